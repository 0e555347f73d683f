/*
 * Holds Double weights for four spell traits, read from the spells object of the weights JSON.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the JSON are skipped, and all four listed keys are declared optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class WeightsSpells(
    @JsonProperty(value="durationEffect", required = false)
    val durationEffect: Double,
    @JsonProperty(value="antimagic", required = false)
    val antimagic: Double,
    @JsonProperty(value="oneTimeEffect", required = false)
    val oneTimeEffect: Double,
    @JsonProperty(value="oneTarget", required = false)
    val oneTarget: Double
)
