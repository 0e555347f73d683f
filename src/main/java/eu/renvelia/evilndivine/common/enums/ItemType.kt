/*
 * Item categories; ImageHandler picks a fallback picture from this value.
 */
package eu.renvelia.evilndivine.common.enums

public enum class ItemType {

    NONE,
    MELEE_WEAPON,
    RANGE_WEAPON,
    SHIELD,
    ARMOR,
    AMMUNITION
}
