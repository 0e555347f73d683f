/*
 * Holds optional counts for five body parts as read-only nullable integers.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each count defaults to null, is not required in JSON, and is skipped on output while null.
 * Unlike AttributesDto, the values cannot be changed after construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CorpsDto(
    @JsonProperty(required = false, value = "hands") val hands: Int? = null,
    @JsonProperty(required = false, value = "heads") val heads: Int? = null,
    @JsonProperty(required = false, value = "foot") val foot: Int? = null,
    @JsonProperty(required = false, value = "torso") val torso: Int? = null,
    @JsonProperty(required = false, value = "tail") val tail: Int? = null
)
