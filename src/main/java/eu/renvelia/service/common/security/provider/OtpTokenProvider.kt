/*
 * Authenticates OTPToken logins for Spring Security by checking the one-time code against an
 * IFOtpSource, then loading the user from an IFUserSource and returning a new OTPToken that
 * carries the user's roles as authorities. Both sources are optional beans, so the provider can be
 * created without them, but authenticate throws until both are present. Each failed step maps to a
 * Spring exception: a blank or rejected code gives BadCredentialsException, an unknown user
 * UsernameNotFoundException, an inactive user DisabledException.
 */
package eu.renvelia.service.common.security.provider

import eu.renvelia.service.common.definition.OTPToken
import eu.renvelia.service.common.interfaces.IFOtpSource
import eu.renvelia.service.common.interfaces.IFUserSource
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.BadCredentialsException
import org.springframework.security.authentication.DisabledException
import org.springframework.security.core.Authentication
import org.springframework.security.core.AuthenticationException
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.security.core.userdetails.UsernameNotFoundException
import org.springframework.stereotype.Component

@Component
class OtpTokenProvider (
        @Autowired(required = false) private val otpSource: IFOtpSource?,
        @Autowired(required = false) private val userSource: IFUserSource?
) : AuthenticationProvider {

    private val log: Logger = LogManager.getLogger("OTPTokenProvider")

    @Throws(AuthenticationException::class)
    override fun authenticate(authentication: Authentication): OTPToken {
        if (otpSource == null) {
            throw AuthenticationCredentialsNotFoundException("OTP source not configured in OtpTokenProvider")
        }
        if (userSource == null) {
            throw AuthenticationCredentialsNotFoundException("User source not configured in OtpTokenProvider.")
        }

        if (log.isDebugEnabled) {
            log.debug("provider tries to authenticate: " + authentication)
        }

        // supports admits only the exact OTPToken class, so under a provider manager this cast
        // holds; a direct call with another type throws ClassCastException.
        val token = authentication as OTPToken

        // extract the credentials from token
        val userIdent = token.id
        val userPW = token.token

        // check if password provided
        if (userPW.trim() == "") {
            throw BadCredentialsException("user login not successful, missing credentials for '$userIdent'.")
        }

        // This catch also catches the BadCredentialsException thrown just above, so a rejected
        // code is logged twice and rethrown with the first exception's text appended; any other
        // error from isValid is turned into BadCredentialsException as well.
        try {
            if (!otpSource.isValid(userIdent, userPW)) {
                log.error("user login not successful, credentials for '$userIdent' not valid or OTP not captured.")
                throw BadCredentialsException("user login not successful, credentials for '$userIdent' not valid or OTP not captured.")
            }
        } catch (e: Exception) {
            log.error("user login not successful, credentials for '$userIdent' not valid or OTP not captured.")
            throw BadCredentialsException("user login not successful, credentials for '$userIdent' not valid or OTP not captured: $e")
        }

        // The user is looked up only after the code is accepted.
        val user = userSource.getUser(userIdent)
        if (log.isTraceEnabled) {
            log.trace("got user information from user source: $user")
        }

        if (user == null) {
            throw UsernameNotFoundException("user login not successful, user not found for identification '$userIdent'.")
        } else {
            if (!user.exists) {
                throw UsernameNotFoundException("user login not successful, user not existing for identification '$userIdent'.")
            }
            if (!user.active) {
                throw DisabledException("user login not successful, user not active for identification '$userIdent'.")
            }
            val authorities = ArrayList<SimpleGrantedAuthority>()
            // Each role ident gets the "ROLE_" prefix Spring's role checks expect, e.g. ident
            // "ADMIN" becomes authority "ROLE_ADMIN".
            for (role in user.roles) {
                authorities.add(SimpleGrantedAuthority("ROLE_" + role.ident))
            }

            log.debug("user login successful with authorities: {} for user {}", authorities, user)
            // The returned token keeps the incoming id and credentials, adds the authorities and
            // carries the user object as details.
            val tokenOut = OTPToken(token.id, token.credentials, authorities)
            tokenOut.details = user;
            return tokenOut
        }
    }

    /**
     * Uses exact class equality, so subclasses of OTPToken are not accepted.
     */
    override fun supports(authentication: Class<*>): Boolean {
        return authentication == OTPToken::class.java
    }

}
