/*
 * Wraps an admin id and key as a Spring Security authentication token that Jackson maps to and
 * from JSON, skipping unknown fields and omitting null values; roles are never taken from JSON.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority

/**
 * Class to represent an admin auth-token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AdminToken(
    @JsonProperty("id")var id : Any?,
    @JsonProperty(value = "key", required = false) val key: String,
    @JsonIgnore private val roles: List<GrantedAuthority>? = null
): AbstractAuthenticationToken(roles) {

override fun getCredentials(): String {
return key
}

/**
 * The principal may be null or of any type, since id is declared Any?.
 */
override fun getPrincipal(): Any? {
return id
}
}
