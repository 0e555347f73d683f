/*
 * Holds one Double weight per type (fraction, melee weapon, range weapon, armor, spell and mount),
 * read from the types object of the weights JSON.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the attributes, effects and spells classes, every key here is annotated required = true,
 * while unknown keys are still ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class WeightsTypes (
    @JsonProperty(value="fraction", required = true)
    val fraction: Double,
    @JsonProperty(value="meleeWeapon", required = true)
    val meleeWeapon: Double,
    @JsonProperty(value="rangeWeapon", required = true)
    val rangeWeapon: Double,
    @JsonProperty(value="armor", required = true)
    val armor: Double,
    @JsonProperty(value="spell", required = true)
    val spell: Double,
    @JsonProperty(value="mount", required = true)
    val mount: Double
)
