/*
 * Groups the parent reference, image and type columns for embedding in entity tables. Only type
 * must be given; parent and image default to null.
 */
package eu.renvelia.evilndivine.storage.entities.components

import androidx.room.ColumnInfo
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.enums.EntityType
import java.util.UUID

data class EntityCommon(
    @ColumnInfo(name = "parent")
    var parent: UUID? = null,

    @ColumnInfo(name = "image")
    var image: String? = null,

    @ColumnInfo(name = "type")
    var type: EntityType
) {
    /**
     * Copies all three values unchanged.
     */
    fun dto(): EntityCommonDto = EntityCommonDto(parent, image, type)
}
