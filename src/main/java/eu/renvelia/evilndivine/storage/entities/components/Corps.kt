/*
 * Embeds five body-part counts as Room columns and copies them into a CorpsDto through dto().
 */
package eu.renvelia.evilndivine.storage.entities.components

import androidx.room.ColumnInfo
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto

/**
 * Every count defaults to 0, both in Kotlin and as the column default, so an unset part reads as
 * 0, never null.
 */
data class Corps(
    @ColumnInfo(name = "hands", defaultValue = "0")
    var hands: Int = 0,

    @ColumnInfo(name = "heads", defaultValue = "0")
    var heads: Int = 0,

    @ColumnInfo(name = "foot", defaultValue = "0")
    var foot: Int = 0,

    @ColumnInfo(name = "torso", defaultValue = "0")
    var torso: Int = 0,

    @ColumnInfo(name = "tail", defaultValue = "0")
    var tail: Int = 0
) {
    fun dto(): CorpsDto = CorpsDto(hands, heads, foot, torso, tail)
}
