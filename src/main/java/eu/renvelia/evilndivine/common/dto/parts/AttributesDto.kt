/*
 * Holds seven optional integer attributes, each of which stays null until it is set.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is optional with a null default, so JSON carrying only some attributes still
 * deserializes, and unset ones are omitted on output. The fields are var, so they can be changed
 * after construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

data class AttributesDto(
    @JsonProperty(required = false, value = "movement") var movement: Int? = null,
    @JsonProperty(required = false, value = "fighting") var fighting: Int? = null,
    @JsonProperty(required = false, value = "shooting") var shooting: Int? = null,
    @JsonProperty(required = false, value = "armor") var armor: Int? = null,
    @JsonProperty(required = false, value = "magic") var magic: Int? = null,
    @JsonProperty(required = false, value = "moral") var moral: Int? = null,
    @JsonProperty(required = false, value = "hitpoints") var hitpoints: Int? = null
)
