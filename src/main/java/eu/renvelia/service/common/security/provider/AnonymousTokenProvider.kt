/*
 * Authenticates AnonymousToken requests against one shared anonymous token from configuration and,
 * on a match, returns an authenticated AnonymousToken whose single authority is ROLE_ followed by
 * the configured role. Token and id default to null, and while either is unset the incoming token
 * is returned unchanged without any check. supports matches the exact AnonymousToken class.
 */
package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.AnonymousToken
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
class AnonymousTokenProvider(
        @Value("\${service.anonymous.token:#{null}}")
        private val anonymousToken: String?,
        @Value("\${service.anonymous.id:#{null}}"
        ) private val anonymous: UUID?,
        @Value("\${service.anonymous.role:#{null}}"
        ) private val role: String?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("AnonymousTokenProvider")

    /**
     * Both keys are trimmed before comparing, so surrounding whitespace never causes a mismatch. A
     * blank key fails with AuthenticationCredentialsNotFoundException, and a different key fails
     * with BadCredentialsException.
     */
    override fun authenticate(authentication: Authentication): AnonymousToken {
        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val token = authentication as AnonymousToken

        if (anonymous == null || anonymousToken == null) {
            if (log.isDebugEnabled) log.debug("anonymous token login deactivated. ID or token in config is not set.")
            return token
        }

        // a token must be sent; an empty one is rejected before comparing with the configured token
        if (token.key.trim() == "") throw AuthenticationCredentialsNotFoundException("no token send for anonymous request")

        if (token.key.trim() == anonymousToken.trim()) {
            // A blank request id falls back to the configured anonymous UUID as text, so id '  '
            // becomes that UUID string, while id 'kiosk-1' is kept.
            val id = if (token.id.trim() != "") token.id else anonymous.toString()
            // With role 'GUEST' configured, the only authority is ROLE_GUEST.
            val ret = AnonymousToken(id, token.key, listOf(SimpleGrantedAuthority("ROLE_$role")))
            ret.isAuthenticated = true
            if (log.isDebugEnabled) log.debug("anonymous token login checked and ok. Resuming with authorities: ${ret.authorities}")
            return ret
        }

        if (log.isDebugEnabled) log.debug("rejecting anonymous token login, token does not match")
        throw BadCredentialsException("anonymous token login failed")
    }

    /**
     * Signals which authentication token type this provider supports.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return AnonymousToken::class.java == authentication
    }
}
