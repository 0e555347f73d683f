package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.UserToken
import eu.renvelia.service.common.interfaces.IFUserSource
import org.apache.logging.log4j.LogManager
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.BadCredentialsException
import org.springframework.security.authentication.DisabledException
import org.springframework.security.core.Authentication
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.security.core.userdetails.UsernameNotFoundException
import org.springframework.stereotype.Component
import java.util.ArrayList
import java.util.Base64

@Component
class BasicTokenProvider(
        @Autowired( required = false) private val userSource: IFUserSource?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("BasicTokenProvider")

    /**
     * Checks the user's principal and credentials against the configured user source using a basic
     * authorization header and maps the user's roles to ROLE_*ident* authorities.
     * @param authentication to check
     * @return the updated authentication
     * @throws UsernameNotFoundException if no user was found or the user does not exist
     * @throws BadCredentialsException if principal or credentials are missing or the user source fails to check them
     */
    override fun authenticate(authentication: Authentication): UserToken {
        if (userSource == null) throw AuthenticationCredentialsNotFoundException("User source not configured in BasicTokenProvider.")

        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val token = authentication as UserToken
        val userIdent = token.principal as String
        val userPW = token.credentials as String

        if (userIdent.trim() == "") throw BadCredentialsException("user login not successful, missing principal as user identification.")
        if (userPW.trim() == "") throw BadCredentialsException("user login not successful, missing credentials for '$userIdent'.")

        // build a basic authorization header from the user's credentials
        val b64 = Base64.getEncoder().encodeToString("$userIdent:$userPW".encodeToByteArray())
        val auth = "basic $b64"

        // any exception from the user source is treated as bad credentials
        val user = try {
            userSource.introspect(userIdent, auth)
        } catch (e: Exception) {
            log.error("user login not successful, credentials for '$userIdent' not valid or user not found: $e")
            throw BadCredentialsException("user login not successful, credentials for '$userIdent' not valid or user not found: $e")
        }

        // reject missing, not existing or inactive users
        if (user == null) throw UsernameNotFoundException("user login not successful, user not found for identification '$userIdent'.")
        if (!user.exists) throw UsernameNotFoundException("user login not successful, user not existing for identification '$userIdent'.")
        if (!user.active) throw DisabledException("user login not successful, user not active for identification '$userIdent'.")

        val authorities = ArrayList<SimpleGrantedAuthority>()
        for (r in user.roles)
            authorities.add(SimpleGrantedAuthority("ROLE_${r.ident}"))

        // checks ok, return a token with the authorities
        log.debug("user login successful with authorities: $authorities")
        val tokenOut = UserToken(token.id, token.credentials, authorities).apply{
            details = user
        }
        return tokenOut
    }

    /**
     * Signals which authentication token type this provider supports.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return UserToken::class.java == authentication
    }
}
