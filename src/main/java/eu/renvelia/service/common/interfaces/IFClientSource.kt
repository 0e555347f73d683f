package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.ClientDto

import java.util.UUID

import org.springframework.security.core.AuthenticationException
import org.springframework.stereotype.Component

/**
 * Lookups and introspection throw AuthenticationException rather than return null, so a ClientDto
 * that comes back is never null; certificate updates report success only as a Boolean.
 */
@Component
interface IFClientSource {
    /**
     * Initialise the client store
     */
    fun initialise(): Boolean

    /**
     * Introspect the auth and give an client info back if application is allowed.
     */
    @Throws(AuthenticationException::class)
    fun introspect(auth: String): ClientDto

    /**
     * Introspect the auth and give an client info back if application is allowed.
     */
    @Throws(AuthenticationException::class)
    fun introspect(ident: String, token: String): ClientDto

    /**
     * get the client data for a given Id
     */
    @Throws(AuthenticationException::class)
    fun getClient(uuid: UUID): ClientDto

    /**
     * get the client data for a given email
     */
    @Throws(AuthenticationException::class)
    fun getClient(email: String): ClientDto

    /**
     * update client certificate.
     */
    fun updateCertificate(newEncodedCertificate: ByteArray): Boolean

    /**
     * update client certificate.
     */
    fun updateCertificate(id: UUID, newEncodedCertificate: ByteArray): Boolean
}
