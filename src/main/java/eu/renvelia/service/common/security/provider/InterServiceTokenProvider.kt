/*
 * Authenticates InterServiceTokenAuthentication requests by checking the token's realm against the
 * configured service.realm. When that passes, it returns a new authenticated copy that keeps every
 * token field and replaces only the authorities. checkToken holds the realm rule, and authenticate
 * decides which roles become ROLE_ authorities. Without a configured realm, the incoming token is
 * returned unchanged.
 */
package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.InterServiceTokenAuthentication
import org.apache.logging.log4j.LogManager
import org.springframework.beans.factory.annotation.Value
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.InsufficientAuthenticationException
import org.springframework.security.core.Authentication
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.stereotype.Component
import java.util.ArrayList

@Component
class InterServiceTokenProvider(
        @Value("\${service.realm:#{null}}") private val realm: String?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("InterServiceTokenProvider")

    override fun authenticate(authentication: Authentication): InterServiceTokenAuthentication {
        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val token = authentication as InterServiceTokenAuthentication

        if (realm == null) {
            if (log.isDebugEnabled) log.debug("inter service login deactivated, realm not set in config")
            return token
        }

        if (!checkToken(token)) {
            log.trace("rejecting token '$token'")
            throw InsufficientAuthenticationException("token login failed, token check failed")
        }

        // checks ok, use the user's roles if a user is given, the token's role otherwise
        val roles = ArrayList<SimpleGrantedAuthority>()
        // A token whose user holds roles 'a' and 'b' gets ROLE_a and ROLE_b, and its own role
        // field is ignored. A token without a user and with role 'service' gets only ROLE_service.
        if (token.user != null) {
            for (r in token.user!!.roles)
                roles.add(SimpleGrantedAuthority("ROLE_${r.ident}"))
        }
        else
            roles.add(SimpleGrantedAuthority("ROLE_${token.role}"))

        // Every field of the incoming token, including apikey and nonce, is passed through, so
        // later code sees the same values next to the new authorities.
        val ret = InterServiceTokenAuthentication(token.source, token.id, token.type,
                token.role, token.realm, token.apikey, token.user, token.nonce, roles)
        ret.isAuthenticated = true
        if (log.isDebugEnabled) log.debug("token login checked and ok. Resuming with authorities: ${ret.authorities}")
        return ret
    }

    /**
     * A realm of '*' or a blank realm skips the comparison. Otherwise both sides are lowercased,
     * so 'Main' matches 'main'. A token without a realm never matches, because null differs from
     * any configured text.
     */
    private fun checkToken(token: InterServiceTokenAuthentication): Boolean {

        if (realm == null) return false
        // start the checks
        if (realm.trim() == "*") {
            log.trace("allowing all realms due to $realm")
        } else if (realm.trim() == "") {
            log.trace("realm check disabled")
        } else {
            log.trace("checking realm")
            // realms are compared case-insensitively
            if (realm.lowercase() != token.realm?.lowercase()) {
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
        return InterServiceTokenAuthentication::class.java == authentication
    }
}
