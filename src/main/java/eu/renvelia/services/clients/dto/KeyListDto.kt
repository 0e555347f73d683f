/*
 * Wraps a list of keys as a JSON object with a single keys array.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class KeyListDto (

        @JsonProperty(required = true, value = "keys")
        val keys: List<KeyDto>

) {
    /**
     * Lists compare element by element in order using KeyDto equality, so differences in account,
     * size or uuid do not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyListDto) return false

        val keyListDto = other as KeyListDto?

        return keys == keyListDto?.keys
    }

    override fun hashCode(): Int {
        return keys.hashCode()
    }


}
