/*
 * Describes a user for JSON exchange: ident, optional alias, token, salt and uuid, roles, realms,
 * status flags, timestamps and certificate bytes. Equality and hashing rest on uuid alone, so two
 * instances with the same uuid are equal whatever their other fields hold. Two users that both
 * lack a uuid also count as equal.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.HashSet
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserDto(
	@JsonProperty(value="ident",required=true) var ident: String,
	@JsonProperty(value="alias", required=false) var alias: String?=null,
	@JsonProperty(value="token", required = false) var token: String? = null,
	@JsonProperty(value="salt", required = false) var salt: String? = null,
	@JsonProperty(value="uuid", required = false) var uuid: UUID? = null,
	@JsonProperty(value="roles",required=true) var roles: Set<RoleDto> = HashSet<RoleDto>(),
	@JsonProperty(value="realms",required=false) var realms: Set<RealmDto>? = null,
	@JsonProperty(value="exists",required=true) var exists: Boolean = true,
	@JsonProperty(value="active",required=true) var active: Boolean = true,
	@JsonProperty(value="created",required=false) val created:Long? = null,
	@JsonProperty(value="changed",required=false) val changed:Long? = null,
	@JsonProperty(value="deleted",required=false) val deleted:Long? = null,
	@JsonProperty(value="lastActivity",required=false) val lastActivity:Long? = null,
	@JsonProperty(value="certificate",required=false)val certificate:ByteArray? = null
) {

		override fun toString(): String {
			// contentToString prints the certificate bytes themselves rather than the array's
			// identity.
			return "UserDto(ident=$ident, alias=$alias, token=$token, salt=$salt, uuid=$uuid, roles=$roles, realms=$realms, exists=$exists, active=$active, created=$created, changed=$changed, deleted=$deleted, lastActivity=$lastActivity, certificate=${certificate?.contentToString()})"
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass means a subclass instance never equals a plain UserDto.
		if (javaClass != other?.javaClass) return false

		other as UserDto

		if (uuid != other.uuid) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashes only uuid to match equals, so a null uuid gives 0.
		return uuid?.hashCode() ?: 0
	}
}
