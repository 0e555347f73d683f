/*
 * Four game settings: fantasy, steampunk, SIFI and historical.
 */
package eu.renvelia.evilndivine.common.enums

public enum class GameType {
    FANTASY,
    STEAMPUNK,
    SIFI,
    HISTORICAL
}
