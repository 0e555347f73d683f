/*
 * Authentication methods; ANONYMOUS is the only one defined.
 */
package eu.renvelia.evilndivine.enums

public enum class AuthMethod {

    ANONYMOUS
}
