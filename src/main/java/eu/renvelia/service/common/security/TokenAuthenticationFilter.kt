/*
 * Authenticates requests matched by urlsMatcher by reading the Authorization header, or an "api"
 * header when that is absent, and turning it into an Authentication object chosen by the header's
 * leading scheme word. attemptAuthentication dispatches on that word to one extract method. The
 * "token" and "bearer" paths verify a JWT through InterServiceTokenHandler, and bearer first tries
 * the caller's own user or client certificate. The admin, api, anonymous, basic and otp paths only
 * split the credentials into token objects without verifying them here. successfulAuthentication
 * puts the result into a fresh SecurityContext for the rest of the filter chain and clears it when
 * the chain returns.
 */
package eu.renvelia.service.common.security

import eu.renvelia.service.common.definition.AdminToken
import eu.renvelia.service.common.definition.AnonymousToken
import eu.renvelia.service.common.definition.ApiToken
import eu.renvelia.service.common.definition.BearerInterServiceTokenAuthentication
import eu.renvelia.service.common.definition.ClientDto
import eu.renvelia.service.common.definition.InterServiceToken
import eu.renvelia.service.common.definition.InterServiceTokenAuthentication
import eu.renvelia.service.common.definition.OTPToken
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.definition.UserToken
import eu.renvelia.service.common.helper.Keyhelper
import eu.renvelia.service.common.interfaces.IFClientSource
import eu.renvelia.service.common.interfaces.IFUserSource

import java.security.Provider
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Locale
import java.util.UUID

import javax.servlet.FilterChain
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

import org.slf4j.LoggerFactory
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException
import org.springframework.security.authentication.BadCredentialsException
import org.springframework.security.authentication.ProviderNotFoundException
import org.springframework.security.authentication.event.InteractiveAuthenticationSuccessEvent
import org.springframework.security.core.Authentication
import org.springframework.security.core.context.SecurityContext
import org.springframework.security.core.context.SecurityContextHolder
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter
import org.springframework.security.web.util.matcher.RequestMatcher

/**
 *
 * filter to authenticate on token signed with local certificate
 *
 */
