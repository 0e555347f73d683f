/*
 * Nullable range bounds and short and long bonuses, copied by name into a new transfer object on
 * demand.
 */
package eu.renvelia.evilndivine.storage.entities.components

import eu.renvelia.evilndivine.common.dto.parts.RangeDto

data class Range (
    var min: Int?,
    var max: Int?,
    var bonusShort: Int?,
    var bonusLong: Int?,
) {

    fun dto(): RangeDto {
        return RangeDto(min = min, max = max, bonusShort = bonusShort, bonusLong = bonusLong)
    }
}
