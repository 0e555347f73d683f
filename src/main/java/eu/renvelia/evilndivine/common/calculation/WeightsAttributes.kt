/*
 * Holds one Double weight for each of seven attributes, from movement to hitpoints, filled from
 * the attributes object of the weights JSON.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so extra attributes in the file do not stop it from being read;
 * none of the seven keys is marked required, unlike those of WeightsTypes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class WeightsAttributes (
    @JsonProperty(value="movement", required = false)
    val movement: Double,
    @JsonProperty(value="fighting", required = false)
    val fighting: Double,
    @JsonProperty(value="shooting", required = false)
    val shooting: Double,
    @JsonProperty(value="armor", required = false)
    val armor: Double,
    @JsonProperty(value="magic", required = false)
    val magic: Double,
    @JsonProperty(value="moral", required = false)
    val moral: Double,
    @JsonProperty(value="hitpoints", required = false)
    val hitpoints: Double
)
