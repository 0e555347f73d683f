/*
 * Holds six Double divisors, one each for general, items, sets, spells and mounts plus
 * defaultMovement, bound to same-named JSON keys by Jackson; all default to 1.0 except
 * defaultMovement, which defaults to 6.0.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read; NON_NULL affects only writing, and
 * none of these fields can be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Divisors(
    @JsonProperty(value = "general", required = true)
    var general: Double = 1.0,
    @JsonProperty(value = "items", required = true)
    var items: Double = 1.0,
    @JsonProperty(value = "sets", required = true)
    var sets: Double = 1.0,
    @JsonProperty(value = "spells", required = true)
    var spells: Double = 1.0,
    @JsonProperty(value = "mounts", required = true)
    var mounts: Double = 1.0,
    @JsonProperty(value = "defaultMovement", required = true)
    var defaultMovement: Double = 6.0,
)
