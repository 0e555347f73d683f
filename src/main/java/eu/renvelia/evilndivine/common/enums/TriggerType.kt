/*
 * Trigger conditions: time, round, hit, kill, marker, dice, first blood, enemies in range, and
 * others.
 */
package eu.renvelia.evilndivine.common.enums

public enum class TriggerType {

    TIME,
    ROUND,
    ON_HIT,
    ON_RETRIET,
    ON_KILLED,
    MARKER,
    DICE,
    FIRST_BLOOD,
    ENEMIES_IN_RANGE,
    SPECIAL
}
