/*
 * Pairs a UUID with a token string for JSON binding, with both keys marked required and unknown
 * keys ignored.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
data class OTPInfo(
    @JsonProperty(value = "uuid", required = true) var uuid: UUID,
    @JsonProperty(value = "token", required = true) var token: String
)
