/*
 * Holds two divisor values, each defaulting to 1.0.
 */
package eu.renvelia.evilndivine.model

data class GeneralValues(var divisor: Double = 1.0, var itemDivisor: Double = 1.0) {

}
