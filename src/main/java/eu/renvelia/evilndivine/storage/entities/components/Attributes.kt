/*
 * Groups a model's seven stat columns so they can be embedded in a Room entity, and copies them
 * into an AttributesDto.
 */
package eu.renvelia.evilndivine.storage.entities.components

import androidx.room.ColumnInfo
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto

data class Attributes(
    @ColumnInfo(name = "movement")
    var movement: Int? = null,

    @ColumnInfo(name = "fighting")
    var fighting: Int? = null,

    @ColumnInfo(name = "shooting")
    var shooting: Int? = null,

    @ColumnInfo(name = "armor")
    var armor: Int? = null,

    @ColumnInfo(name = "magic")
    var magic: Int? = null,

    @ColumnInfo(name = "moral")
    var moral: Int? = null,

    @ColumnInfo(name = "hitpoints")
    var hitpoints: Int? = null,
) {
    /**
     * Passes the values in constructor order and keeps nulls, so a stat that was never set stays
     * null in the DTO.
     */
    fun dto(): AttributesDto = AttributesDto(movement, fighting, shooting, armor, magic, moral, hitpoints)
}
