/*
 * Carries a client record between JSON and Kotlin through Jackson, dropping unknown incoming
 * fields and leaving null fields out of written JSON. Equality and hashing rest on uuid alone, so
 * two instances whose other fields differ still match in sets and maps when their uuids agree. The
 * string form spells out every field, including token, salt and the certificate bytes.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.HashSet
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ClientDto (
    @JsonProperty(value = "ident", required = true)
    var ident: String,
    @JsonProperty(value = "alias", required = false)
    var alias: String? = null,
    @JsonProperty(value = "token", required = false)
    var token: String? = null,
    @JsonProperty(value = "salt", required = false)
    var salt: String? = null,
    @JsonProperty(value = "uuid", required = false)
    var uuid: UUID? = null,
    @JsonProperty(value = "roles", required = true)
    var roles: Set<RoleDto> = HashSet(),
    @JsonProperty(value = "realms", required = false)
    var realms: Set<RealmDto>? = null,
    @JsonProperty(value = "realm", required = true)
    var realm: String,
    @JsonProperty(value = "exists", required = true)
    var exists: Boolean = true,
    @JsonProperty(value = "active", required = true)
    var active: Boolean = true,
    @JsonProperty(value = "created", required = false)
    val created: Long? = null,
    @JsonProperty(value = "changed", required = false)
    val changed: Long? = null,
    @JsonProperty(value = "deleted", required = false)
    val deleted: Long? = null,
    @JsonProperty(value = "lastActivity", required = false)
    val lastActivity: Long? = null,
    @JsonProperty(value = "certificate", required = false)
    val certificate: ByteArray? = null
) {
    // identity is defined by the uuid only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, because the receiver's javaClass is never equal to null.
        if (javaClass != other?.javaClass) return false

        other as ClientDto

        // Two clients with no uuid compare equal, since null == null holds here.
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Every client without a uuid hashes to 0, which keeps hashCode in line with equals; in a
        // HashSet all such clients collapse into one entry.
        return uuid?.hashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString prints the array's bytes, or null when certificate is null, where the
        // generated form would print only the array reference.
        return "ClientDto(ident=$ident, alias=$alias, token=$token, salt=$salt, uuid=$uuid, roles=$roles, realms=$realms, realm=$realm, exists=$exists, active=$active, created=$created, changed=$changed, deleted=$deleted, lastActivity=$lastActivity, certificate=${certificate.contentToString()})"
    }

}
