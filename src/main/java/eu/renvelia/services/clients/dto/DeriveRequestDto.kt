/*
 * Request body with two required byte arrays, the input under "data" and a salt under "salt";
 * unknown fields are ignored.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeriveRequestDto (

        @JsonProperty(required = true, value = "data")
        val data: ByteArray,

        @JsonProperty(required = true, value = "salt")
        val salt: ByteArray

)
