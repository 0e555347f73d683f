/*
 * Set categories; ImageHandler draws MELEE, RANGE and ARMOR, ITEM gets the default.
 */
package eu.renvelia.evilndivine.common.enums

public enum class SetType {

    ITEM,
    MELEE,
    RANGE,
    ARMOR
}
