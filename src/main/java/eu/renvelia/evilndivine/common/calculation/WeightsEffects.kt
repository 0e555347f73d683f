/*
 * Holds one Double weight for each of five effect categories, filled from the effects object of
 * the weights JSON.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As in the attributes and spells classes, unknown keys are ignored and no key is marked required.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class WeightsEffects (
    @JsonProperty(value="offensiveRange", required = false)
    val offensiveRange: Double,
    @JsonProperty(value="offensiveClose", required = false)
    val offensiveClose: Double,
    @JsonProperty(value="psychology", required = false)
    val psychology: Double,
    @JsonProperty(value="defense", required = false)
    val defense: Double,
    @JsonProperty(value="passive", required = false)
    val passive: Double
)
