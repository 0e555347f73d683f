/*
 * Stores a setting by UUID only and maps it to a SettingDto.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.enums.Visibility
import java.util.UUID

data class Setting(val uuid: UUID) {
    /**
     * Each call builds new metadata with a random UUID, -1 for both long fields and PUBLIC
     * visibility, plus an empty text list.
     */
    fun dto() = SettingDto(
        this.uuid,
        MetadataDto(UUID.randomUUID(), -1L, -1L, Visibility.PUBLIC),
        emptyList()
    )
}
