/*
 * Five sizes declared from smallest, XS, to largest, XL.
 */
package eu.renvelia.evilndivine.common.enums

public enum class Size {
    XS,
    S,
    M,
    L,
    XL
}
