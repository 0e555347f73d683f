/*
 * Response body with an optional "data" byte array; unknown fields are ignored and absent data
 * stays null.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DataResponseDto (

        @JsonProperty(required = false, value = "data")
        val data: ByteArray? = null

)