class TokenAuthenticationFilter(
    urlsMatcher: RequestMatcher,
    private val tokenHandler: InterServiceTokenHandler,
    private val provider: Provider? = null,
    private val userSource: IFUserSource? = null,
    private val clientSource: IFClientSource? = null
) :
    AbstractAuthenticationProcessingFilter(urlsMatcher) {

    var log = LoggerFactory.getLogger(TokenAuthenticationFilter::class.java)

    /**
     * Header names are looked up through HttpServletRequest.getHeader, which matches names
     * case-insensitively.
     */
    private val AUTHORIZATION = "Authorization"
    private val API = "api"
    /**
     * Turns the certificate data held on a user or client record into an X509Certificate, using
     * the optional JCA provider passed to the constructor.
     */
    private val keyHelper = Keyhelper()

    override fun attemptAuthentication(
        httpServletRequest: HttpServletRequest,
        httpServletResponse: HttpServletResponse?
    ): Authentication {

        // Built only for log messages, for example "GET /orders".
        val urlString = "${httpServletRequest.method} ${httpServletRequest.requestURI}"
        // get authorization header and check bearer
        val token: String? = httpServletRequest.getHeader(AUTHORIZATION)

        // check token type
        val result = if (token != null) {
            when {
                // Matching uses the lower-cased header with Locale.ROOT, so "Bearer", "BEARER" and
                // "bearer" all select the same branch whatever the server's default locale. None
                // of the seven scheme words is a prefix of another, so the order of these branches
                // does not change which one is chosen.
                token.lowercase(Locale.ROOT).startsWith("token")
                -> extractToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("admin")
                -> extractAdminToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("anonymous")
                -> extractAnonymousToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("bearer")
                -> extractBearerToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("basic")
                -> extractBasicToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("api")
                -> extractApiToken(
                    urlString,
                    token
                )

                token.lowercase(Locale.ROOT).startsWith("otp")
                -> extractOtpToken(
                    urlString,
                    token
                )

                else  -> {
                    log.error("trying to access with invalid token type: $token")
                    // ProviderNotFoundException is an AuthenticationException, so an unknown
                    // scheme is handled by the base filter's failure path like any other failed
                    // login.
                    throw ProviderNotFoundException("invalid type header.")
                }
            }
        } else {
            // check api header
            val api: String? = httpServletRequest.getHeader(API)
            if (api == null) {
                log.error("no valid token in header. ($urlString)")
                throw AuthenticationCredentialsNotFoundException("no valid token in header.")
            } else {
                // The fallback header takes the same "id:key" format, and extractApiToken also
                // strips a leading "api" word if present.
                extractApiToken(urlString, api)
            }
        }

        return result
    }

    private fun extractToken(
        urlString: String,
        tokenIn: String
    ): Authentication {
        if (log.isDebugEnabled) {
            log.debug("attempt token authorization ($urlString)")
        }

        // get jwt token
        val jwt: String = tokenIn.replace("token", "", true).trim()

        // verify against our own token certificate
        val interToken: InterServiceTokenAuthentication?
        try {
            // Verifies against the handler's own certificate only, so this path accepts only
            // tokens this service's handler can verify; a null result is turned into
            // BadCredentialsException just below.
            val token = tokenHandler.verify(tokenHandler.certificate, jwt)
            interToken = if (token != null) InterServiceTokenAuthentication(
                    token.source,
                    token.id,
                    token.type,
                    token.role,
                    token.realm,
                    token.apikey,
                    token.user,
                    token.nonce
                ) else throw BadCredentialsException("token not extracted. No verification done.")

            if (interToken.user== null) {
                if (log.isDebugEnabled) {
                    log.debug("determining user with id ${interToken.id}")
                }
                // The token id must be a UUID string; a malformed id makes UUID.fromString throw,
                // which the catch below reports as BadCredentialsException.
                interToken.user = userSource?.getUser(UUID.fromString(interToken.id))
            }

            if (interToken.user == null) {
                if (log.isDebugEnabled) {
                    log.debug("determining client with id ${interToken.id}")
                }

                // Runs only when no user was found, so a user record takes precedence over a
                // client with the same id. When both sources are null, or neither finds the id,
                // the token is still returned with a null user.
                val client = clientSource?.getClient(UUID.fromString(interToken.id))
                interToken.user = toUser(client)
            }

        } catch (e: Exception) {
            log.error("unable to parse JWT: $e")
            // Every failure inside the try, including the BadCredentialsException thrown above, is
            // rewrapped here with the original exception text.
            throw BadCredentialsException("unable to parse JWT: $e")
        }

        if (log.isDebugEnabled) {
            log.debug("Authentication using token authentication. Updating SecurityContextHolder to contain: {}", interToken)
        }

        // The catch always throws, so interToken is assigned whenever this line is reached.
        return interToken!!
    }

    private fun extractAdminToken(
        urlString: String,
        tokenIn: String
    ): Authentication {

        if (log.isDebugEnabled) {
            log.debug("attempt admin authorization ($urlString)")
        }

        // get jwt token
        val jwt: String = tokenIn.replace("admin", "", true).trim()
        // The stripped header value is stored as the credential without any check in this method.
        val adminToken = AdminToken(null, jwt, ArrayList())

        if (log.isDebugEnabled) {
            log.debug("Authentication admin token authentication. Updating SecurityContextHolder to contain: {}", adminToken)
        }
        return adminToken
    }

    private fun extractApiToken(
        urlString: String,
        tokenIn: String
    ): Authentication {

        if (log.isDebugEnabled) {
            log.debug("attempt admin authorization ($urlString)")
        }

        val jwt: String = tokenIn.replace("api", "", true).trim()

        // Exactly one colon is required: "api 42:abc" yields id "42" and key "abc", while "42:a:b"
        // gives three parts and is rejected. Kotlin's split keeps empty parts, so "42:" passes
        // with an empty key.
        val keys = jwt.split(":")
        if (keys.size != 2) {
            throw BadCredentialsException("api key does not fit id:key")
        }

        val apiToken = ApiToken(keys[0], keys[1], ArrayList())

        if (log.isDebugEnabled) {
            log.debug("Authentication api token authentication. Updating SecurityContextHolder to contain: {}", apiToken)
        }
        return apiToken
    }

    private fun extractAnonymousToken(
        urlString: String,
        tokenIn: String
    ): Authentication {

        if (log.isDebugEnabled) {
            log.debug("attempt anonymous authorization ($urlString)")
        }

        val anonymous: String = tokenIn.replace("anonymous", "", true).trim()

        val keys = anonymous.split(":")
        val anonymousToken: AnonymousToken
        // One part means the header carried only a secret, for example "anonymous s3cr3t"; two
        // parts give id and secret; more colons are rejected.
        when (keys.size) {
            1 -> {
                // just secret key as anonymous token
                anonymousToken = AnonymousToken("", keys[0], ArrayList())
            }
            2 -> {
                anonymousToken =  AnonymousToken(keys[0], keys[1], ArrayList())
            }
            else -> {
                throw BadCredentialsException("anonymous key does not fit id:key")
            }
        }

        if (log.isDebugEnabled) {
            log.debug("Authentication anonymous token authentication. Updating SecurityContextHolder to contain: {}", anonymousToken)
        }
        return anonymousToken
    }

    private fun extractBasicToken(
        urlString: String,
        tokenIn: String
    ): Authentication {

        if (log.isDebugEnabled) {
            log.debug("attempt basic authorization ($urlString)")
        }

        val jwt: String = tokenIn.replace("basic", "", true).trim()
        // An input that is not valid Base64 makes decode throw IllegalArgumentException, which
        // this method does not convert into an authentication exception. The bytes are turned into
        // text with the platform default charset.
        val decodedBytes = Base64.getDecoder().decode(jwt)
        val decodedString = String(decodedBytes)

        // The decoded text must contain exactly one colon, so "user:pw" becomes user "user" and
        // password "pw", while a password containing a colon gives three parts and is rejected.
        val keys = decodedString.split(":")
        if (keys.size != 2) {
            throw BadCredentialsException("basic key does not fit id:key")
        }

        val userToken = UserToken(keys[0], keys[1], ArrayList())

        if (log.isDebugEnabled) {
            log.debug("Authentication basic token authentication. Updating SecurityContextHolder to contain: {}", userToken)
        }
        return userToken
    }

    private fun extractOtpToken(
        urlString: String,
        tokenIn: String
    ): Authentication {
        if (log.isDebugEnabled) {
            log.debug("attempt otp authorization ($urlString)")
        }

        val jwt: String = tokenIn.replace("otp", "", true).trim()
        val decodedBytes = Base64.getDecoder().decode(jwt)
        val decodedString = String(decodedBytes)

        val keys = decodedString.split(":")
        if (keys.size != 2) {
            throw BadCredentialsException("otp key does not fit id:key")
        }

        // The first part must be a UUID, for example "3f2c...:123456" after decoding; both parts
        // are trimmed so spaces around the colon are tolerated. A malformed UUID throws from
        // UUID.fromString without being wrapped here.
        val token = OTPToken(UUID.fromString(keys[0].trim()), keys[1].trim(), ArrayList())

        if (log.isDebugEnabled) {
            log.debug("Authentication otp token authentication. Updating SecurityContextHolder to contain: {}", token)
        }
        return token
    }

    private fun extractBearerToken(
        urlString: String,
        tokenIn: String
    ): Authentication {

        if (log.isDebugEnabled) {
            log.debug("attempt bearer authorization ($urlString)")
        }

        // get jwt token
        val jwt: String = tokenIn.replace("bearer", "", true).trim()

        // 0 = id, 1 = jwt
        val parts = jwt.split(":")
        // A JWT's segments are separated by dots, so the single colon cleanly separates the caller
        // UUID from the token.
        if (parts.size != 2) {
            throw BadCredentialsException("bearer token does not fit id:jwt")
        }

        val id: UUID
        var interToken: InterServiceToken? = null
        try {
            id = UUID.fromString(parts[0])
            val jet = parts[1]

            // first trial with user certificate
            if (userSource != null) {

                if (log.isDebugEnabled) {
                    log.debug("checking against user certificate")
                }

                // check against user pubkey
                try {
                    // A failed lookup, an unreadable certificate or a failed verification is only
                    // logged as a warning, so the client and local certificate checks still get
                    // their turn.
                    val user = userSource.getUser(id)
                    val userCert: X509Certificate? = keyHelper.getCertificate(provider, user?.certificate)

                    if (userCert != null) {
                        interToken = tokenHandler.verify(userCert, jet)
                        // The user record is attached only when the token verified against that
                        // user's own certificate.
                        interToken?.user = user;
                    }

                } catch (e: Exception) {
                    log.warn("unable to check JWT: $e with user data certificate.")
                }
            } else {
                if (log.isDebugEnabled) {
                    log.debug("user certificate check disabled. No user source set.")
                }
            }

            // Reached only when the user check did not produce a token, so a caller id present in
            // both sources is verified against the user certificate first.
            if (interToken == null && clientSource != null) {

                if (log.isDebugEnabled) {
                    log.debug("checking against client certificate")
                }

                try {
                    val client = clientSource.getClient(id)
                    val userCert: X509Certificate? = keyHelper.getCertificate(provider, client?.certificate)

                    if (userCert != null) {
                        interToken = tokenHandler.verify(userCert,jet)
                        // The client is copied into a UserDto so later code sees one user type
                        // whatever the caller's source.
                        interToken?.user = toUser(client)
                    }

                } catch (e: Exception) {
                    log.warn("unable to check JWT: $e with client data certificate.")
                }
            }

            // check against local token certificate
            if (interToken == null) {
                // Last resort: a token signed by this service's handler is accepted for any id in
                // the header, and its user field is left as the token carries it.
                interToken = tokenHandler.verify(tokenHandler.certificate, jet)
                if (interToken == null) {
                    throw BadCredentialsException("token not extracted from bearer content with backend token handler certificate. No verification done.")
                }
            }

            // create authentication object
            val token = BearerInterServiceTokenAuthentication(id, interToken, ArrayList())

            if (log.isDebugEnabled) {
                log.debug("Authentication api token authentication. Updating SecurityContextHolder to contain: {}", token)
            }

            return token
        } catch (e: Exception) {
            log.error("unable to parse JWT: $e")
            // Also catches the exception thrown just above and any UUID parse failure, so every
            // bearer failure leaves as BadCredentialsException.
            throw BadCredentialsException("unable to parse JWT: $e")
        }

    }

    private fun toUser(client: ClientDto?) : UserDto? {
        // Copies each ClientDto field positionally into the UserDto constructor, so the argument
        // order must follow UserDto's parameter order. A null client gives a null user.
        return if (client == null) null else UserDto(
            client.ident,
            client.alias,
            client.token,
            client.salt,
            client.uuid,
            client.roles,
            client.realms,
            client.exists,
            client.active,
            client.created,
            client.changed,
            client.deleted,
            client.lastActivity,
            client.certificate
        )
    }


    override fun successfulAuthentication(
        request: HttpServletRequest?,
        response: HttpServletResponse?,
        chain: FilterChain,
        authResult: Authentication?
    ) {
        if (log.isDebugEnabled) {
            log.debug("Authentication. Updating SecurityContextHolder to contain: {}", authResult);
        }

        // A new context is created, not the current one changed, so authentication set by earlier
        // code on this thread is not altered.
        val context: SecurityContext = SecurityContextHolder.createEmptyContext()
        context.authentication = authResult
        SecurityContextHolder.setContext(context)

        // as this authentication is in HTTP header, after success we need to continue the request normally
        // and return the response as if the resource was not secured at all
        try {
            if (this.eventPublisher != null) {
                // Published only when the base filter was given an event publisher, so listeners
                // of interactive login events can react to header-based logins too.
                eventPublisher.publishEvent(
                    InteractiveAuthenticationSuccessEvent(
                        authResult,
                        this.javaClass
                    )
                );
            }

            chain.doFilter(request, response)
        } finally {
            // Runs after the whole downstream chain has returned or thrown, so the authentication
            // does not stay on the thread once this request's processing leaves the filter.
            SecurityContextHolder.clearContext();
        }
    }

}
