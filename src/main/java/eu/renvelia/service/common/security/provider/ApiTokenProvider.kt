package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.ApiToken
import eu.renvelia.service.common.interfaces.IFClientSource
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

@Component
class ApiTokenProvider(
        @Autowired(required = false) private val clientSource: IFClientSource?
) : AuthenticationProvider {

    private val log = LogManager.getLogger("ApiTokenProvider")

    /**
     * Checks the client credentials against the configured client source and maps the client's roles
     * to ROLE_*ident* authorities.
     * @param authentication to check
     * @return the updated authentication
     * @throws UsernameNotFoundException if no client was found or the client does not exist
     * @throws BadCredentialsException if the client source fails to check the credentials
     */
    override fun authenticate(authentication: Authentication): ApiToken {
        if (clientSource == null) throw AuthenticationCredentialsNotFoundException("Client source not configured in ApiTokenProvider.")

        if (log.isDebugEnabled) log.debug("provider tries to authenticate: $authentication")
        val token = authentication as ApiToken

        // any exception from the client source is treated as bad credentials
        val client = try {
            clientSource.introspect(token.id, token.key)
        } catch (e: Exception) {
            log.error("client login not successful, credentials for '${token.id}' not valid or client not found: $e")
            throw BadCredentialsException("client login not successful, credentials for '${token.id}' not valid or client not found: $e")
        }

        // reject missing, not existing or inactive clients
        if (client == null) throw UsernameNotFoundException("client login not successful, client not found for identification '${token.id}'.")
        if (!client.exists) throw UsernameNotFoundException("client login not successful, client not existing for identification '${token.id}'.")
        if (!client.active) throw DisabledException("client login not successful, client not active for identification '${token.id}'.")

        val roles = ArrayList<SimpleGrantedAuthority>()
        for (r in client.roles)
            roles.add(SimpleGrantedAuthority("ROLE_${r.ident}"))

        val ret =  ApiToken(token.id, token.key,roles).apply {
            details = client
            isAuthenticated = true
        }

        // checks ok, return the authenticated token with the authorities
        if (log.isDebugEnabled) log.debug("client '${ret.id}' login successful with authorities: ${ret.authorities}")
        return ret
    }

    /**
     * Signals which authentication token type this provider supports.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return ApiToken::class.java == authentication
    }
}
