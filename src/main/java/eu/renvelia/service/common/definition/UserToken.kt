/*
 * Wraps a user id and password as a Spring Security authentication token. The id is returned as
 * principal, the password as credentials, and the optional roles go to AbstractAuthenticationToken
 * as its authorities. Roles are kept out of JSON, and toString masks the password.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserToken(
	@JsonProperty("id") var id: String,
	@JsonProperty(value="password",required=true) val password: String,
	@JsonIgnore	private val roles: List<GrantedAuthority>?=null) :AbstractAuthenticationToken(roles) {

		override fun getCredentials(): String {
			return this.password
		}

		override fun getPrincipal(): String {
			return this.id
		}

	/**
	 * Compares id, password and roles only, ignoring the parent's authenticated flag and details.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserToken) return false

		if (id != other.id) return false
		if (password != other.password) return false
		if (roles != other.roles) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + password.hashCode()
		result = 31 * result + (roles?.hashCode() ?: 0)
		return result
	}


	override fun toString(): String {
		return "UserToken(id=$id, password=[PROTECTED], roles=$roles)"
	}


}
