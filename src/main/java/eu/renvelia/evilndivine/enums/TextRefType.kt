/*
 * Entity kinds a text can refer to, from game types to playlists.
 */
package eu.renvelia.evilndivine.enums

public enum class TextRefType {

    GAMETYPE,
    PROPERTY,
    FRACTION,
    ITEM,
    SETTING,
    UNIT,
    ITEMSET,
    CHARACTER,
    ACTION,
    EVENT,
    KIACTION,
    KI,
    PLAYLIST
}
