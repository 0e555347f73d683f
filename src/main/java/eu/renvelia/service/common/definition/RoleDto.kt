/*
 * Carries a role as a JSON-mapped pair of an optional uuid and a required ident, with equality,
 * hashing and text form written out over both fields.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Unknown JSON fields are dropped on read, and a null uuid is left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RoleDto(
	@JsonProperty(value="uuid", required=false)var uuid:UUID?,
	@JsonProperty(value="ident", required=true)var ident:String
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoleDto) return false

		if (uuid != other.uuid) return false
		if (ident != other.ident) return false

		return true
	}

	override fun hashCode(): Int {
		// A null uuid hashes as 0, so roles with no uuid and equal ident still hash alike, as
		// equals requires.
		var result = uuid?.hashCode() ?: 0
		result = 31 * result + ident.hashCode()
		return result
	}

	override fun toString(): String {
		return "RoleDto(uuid=$uuid, ident=$ident)"
	}


}
