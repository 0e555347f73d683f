/*
 * Holds an optional range with min and max values plus short and long bonuses. Each of the four is
 * a nullable Int.
 */
package eu.renvelia.evilndivine.common.dto.parts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any field left null is left out of the JSON, so a RangeDto with only min set to 5 writes just
 * the min key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RangeDto(

    @JsonProperty(value = "min", required = false)
    val min: Int?,

    @JsonProperty(value = "max", required = false)
    val max: Int?,

    @JsonProperty(value = "bonusShort", required = false)
    val bonusShort: Int?,

    @JsonProperty(value = "bonusLong", required = false)
    val bonusLong: Int?
)
