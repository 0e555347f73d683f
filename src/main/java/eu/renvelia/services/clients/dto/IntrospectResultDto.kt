/*
 * Holds the result of introspecting an identity as a JSON body: who it is, its roles and realms,
 * status flags, and an optional certificate with an expiry. Jackson maps each field by its
 * explicit property name, skips unknown incoming fields and leaves null fields out of the output.
 */
package eu.renvelia.services.clients.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.service.common.definition.RealmDto
import eu.renvelia.service.common.definition.RoleDto

import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IntrospectResultDto (


    @JsonProperty(required = false, value = "uuid")
    var uuid: UUID? = null,

    @JsonProperty(required = true, value = "externalID")
    var externalID: String,

    @JsonProperty(required = false, value = "alias")
    var alias: String? = null,

    @JsonProperty(required = true, value = "roles")
    var roles: Set<RoleDto> = hashSetOf(),

    @JsonProperty(required = false, value = "realms")
    var realms: Set<RealmDto>? = null,

    @JsonProperty(required = true, value = "found")
    var found: Boolean = false,

    @JsonProperty(required = true, value = "active")
    var active: Boolean = false,

    @JsonProperty(required = true, value = "loginSuccessful")
    var loginSuccessful: Boolean = false,

    @JsonProperty(required = false, value = "certificate")
    var certificate: ByteArray? = null,

    @JsonProperty(required = false, value = "validUntil")
    var validUntil: Long? = null
) {
    // Equality only considers uuid, externalID and the certificate content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IntrospectResultDto

        if (uuid != other.uuid) return false
        if (externalID != other.externalID) return false
        // ByteArray uses identity for ==, so certificates are compared by their bytes; two null
        // certificates count as equal.
        if (certificate != null) {
            if (other.certificate == null) return false
            if (!certificate.contentEquals(other.certificate)) return false
        } else if (other.certificate != null) return false

        return true
    }

    override fun hashCode(): Int {
        // uuid may be null, and Kotlin's nullable hashCode gives 0 then, so a result without a
        // uuid still hashes.
        var result = uuid.hashCode()
        result = 31 * result + externalID.hashCode()
        // contentHashCode matches the byte-wise comparison in equals, so equal results always get
        // equal hashes.
        result = 31 * result + (certificate?.contentHashCode() ?: 0)
        return result
    }
}
