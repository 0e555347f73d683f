/*
 * Holds a token string with a validity flag, a nonce and two timestamps, mapped to JSON by field
 * name. Equality and hashing both use all five fields, so any change to one makes a different
 * value.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Token(
	@JsonProperty("token")var token:String="",
	@JsonProperty("valid")var valid:Boolean=true,
	@JsonProperty("nonce")var nonce:String="",
	@JsonProperty("created")var created:Long=-1,
	@JsonProperty("lastAccess")var lastAccess:Long=-1
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Token) return false

		if (token != other.token) return false
		if (valid != other.valid) return false
		if (nonce != other.nonce) return false
		if (created != other.created) return false
		if (lastAccess != other.lastAccess) return false

		return true
	}

	override fun hashCode(): Int {
		var result = token.hashCode()
		// valid is folded to 1 or 0 so it feeds the 31-based hash like the other fields.
		result = 31 * result + (if (valid) 1 else 0)
		result = 31 * result + nonce.hashCode()
		result = 31 * result + created.hashCode()
		result = 31 * result + lastAccess.hashCode()
		return result
	}

	override fun toString(): String {
		return "Token(token=$token, valid=$valid, nonce=$nonce, created=$created, lastAccess=$lastAccess)"
	}


}
