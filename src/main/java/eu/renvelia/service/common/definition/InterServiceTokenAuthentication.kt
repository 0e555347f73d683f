/*
 * Presents the inter-service token fields as a Spring Security authentication object. The id
 * serves as principal and the apikey as credential. The JSON shape matches the plain token, and
 * roles only feed the granted authorities.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority
import java.util.UUID

/**
 * Jackson ignores roles, so an instance built from JSON has no authorities; Spring treats a null
 * list as empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InterServiceTokenAuthentication(
    @JsonProperty("source") val source: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("role") val role: String,
    @JsonProperty(
        value = "realm",
        required = false
    )
    val realm: String? = null,
    @JsonProperty(
        value = "apikey",
        required = false
    )
    val apikey: String? = null,
    @JsonProperty(
        value = "user",
        required = false
    )
    var user: UserDto? = null,
    @JsonProperty("nonce") val nonce: String = UUID.randomUUID().toString(),
    @JsonProperty(
        value = "roles",
        required = false
    )
    @JsonIgnore
    private val roles: List<GrantedAuthority>? = null
): AbstractAuthenticationToken(roles) {

    /**
     * Never yields null, because a missing apikey becomes an empty string.
     */
    @JsonIgnore
    override fun getCredentials(): String? {
        return apikey ?: ""
    }

    /**
     * The principal is the id string alone; source, type and role are not part of it.
     */
    @JsonIgnore
    override fun getPrincipal(): String? {
        return id
    }
}
