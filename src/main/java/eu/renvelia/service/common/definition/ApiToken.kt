/*
 * Represents an API client as a Spring Security authentication token whose string id is the
 * principal and whose key is the credentials, with unknown JSON fields ignored.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority

/**
 * Class to represent an API auth-token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ApiToken(
    @JsonProperty("id")
    var id : String,
    @JsonProperty(value = "key", required = false)
    val key: String,
    @JsonIgnore
    private val roles: List<GrantedAuthority>? = null
): AbstractAuthenticationToken(roles) {

    /**
     * With roles left null, the base class grants no authorities, and the token starts
     * unauthenticated until its flag is set.
     */
    override fun getCredentials(): String {
        return key
    }

    override fun getPrincipal(): String {
        return id
    }
}
