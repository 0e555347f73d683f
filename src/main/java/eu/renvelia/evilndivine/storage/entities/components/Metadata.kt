/*
 * Embeds the owner, the visibility and two Long timestamps (creation and changed) into a Room
 * entity. Every field is required, and dto() copies them in the same order into a MetadataDto.
 */
package eu.renvelia.evilndivine.storage.entities.components

import androidx.room.ColumnInfo
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.enums.Visibility
import java.util.UUID

data class Metadata(
    @ColumnInfo(name = "owner")
    var owner: UUID,

    @ColumnInfo(name = "creation")
    var creation: Long,

    @ColumnInfo(name = "changed")
    var changed: Long,

    @ColumnInfo(name = "visibility")
    var visibility: Visibility
) {
    fun dto(): MetadataDto = MetadataDto(owner, creation, changed, visibility)
}
