/*
 * Pairs a UUID principal with an inter-service token as a Spring Security authentication, and
 * takes the credentials from that token's API key.
 */
package eu.renvelia.service.common.definition

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import org.springframework.security.authentication.AbstractAuthenticationToken
import org.springframework.security.core.GrantedAuthority
import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BearerInterServiceTokenAuthentication(
    val uuid: UUID,
    val token: InterServiceToken,
    private val roles: List<GrantedAuthority>? = null
) : AbstractAuthenticationToken(roles) {

    /**
     * Both getters carry JsonIgnore, so credentials and principal stay out of serialized output; a
     * null apikey gives an empty string, never null.
     */
    @JsonIgnore
    override fun getCredentials(): String {
        return token.apikey?:""
    }

    @JsonIgnore
    override fun getPrincipal(): UUID {
        return uuid
    }
}
