/*
 * Spring Security handler for refused access: it logs the request, response and exception at error
 * level, then marks the response with an access_denied_reason header of not_authorized and sends
 * HTTP 403.
 */
package eu.renvelia.service.common.security

import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.springframework.security.access.AccessDeniedException
import org.springframework.security.web.access.AccessDeniedHandler
import org.springframework.stereotype.Component

@Component
class CustomAccessDeniedHandler : AccessDeniedHandler {
    private val log: Logger = LogManager.getLogger("CustomAccessDeniedHandler")

    override fun handle(request: HttpServletRequest, response: HttpServletResponse?, accessDeniedException: AccessDeniedException) {
        log.error("ACCESS denied: "+request+", "+response+": "+accessDeniedException)
        // With a null response nothing is written back, so the log entry is the only trace.
        if (null != response) {
            response.addHeader("access_denied_reason", "not_authorized")
            response.sendError(HttpServletResponse.SC_FORBIDDEN, "Access Denied")
        }
    }
}
