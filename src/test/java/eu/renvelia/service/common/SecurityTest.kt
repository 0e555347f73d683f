package eu.renvelia.service.common

import eu.renvelia.service.common.definition.ClientDto
import eu.renvelia.service.common.definition.InterServiceToken
import eu.renvelia.service.common.definition.RoleDto
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.example.ExampleClients
import eu.renvelia.service.common.example.ExampleOtps
import eu.renvelia.service.common.example.ExampleUsers
import eu.renvelia.service.common.example.Identity
import eu.renvelia.service.common.example.call
import eu.renvelia.service.common.example.startSecurity
import eu.renvelia.service.common.security.InterServiceTokenHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.springframework.context.support.GenericApplicationContext
import java.util.Base64
import java.util.UUID
import javax.servlet.Filter

/** Requests authenticated by each token kind through the caller's Spring Security wiring. */
class SecurityTest {
    companion object {
        val service = Identity("example-service")
        val aliceKeys = Identity("alice")
        val alice = UserDto("alice", uuid = UUID.randomUUID(), roles = setOf(RoleDto(null, "ADMIN")), certificate = aliceKeys.certificate.encoded)
        val bob = UserDto("bob", uuid = UUID.randomUUID(), active = false)
        val otps = ExampleOtps()
        val context: GenericApplicationContext = startSecurity(service,
            ExampleUsers(listOf(alice, bob), mapOf("alice" to "secret", "bob" to "secret")),
            ExampleClients(listOf(ClientDto("shop", token = "key", uuid = UUID.randomUUID(), roles = setOf(RoleDto(null, "CLIENT")), realm = "example"))),
            otps, mapOf("service.realm" to "example", "service.admin.token" to "root-key", "service.admin.id" to UUID.randomUUID().toString(),
                "service.anonymous.token" to "guest-key", "service.anonymous.id" to UUID.randomUUID().toString(), "service.anonymous.role" to "GUEST"))
        val security: Filter = context.getBean("springSecurityFilterChain", Filter::class.java)
        val tokens: InterServiceTokenHandler = context.getBean(InterServiceTokenHandler::class.java)

        @AfterClass @JvmStatic fun close() = context.close()

        fun b64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())
        fun token(realm: String = "example", id: UUID? = alice.uuid) = InterServiceToken("example-service", id.toString(), "user", "USER", realm)
    }

    @Test
    fun eachTokenKindIsAuthenticatedWithItsRoles() {
        otps.codes[alice.uuid!!] = "123456"
        val bearer = InterServiceTokenHandler(aliceKeys.key, aliceKeys.certificate, listOf()).generate(token())
        mapOf("Basic ${b64("alice:secret")}" to "ROLE_ADMIN",
            "Token ${tokens.generate(token())}" to "ROLE_ADMIN",
            "Bearer ${alice.uuid}:$bearer" to "ROLE_ADMIN",
            "Admin root-key" to "ROLE_ADMIN",
            "Anonymous guest-key" to "ROLE_GUEST",
            "Api shop:key" to "ROLE_CLIENT",
            "Otp ${b64("${alice.uuid}:123456")}" to "ROLE_ADMIN"
        ).forEach { (auth, role) ->
            val response = call(security, "/api/x", auth)
            assertEquals(auth, 200, response.status)
            assertEquals(auth, role, response.contentAsString)
        }
    }

    @Test
    fun refusedRequestsAnswer401Or403WithTheirReason() {
        val mallory = Identity("mallory")
        val replayed = "Token ${tokens.generate(token())}"
        assertEquals(200, call(security, "/api/x", replayed).status)
        listOf(null, replayed, "Token ${tokens.generate(token(realm = "other"))}", "Token ${tokens.generate(token(id = UUID.randomUUID()))}",
            "Basic ${b64("alice:wrong")}", "Basic ${b64("bob:secret")}", "Admin wrong", "Anonymous wrong", "Api shop:wrong",
            "Otp ${b64("${alice.uuid}:000000")}", "Bearer ${alice.uuid}:${InterServiceTokenHandler(mallory.key, mallory.certificate, listOf()).generate(token())}", "Digest abc"
        ).forEach { auth ->
            val response = call(security, "/api/x", auth)
            assertEquals("$auth", 401, response.status)
            assertEquals("authentication_required", response.getHeader("access_denied_reason"))
        }
        val forbidden = call(security, "/api/admin/x", "Api shop:key")
        assertEquals(403, forbidden.status)
        assertEquals("not_authorized", forbidden.getHeader("access_denied_reason"))
    }

    @Test
    fun interServiceTokensAreVerifiedOnceFromAllowedSignersOnly() {
        val other = Identity("other-service")
        val receiver = InterServiceTokenHandler(other.key, other.certificate, listOf("example-service"), encrypted = true)
        val sender = InterServiceTokenHandler(service.key, service.certificate, listOf(), encrypted = true)
        val jwe = sender.generate(other.certificate, token())
        assertEquals(alice.uuid.toString(), receiver.verify(service.certificate, jwe)?.id)
        assertNull(receiver.verify(service.certificate, jwe))
        assertNotNull(receiver.verify(service.certificate, sender.generate(other.certificate, token())))
        assertNull(receiver.verify(service.certificate, jwe))
        assertNull(receiver.verify(other.certificate, sender.generate(other.certificate, token())))
        val signed = InterServiceTokenHandler(other.key, other.certificate, listOf("example-service"))
        assertNull(signed.verify(signed.generate(InterServiceToken("stranger", "1", "user", "USER"))))
        assertNotNull(signed.verify(signed.generate(token())))
    }
}
