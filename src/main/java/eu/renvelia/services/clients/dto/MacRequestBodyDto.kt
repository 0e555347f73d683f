/*
 * Carries raw request bytes in the JSON data field, which Jackson encodes as Base64.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MacRequestBodyDto (

        @JsonProperty(required = true, value = "data")
        val data: ByteArray

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MacRequestBodyDto

        // Compares by content, replacing the identity check that data classes use for array
        // properties.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }


}
