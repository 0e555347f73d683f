/*
 * Ten unit roles, from infantry and shooters to heroes, champions and monsters.
 */
package eu.renvelia.evilndivine.common.enums

public enum class UnitType {
    INFANTRY,
    COMMANDER,
    SHOOTER,
    FIGHTER,
    CAVALRY,
    ARTILLERY,
    SHOOTING_CAVALRY,
    HERO,
    CHAMPION,
    MONSTER
}
