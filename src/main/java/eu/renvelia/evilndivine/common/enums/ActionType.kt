/*
 * Lists three kinds of action: simple, complex and reaction.
 */
package eu.renvelia.evilndivine.common.enums

public enum class ActionType {

    SIMPLE,
    COMPLEX,
    REACTION
}
