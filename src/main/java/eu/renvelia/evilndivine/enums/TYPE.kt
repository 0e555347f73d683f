/*
 * Type enum whose only value is PROPERTY.
 */
package eu.renvelia.evilndivine.enums

enum class TYPE {

    PROPERTY,
}
