package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.UserDto

import java.util.UUID

import org.springframework.security.core.AuthenticationException
import org.springframework.stereotype.Component

/**
 * Lookups and introspection throw AuthenticationException rather than return null, so a UserDto
 * that comes back is never null; certificate updates report success only as a Boolean.
 */
@Component
interface IFUserSource {
    /**
     * Initialise the user store
     */
    fun initialise(): Boolean

    /**
     * Introspect the authhead and give an user info back if application is allowed.
     */
    @Throws(AuthenticationException::class)
    fun introspect(auth: String): UserDto

    /**
     * Introspect the user and token to an user
     */
    @Throws(AuthenticationException::class)
    fun introspect(ident: String, token: String): UserDto

    /**
     * get the user data for a given Id
     */
    @Throws(AuthenticationException::class)
    fun getUser(uuid: UUID): UserDto

    /**
     * get the user data for a given email
     */
    @Throws(AuthenticationException::class)
    fun getUser(email: String): UserDto

    /**
     * update user certificate.
     */
    fun updateCertificate(newEncodedCertificate: ByteArray): Boolean

    /**
     * update user certificate.
     */
    fun updateCertificate(id: UUID, newEncodedCertificate: ByteArray): Boolean
}
