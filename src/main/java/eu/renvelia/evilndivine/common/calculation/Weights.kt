/*
 * Groups all weighting factors read from JSON: a version number, a Divisors object, and four
 * nested weight tables for attributes, effects, types and spells, each bound to its JSON key by
 * Jackson.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A constructor call that omits version or divisors gets 0 or a fresh Divisors() instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Weights (
    @JsonProperty(value="version", required = true)
    var version: Int = 0,
    @JsonProperty(value="divisors", required = true)
    val divisors: Divisors = Divisors(),
    @JsonProperty(value="attributes", required = true)
    val attributes: WeightsAttributes,
    @JsonProperty(value="effects", required = true)
    val effects: WeightsEffects,
    @JsonProperty(value="types", required = true)
    val types: WeightsTypes,
    @JsonProperty(value="spells", required = true)
    val spells: WeightsSpells
)
