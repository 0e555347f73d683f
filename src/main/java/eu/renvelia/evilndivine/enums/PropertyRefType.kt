/*
 * Kinds of entity a property reference points to: fraction, item or unit.
 */
package eu.renvelia.evilndivine.enums

public enum class PropertyRefType {
    FRACTION,
    ITEM,
    UNIT
}
