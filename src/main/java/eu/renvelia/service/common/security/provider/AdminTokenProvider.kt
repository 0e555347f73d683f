/*
 * Authenticates AdminToken requests by comparing the sent key with a configured admin token and,
 * on a match, returns a new AdminToken holding only ROLE_ADMIN. Both settings default to null
 * through the #{null} expression, and the check runs only when both are set; otherwise the
 * incoming token is returned unchanged. supports matches the exact AdminToken class, so only those
 * tokens reach authenticate.
 */
package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.AdminToken
import org.apache.logging.log4j.LogManager
import org.springframework.beans.factory.annotation.Value
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.BadCredentialsException
import org.springframework.security.core.Authentication
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.stereotype.Component
import java.util.UUID

@Component
class AdminTokenProvider(
        @Value("\${service.admin.token:#{null}}")
        private val adminToken: String?,
        @Value("\${service.admin.id:#{null}}"
        ) private val adminID: UUID?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("AdminTokenProvider")

    /**
     * Checks run in order: settings present, key not blank, then key equal to the configured token
     * with both sides trimmed. Only after all three is an authenticated copy built, so configured
     * ' abc ' and sent 'abc' match.
     */
    override fun authenticate(authentication: Authentication): AdminToken {
        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val token = authentication as AdminToken

        if (adminID == null || adminToken == null) {
            if (log.isDebugEnabled) log.debug("admin token login deactivated. ID or token in config is not set.")
            return token
        }

        // a token must be sent; an empty one is rejected before comparing with the configured token
        if (token.key.trim() == "") throw AuthenticationCredentialsNotFoundException("no token send for admin request")

        if (token.key.trim() != adminToken.trim()) {
            log.debug("rejecting admin token login, token does not match")
            throw BadCredentialsException("admin token login failed")
        }

        // An id sent in the token wins, and the configured admin id is used only when the token
        // carries none.
        val id = token.id ?: adminID
        val ret = AdminToken(id, token.key, listOf(SimpleGrantedAuthority("ROLE_ADMIN")))

        ret.isAuthenticated = true
        log.info("admin token login checked and ok. Resuming with authorities: ${ret.authorities}")
        return ret
    }

    /**
     * Signals which authentication token type this provider supports.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return AdminToken::class.java == authentication
    }
}
