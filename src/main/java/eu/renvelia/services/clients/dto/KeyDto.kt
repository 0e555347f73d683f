/*
 * Describes a stored key of an account as JSON: its id and version, an optional name and raw
 * value, a required hash, and type labels. When reading, Jackson also accepts the alternative
 * field names given in JsonAlias, but it always writes the names given in JsonProperty; byte
 * arrays travel as Base64 text.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
data class KeyDto (

        @JsonProperty(required = true, value = "account")
        var account: UUID,

        @JsonAlias("id", "keyID")
        @JsonProperty(required = true, value = "keyId")
        var keyId: Long,

        @JsonAlias("version")
        @JsonProperty(required = true, value = "keyVersion")
        var keyVersion: Int,

        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty(required = false, value = "name")
        var name: String? = null,

        @JsonProperty(required = true, value = "hash")
        var hash: ByteArray,

        @JsonAlias("key")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty(required = false, value = "value")
        var value: ByteArray?,

        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty(required = false, value = "size")
        var size: Int?,

        @JsonAlias("type")
        @JsonProperty(required = true, value = "keyType")
        var keyType: String = "",

        @JsonAlias("hashtype")
        @JsonProperty(required = true, value = "hashType")
        var hashType: String = "",

        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty(required = false, value = "uuid", defaultValue = "randomly generated")
        var uuid: UUID?,

) {

    // Equality ignores account, size and uuid
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyDto

        if (keyId != other.keyId) return false
        if (keyVersion != other.keyVersion) return false
        if (name != other.name) return false
        if (keyType != other.keyType) return false
        if (hashType != other.hashType) return false
        // Arrays are compared by content, not by identity.
        if (!hash.contentEquals(other.hash)) return false
        // value may be null on either side; nullable contentEquals treats two nulls as equal and a
        // null against bytes as different.
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        // Only hash and name feed the hash, and equals checks both of them, so keys that are equal
        // under equals always hash alike.
        var result = hash.contentHashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

}
