/*
 * Name-keyed weight tables for attributes, types, subtypes, equipment, spells and traits, with
 * general values and a mutable version number.
 */
package eu.renvelia.evilndivine.model

data class Weights(
        var version: Int = 0,
        val general: GeneralValues = GeneralValues(),
        val attributes: MutableMap<String, Double> = HashMap(),
        val types: MutableMap<String, Double> = HashMap(),
        val subtypes: MutableMap<String, Double> = HashMap(),
        val equipment: MutableMap<String, Double> = HashMap(),
        val spells: MutableMap<String, Double> = HashMap(),
        val traits: MutableMap<String, Double> = HashMap()
)
