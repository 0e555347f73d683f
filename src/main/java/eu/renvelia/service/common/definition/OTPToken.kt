/*
 * Spring Security authentication token bound from JSON, where the id serves as principal and the
 * token string as credentials. Roles never appear in JSON and are only passed on to the parent as
 * authorities.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OTPToken(
    @JsonProperty(value =  "id") var id: UUID,
    @JsonProperty(value = "token", required = true) val token: String,
    @JsonIgnore private val roles: List<GrantedAuthority>? = null
) : AbstractAuthenticationToken(roles) {

    /**
     * Returns the same token string that was read from JSON.
     */
    override fun getCredentials(): String {
        return token
    }

    override fun getPrincipal(): UUID {
        return id
    }
}
