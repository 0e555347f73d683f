/*
 * Marks an event as visible or hidden, the only two states.
 */
package eu.renvelia.evilndivine.common.enums

public enum class EventType {


    VISIBLE,
    HIDDEN
}
