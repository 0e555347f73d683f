/*
 * Holds the identity one service presents to another as JSON: source, id, type and role are
 * mandatory, while realm, apikey and user are optional.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Unknown JSON fields are ignored and null optionals are left out, and a missing nonce gets a
 * fresh random UUID for each instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InterServiceToken(
    @JsonProperty("source") val source: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("role") val role: String,
    @JsonProperty(value="realm",required = false) val realm: String? = null,
    @JsonProperty(value="apikey",required = false) val apikey: String? = null,
    @JsonProperty(value="user",required = false) var user: UserDto? = null,
    @JsonProperty("nonce") val nonce: String = UUID.randomUUID().toString()
) {

}
