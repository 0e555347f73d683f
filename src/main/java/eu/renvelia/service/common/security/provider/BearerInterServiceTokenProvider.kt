/*
 * Authenticates bearer-carried inter-service tokens by checking the embedded InterServiceToken's
 * realm against the configured service.realm, then granting ROLE_ authorities built from the token
 * user's roles. authenticate leaves the realm decision to checkToken. It builds a new
 * authenticated BearerInterServiceTokenAuthentication, keeping the request's uuid and token, only
 * when that check passes and a user is present. When no realm is configured, the request is
 * returned unchanged.
 */
package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.BearerInterServiceTokenAuthentication
import eu.renvelia.service.common.definition.InterServiceToken
import org.apache.logging.log4j.LogManager
import org.springframework.beans.factory.annotation.Value
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.InsufficientAuthenticationException
import org.springframework.security.core.Authentication
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.stereotype.Component
import java.util.ArrayList

@Component
class BearerInterServiceTokenProvider(
        @Value("\${service.realm:#{null}}") private val realm: String?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("InterServiceTokenProvider")

    override fun authenticate(authentication: Authentication): BearerInterServiceTokenAuthentication {
        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val bearer = authentication as BearerInterServiceTokenAuthentication

        if (realm == null) {
            if (log.isDebugEnabled) log.debug("inter service login deactivated, realm not set in config")
            return bearer
        }

        val token = bearer.token
        if (!checkToken(token)) {
            log.trace("rejecting token '{}'", token)
            throw InsufficientAuthenticationException("token login failed, token check failed")
        }

        // checks ok, return the authenticated token with the user's authorities
        val roles = ArrayList<SimpleGrantedAuthority>()
        // A token that passes the realm check but carries no user is still rejected, because
        // authorities come only from the user's roles; roles with idents 'reader' and 'writer'
        // give ROLE_reader and ROLE_writer.
        val user = token.user ?: throw InsufficientAuthenticationException("token login failed, token carries no user")
        for (r in user.roles)
            roles.add(SimpleGrantedAuthority("ROLE_${r.ident}"))
        return BearerInterServiceTokenAuthentication(bearer.uuid, bearer.token, roles).apply {
            if (log.isDebugEnabled) log.debug("token login checked and ok. Resuming with authorities: $authorities")
            isAuthenticated = true
        }
    }

    /**
     * A realm of '*' or a blank realm accepts any token realm. Any other value must equal the
     * token's realm exactly, including case, so a configured 'Main' does not match 'main'.
     */
    private fun checkToken(token: InterServiceToken): Boolean {

        if (realm == null) return false
        // start the checks
        if (realm.trim() == "*") {
            log.trace("allowing all realms due to $realm")
        } else if (realm.trim() == "") {
            log.trace("realm check disabled")
        } else {
            log.trace("checking realm")
            if (realm != token.realm) {
                log.warn("realm in token '${token.realm}' is not as expected: $realm. Token check failed.")
                return false
            }
            log.trace("realm is as expected: $realm")
        }
        log.trace("token checks passed")
        return true
    }

    /**
     * Signals which authentication token type this provider supports.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return BearerInterServiceTokenAuthentication::class.java == authentication
    }
}
