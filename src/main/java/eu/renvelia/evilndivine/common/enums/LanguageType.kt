/*
 * The two content languages, German and English, as language codes.
 */
package eu.renvelia.evilndivine.common.enums

public enum class LanguageType {

    DE,
    EN

}
