/*
 * Checks the clients against three local servers that are started once for the whole class and
 * trust one generated "test-app" certificate. CryptoStandIn is given the kms instance. Most tests
 * build fresh clients through the companion helpers, which sign tokens with the shared key pair
 * unless another pair is passed. Because the servers outlive each test, each test uses its own key
 * id (1, 2, 3), and 99 is never added. Refusals show up as null or false results, except for IDP
 * introspection, which throws WebCallException.
 */
package eu.renvelia.services.clients

import eu.renvelia.service.common.exception.WebCallException
import eu.renvelia.service.common.helper.Keyhelper
import eu.renvelia.services.clients.dto.KeyDto
import eu.renvelia.services.clients.dto.PermissionDto
import eu.renvelia.services.clients.enums.DeriveMethod
import eu.renvelia.services.clients.enums.EncryptionMethods
import eu.renvelia.services.clients.enums.InterServiceTokenMode
import eu.renvelia.services.clients.enums.MacMethods
import eu.renvelia.services.clients.login.BasicAuthHandler
import eu.renvelia.services.clients.login.BasicAuthProvider
import eu.renvelia.services.clients.login.GenericAuthProvider
import eu.renvelia.services.clients.login.InterServiceTokenAuthHandler
import eu.renvelia.stubs.services.CryptoStandIn
import eu.renvelia.stubs.services.IdpStandIn
import eu.renvelia.stubs.services.KeymanagementStandIn
import java.nio.file.Files
import java.security.KeyPair
import java.security.MessageDigest
import java.security.interfaces.ECPrivateKey
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class ServicesClientsTest {

    companion object {
        private val provider = BouncyCastleProvider()
        /**
         * One temporary folder is shared as the request cache by every client in the run.
         */
        private val cache = Files.createTempDirectory("requestCaching").toString()
        private val pair: KeyPair = Keyhelper().generateECKeyPair(provider, "secp256r1")!!
        private val cert = Keyhelper().generateCertificate(provider, "test-app", pair, "SHA256withECDSA")!!
        private val services = listOf("test-app")
        /**
         * Fixed bytes 0..31, so the test can compute the expected CMAC itself.
         */
        private val keyBytes = ByteArray(32) { it.toByte() }
        lateinit var kms: KeymanagementStandIn
        lateinit var crypto: CryptoStandIn
        lateinit var idp: IdpStandIn

        /**
         * The handler always carries the class certificate. Passing another key pair therefore
         * yields tokens whose signature does not match that certificate.
         */
        private fun auth(mode: InterServiceTokenMode = InterServiceTokenMode.BEARER, keys: KeyPair = pair) =
            InterServiceTokenAuthHandler("test-app", keys.private as ECPrivateKey, cert, services, defaultID = "test-app",
                defaultRole = "SERVICE", defaultUserType = "service", mode = mode)

        /**
         * Only the auth handler varies; the client's own key and certificate are always the class
         * pair's.
         */
        private fun kmsClient(handler: InterServiceTokenAuthHandler = auth()) =
            KeymanagementClient(null, kms.url, handler, pair.private as ECPrivateKey, cert, cachingDirectory = cache)

        private fun cryptoClient(handler: InterServiceTokenAuthHandler = auth()) =
            CryptoClient(null, crypto.url, handler, pair.private as ECPrivateKey, cert, cachingDirectory = cache)

        /**
         * Builds a 256-bit AES key whose keyId is id, whose name is "key <id>", and whose digest
         * is the SHA-256 of keyBytes.
         */
        private fun aesKey(id: Long) = KeyDto(UUID.randomUUID(), id, 1, "key $id", MessageDigest.getInstance("SHA-256").digest(keyBytes),
            keyBytes, 256, "AES", "SHA-256", UUID.randomUUID())

        @BeforeClass @JvmStatic
        fun start() {
            // kms is assigned first, because the crypto server's constructor takes it.
            kms = KeymanagementStandIn(cert, services).apply { start() }
            crypto = CryptoStandIn(kms, cert, services).apply { start() }
            idp = IdpStandIn(cert, services).apply { start() }
        }

        @AfterClass @JvmStatic
        fun stop() {
            kms.stop(); crypto.stop(); idp.stop()
        }
    }

    @Test
    fun baseCallsAnswerAndConnectFetchesTheCertificate() {
        // This client is built from a URL alone, with no auth handler, so ping, health and mon
        // must answer without a token.
        val client = InterserviceConnectorClient(crypto.url)
        assertTrue(client.ping() && client.health() && client.mon())
        assertEquals("1.0.0", client.getVersion()?.version)
        assertTrue(client.healthState()!!.freeSpace > 0)
        assertTrue(client.connect(true))
        assertEquals(crypto.cert, client.certPemBackend)

        // An anonymous subclass shows that the base calls work for any AbstractClient, here with
        // no cache folder.
        val app = object : AbstractClient(idp.url, cachingDirectory = null) {}
        assertTrue(app.connect(true))
        assertEquals(idp.cert, app.certPemBackend)
        assertEquals("1.0.0", app.getVersion()?.version)
        assertNotNull(app.healthState())
    }

    @Test
    fun baseCallsFailOnANon2xxAnswer() {
        // Under "/missing" every base call gets a non-2xx answer. connect gives false and the
        // getters give null rather than throwing.
        val app = object : AbstractClient(idp.url + "/missing", cachingDirectory = null) {}
        assertFalse(app.connect(false))
        assertNull(app.getVersion())
        assertNull(app.getBackendCertificate())
    }

    @Test
    fun encryptThenDecryptGivesTheInputBackAndMacIsCmac() {
        val keys = kmsClient()
        assertTrue(keys.connect(true) && keys.addKey(aesKey(1)))
        val client = cryptoClient()
        assertTrue(client.connect(true))
        val data = "attack at dawn".toByteArray()
        val iv = ByteArray(12) { 7 }
        // Each pass decrypts with the opposite flag. For example, data encrypted with false must
        // decrypt with true, so the two modes must be interchangeable.
        for (plain in listOf(false, true)) {
            val sealed = client.encrypt(1, 1, data, EncryptionMethods.AES_GCM_NoPadding, iv, null, null, plain)!!
            assertFalse(sealed.contentEquals(data))
            assertArrayEquals(data, client.decrypt(1, 1, sealed, EncryptionMethods.AES_GCM_NoPadding, iv, null, null, !plain))
        }
        // The expected MAC is computed locally with the provider's AESCMAC over the same key
        // bytes. The client's result must match it for both flag values.
        val cmac = Mac.getInstance("AESCMAC", provider).apply { init(SecretKeySpec(keyBytes, "AES")) }.doFinal(data)
        assertArrayEquals(cmac, client.mac(1, 1, data, MacMethods.CMAC, false))
        assertArrayEquals(cmac, client.mac(1, 1, data, MacMethods.CMAC, true))
    }

    @Test
    fun keyIsAddedListedDerivedFromAndDeleted() {
        val client = kmsClient()
        assertTrue(client.connect(true))
        val key = aesKey(2)
        assertTrue(client.addKey(key))
        assertTrue(client.list()!!.any { it.keyId == 2L })
        assertEquals("key 2", client.getKeyMetadata(2)!!.name)
        val salt = ByteArray(16) { 1 }
        // PKCS5S2 with a fixed 16-byte salt must yield 32 bytes.
        val derived = client.deriveKey(2, "user".toByteArray(), salt, DeriveMethod.PKCS5S2)!!.data!!
        assertEquals(32, derived.size)
        // Derivation is deterministic: the same input and salt give the same bytes whether or not
        // the extra true argument is passed.
        assertArrayEquals(derived, client.deriveKey(2, "user".toByteArray(), salt, DeriveMethod.PKCS5S2, true)!!.data)
        // Changing only the input, from "user" to "other", must change the derived bytes.
        assertFalse(derived.contentEquals(client.deriveKey(2, "other".toByteArray(), salt, DeriveMethod.PKCS5S2)!!.data))
        assertTrue(client.deleteKey(2))
        assertFalse(client.containsKey(2))
    }

    @Test
    fun permissionIsGrantedReadAndRemoved() {
        val client = kmsClient()
        val key = aesKey(3)
        assertTrue(client.connect(true) && client.addKey(key))
        val user = UUID.randomUUID()
        // assertEquals below uses equals, so the DTO read back must compare equal to this one.
        val permission = PermissionDto(null, user, true, true, false, false, false, false)
        assertTrue(client.addPermission(key.uuid!!, user, permission))
        assertEquals(permission, client.getPermission(key.uuid!!, user))
        assertTrue(client.deletePermission(key.uuid!!, user))
        assertFalse(client.hasPermission(key.uuid!!, user))
    }

    @Test
    fun userIsIntrospectedAndAnOtpSetAndCaptured() {
        val client = IDPClient(idp.url, "players", auth(), cachingDirectory = cache)
        // initialise must succeed before any user call.
        assertTrue(client.initialise())
        val uuid = client.addNewUser("alice", "s3cret", listOf("USER")).uuid!!
        // The bearer value is the password given to addNewUser. capture later returns that same
        // string as the token.
        val user = client.introspect("full", "Bearer s3cret", "alice")
        assertEquals(uuid, user.uuid)
        assertTrue(user.active && user.exists)
        assertEquals(setOf("USER"), user.roles.map { it.ident }.toSet())
        assertEquals("alice", client.getUser(uuid).ident)
        // Both overloads, by ident and by uuid, must report success.
        assertTrue(client.updateLastActive("alice") && client.updateLastActive(uuid))

        // The result is an epoch-millisecond expiry; with 60 it must lie after the current time.
        assertTrue(client.setOtp(uuid, "123456", 60) > System.currentTimeMillis())
        assertTrue(client.exists(uuid, "123456"))
        // A wrong code is unknown, and the right one is not yet captured.
        assertFalse(client.exists(uuid, "654321") || client.captured(uuid, "123456"))
        // capture takes the code alone and returns the owner's uuid and token.
        val info = client.capture("123456")!!
        assertEquals(uuid, info.uuid)
        assertEquals("s3cret", info.token)
        assertTrue(client.captured(uuid, "123456"))
        // Deleting by uuid removes the code, so exists turns false.
        assertTrue(client.deleteOtp(uuid))
        assertFalse(client.exists(uuid, "123456"))
        assertTrue(client.delete(uuid))
    }

    @Test
    fun authHeadersAreBuilt() {
        // The authorization value is "Basic " followed by the token. BasicAuthProvider.token
        // returns that whole header value.
        assertEquals("Basic dXNlcjpwdw==", BasicAuthHandler("user", "pw").authorization)
        assertEquals("dXNlcjpwdw==", BasicAuthHandler("user", "pw").token)
        assertEquals("Basic dXNlcjpwdw==", BasicAuthProvider("user", "pw").token())
        // GenericAuthProvider joins the scheme and the value with one space.
        assertEquals("Bearer abc", GenericAuthProvider("Bearer", "abc").refreshToken())
        // The default header is lowercase "bearer " followed by the service name and a colon.
        assertTrue(auth().getDefaultAuthorization().startsWith("bearer test-app:"))
        // the "token" form is accepted as well as the "bearer" one
        assertNotNull(kmsClient(auth(InterServiceTokenMode.TOKEN)).list())
    }

    @Test
    fun unknownKeysAndUsersAreRefused() {
        val client = cryptoClient()
        assertTrue(client.connect(true))
        // Key 99 is never added, so encrypt gives null even with a valid CBC IV of 16 bytes.
        assertNull(client.encrypt(99, 1, ByteArray(4), EncryptionMethods.AES_CBC_PKCS5Padding, ByteArray(16), null, null, true))
        assertNull(client.mac(99, 1, ByteArray(4), MacMethods.CMAC, false))
        val keys = kmsClient()
        assertNull(keys.getKeyMetadata(99))
        // Granting a permission on a random key uuid gives false.
        assertFalse(keys.addPermission(UUID.randomUUID(), UUID.randomUUID(), PermissionDto(null, null, true, true, true, true, true, true)))
        val e = runCatching { IDPClient(idp.url, "players", auth(), cachingDirectory = cache).introspect("full", "Bearer x", "nobody") }.exceptionOrNull()
        // If introspect throws nothing, e is null and the cast fails, so the test errors instead
        // of passing.
        assertEquals(404, (e as WebCallException).code)
    }

    @Test
    fun aBadTokenIsRefused() {
        // This key pair does not match the certificate the handler sends.
        val stranger = auth(keys = Keyhelper().generateECKeyPair(provider, "secp256r1")!!)
        assertNull(kmsClient(stranger).list())
        val client = cryptoClient(stranger)
        // connect still succeeds with this handler; only the calls that carry the token are
        // refused.
        assertTrue(client.connect(true))
        assertNull(client.encrypt(1, 1, ByteArray(4), EncryptionMethods.AES_GCM_NoPadding, ByteArray(12), null, null, true))
        // For this user lookup the client returns a user whose ident is "?" rather than null or an
        // exception.
        assertEquals("?", IDPClient(idp.url, "players", stranger, cachingDirectory = cache).getUser(UUID.randomUUID()).ident)
    }
}
