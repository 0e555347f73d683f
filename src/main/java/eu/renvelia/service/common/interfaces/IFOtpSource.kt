package eu.renvelia.service.common.interfaces

import java.util.UUID

import org.springframework.security.core.AuthenticationException
import org.springframework.stereotype.Component

/**
 * A rejected token may come back as false or as AuthenticationException, so callers must handle
 * both.
 */
@Component
interface IFOtpSource {
    /**
     * Check whether the given one-time token is valid for the user.
     */
    @Throws(AuthenticationException::class)
    fun isValid(user: UUID, token: String): Boolean
}
