/*
 * Contract exposing an integer weights version and a Weights value that may be null.
 */
package eu.renvelia.evilndivine.common.calculation

interface IFWeights {
    fun getWeightsVersion(): Int
    fun getWeights(): Weights?
}
