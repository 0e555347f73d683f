/*
 * Whether something is public or private; no other value exists.
 */
package eu.renvelia.evilndivine.common.enums

public enum class Visibility {
    PUBLIC,
    PRIVATE
}
