/*
 * Mutable size, alignment and equipment-cap values, with the cap defaulting to zero, copied on
 * demand into a transfer object.
 */
package eu.renvelia.evilndivine.storage.entities.components

import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.enums.Size

data class ModelCommon(
    var size: Size,
    var alignment: Double,
    var maxEquipment: Int = 0,
) {
    fun dto(): ModelCommonDto {
        return ModelCommonDto(size, alignment, maxEquipment)
    }
}
