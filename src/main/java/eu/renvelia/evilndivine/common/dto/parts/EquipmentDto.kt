/*
 * Holds a pair of integers, min and max, that are read from and written to JSON under the same
 * names.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Building it in code with no arguments gives min 0 and max 2. Neither field is nullable, so
 * NON_NULL never drops either one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EquipmentDto(
    @JsonProperty(value = "min", required = true)
    val min: Int = 0,

    @JsonProperty(value = "max", required = true)
    val max: Int = 2
)
