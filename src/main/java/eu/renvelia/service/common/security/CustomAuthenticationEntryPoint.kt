/*
 * Spring Security entry point for requests lacking authentication: it logs the request, response
 * and exception at error level, then sends HTTP 401 with an access_denied_reason header of
 * authentication_required.
 */
package eu.renvelia.service.common.security

import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.springframework.security.core.AuthenticationException
import org.springframework.security.web.AuthenticationEntryPoint
import org.springframework.stereotype.Component

@Component
class CustomAuthenticationEntryPoint : AuthenticationEntryPoint {
    private val log: Logger = LogManager.getLogger("CustomAuthenticationEntryPoint")

    override fun commence(request: HttpServletRequest, response: HttpServletResponse?, authException: AuthenticationException) {
        log.error("ACCESS denied: "+request+", "+response+": "+authException)
        // With a null response only the log entry is produced and no status is sent.
        if (null != response) {
            response.addHeader("access_denied_reason", "authentication_required")
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Access Denied, no authentication.")
        }
    }

}
