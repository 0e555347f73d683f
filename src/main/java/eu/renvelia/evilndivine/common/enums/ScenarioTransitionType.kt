/*
 * Outcome conditions between scenarios: any, victory, lost or TIDE.
 */
package eu.renvelia.evilndivine.common.enums

public enum class ScenarioTransitionType {

    ANY,
    VICTORY,
    LOST,
    TIDE
}
