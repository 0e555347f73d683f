/*
 * Seven status identifiers: units, items, fractions, base, HEROS, playlists and properties.
 */
package eu.renvelia.evilndivine.enums

enum class STATUS_ID {
    UNITS,
    ITEMS,
    FRACTIONS,
    BASE,
    HEROS,
    PLAYLISTS,
    PROPERTIES
}
