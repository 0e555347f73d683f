package eu.renvelia.evilndivine.model

/**
 * Range of a weapon, in the order of Weapon's default Range(0, -1, 1, 0, 0).
 */
data class Range(
    var min: Int,
    var max: Int,
    var shots: Int,
    var bonusShort: Int,
    var bonusLong: Int
)
