/*
 * Exercises the crypto helpers with two identities, sender and receiver, created for the class.
 * The first two tests sign and encrypt through JWTHelper and check that wrong certificates,
 * altered tokens, expired or inactive logins, and a changed second constructor argument are
 * refused. The third converts keys and certificates to PEM and back and expects null for
 * mismatched input. The last two run KeyGenerator.main with stdout captured and drive the shared
 * SecretStore through a key store file in a temporary directory.
 */
package eu.renvelia.service.common

import eu.renvelia.service.common.definition.LoginToken
import eu.renvelia.service.common.definition.Version
import eu.renvelia.service.common.example.Identity
import eu.renvelia.service.common.example.keys
import eu.renvelia.service.common.example.provider
import eu.renvelia.service.common.helper.JWTHelper
import eu.renvelia.service.common.helper.KeyGenerator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import java.security.KeyFactory
import java.security.interfaces.ECPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

/** JWS/JWE, login tokens, keys and certificates, the KeyGenerator command, the key store. */
class CryptoTest {
    private val sender = Identity("sender")
    private val receiver = Identity("receiver")
    private val data = Version("1.2.3", environment = "test")

    /**
     * Treats a null result or any exception as a refusal, so each assertion accepts either way of
     * rejecting a token.
     */
    private fun refused(block: () -> Any?) = try { block() == null } catch (e: Exception) { true }

    @Test
    fun jwsAndJweRoundTripAndTamperedOnesAreRefused() {
        val signing = JWTHelper<Version>(sender.key, 60)
        val jws = signing.generateJWS(sender.certificate, data)
        assertEquals(data, signing.verifyAndExtract(sender.certificate, jws, Version::class.java, true))
        val jwe = signing.generateJWE(receiver.certificate, sender.certificate, data)
        val decrypting = JWTHelper<Version>(receiver.key, 60)
        assertEquals(data, decrypting.decryptAndExtract(sender.certificate, jwe, Version::class.java, true))

        // Replaces the eighth character from the end with A, or with B when it already is A, so
        // the token keeps its length but differs in exactly one character.
        val tamper = { s: String -> s.substring(0, s.length - 8) + (if (s[s.length - 8] == 'A') 'B' else 'A') + s.takeLast(7) }
        assertTrue(refused { signing.verifyAndExtract(sender.certificate, tamper(jws), Version::class.java, true) })
        // The token itself is untouched here; verifying it against the receiver's certificate
        // instead of the signer's must fail.
        assertTrue(refused { signing.verifyAndExtract(receiver.certificate, jws, Version::class.java, false) })
        assertTrue(refused { decrypting.decryptAndExtract(sender.certificate, tamper(jwe), Version::class.java, true) })
        assertTrue(refused { decrypting.decryptAndExtract(receiver.certificate, jwe, Version::class.java, false) })
        // The same payload, signed by a helper built with -1 instead of 60, must be refused by the
        // helper built with 60.
        assertTrue(refused { JWTHelper<Version>(sender.key, -1).generateJWS(sender.certificate, data)
            .let { signing.verifyAndExtract(sender.certificate, it, Version::class.java, false) } })
    }

    @Test
    fun loginTokenIsCheckedAgainstTheServerCertificate() {
        // Uses whole seconds, the unit validUntil is given in here: now + 60 is in the future and
        // now - 1 has just passed.
        val now = System.currentTimeMillis() / 1000
        fun login(validUntil: Long, active: Boolean = true) = LoginToken(ident = "alice", found = true, active = active,
            loginSuccessful = true, certificate = null, validUntil = validUntil)
        val helper = JWTHelper<LoginToken>(sender.key, 60)
        val jws = helper.generateJWS(sender.certificate, login(now + 60))
        assertTrue(LoginToken.isValid(jws, sender.certificate))
        assertEquals("alice", LoginToken.toToken(jws, sender.certificate).ident)
        assertFalse(LoginToken.isValid(jws, receiver.certificate))
        // An expired token and, on the next line, an inactive one are both invalid even when
        // checked against the right certificate.
        assertFalse(LoginToken.isValid(helper.generateJWS(sender.certificate, login(now - 1)), sender.certificate))
        assertFalse(LoginToken.isValid(helper.generateJWS(sender.certificate, login(now + 60, active = false)), sender.certificate))
    }

    @Test
    fun keysAndCertificatesGoToPemAndBack() {
        val pair = sender.keyPair
        assertEquals(pair.public, keys.getPublicKeyFromString(provider, keys.toPEM(pair.public, false)))
        assertEquals(pair.private, keys.getPrivateKeyFromString(provider, keys.toPEM(pair.private, true)))
        assertEquals(sender.certificate, keys.getCertificateFromPEM(provider, keys.toPEM(sender.certificate)))
        assertEquals(pair.public, keys.getPublicKeyFromX509Cert(provider, keys.toPEM(sender.certificate)))
        assertEquals(sender.certificate, keys.getCertificate(provider, sender.certificate.encoded))
        // Rebuilding the pair from sender.key alone must give the same public key bytes.
        assertArrayEquals(pair.public.encoded, keys.generateECKeyPair(provider, "secp256r1", sender.key).public.encoded)
        // Each call below gets input of the wrong kind, an unknown curve name, or an RSA signature
        // algorithm for an EC pair, and must return null.
        assertNull(keys.getCertificateFromPEM(provider, keys.toPEM(pair.public, false)))
        assertNull(keys.getPublicKeyFromString(provider, keys.toPEM(sender.certificate)))
        assertNull(keys.generateECKeyPair(provider, "no-such-curve"))
        assertNull(keys.generateCertificate(provider, "x", pair, "SHA256withRSA"))
    }

    @Test
    fun keyGeneratorPrintsAPrivateKeyThatLoads() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // stdout is swapped for a buffer and restored in the finally block, so a failure in main
        // does not leave later output captured.
        System.setOut(PrintStream(out))
        try { KeyGenerator.main(arrayOf()) } finally { System.setOut(stdout) }
        val printed = out.toString().trim()
        assertTrue(printed, printed.startsWith("key: "))
        // The text after the "key: " prefix must be Base64 of a PKCS#8 key that an EC KeyFactory
        // accepts.
        val key = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(printed.removePrefix("key: "))))
        assertEquals("EC", key.algorithm)
    }

    @Test
    fun keyStoreKeepsAKeyUntilItIsDeleted() {
        val dir = Files.createTempDirectory("store").toFile()
        // SecretStore is a shared object, so its file and password are set before any other call
        // and point into a new temporary directory.
        SecretStore.fileName = File(dir, "keys/store.jks").path
        SecretStore.password = "pw"
        assertFalse(SecretStore.isInitialised())
        assertTrue(SecretStore.initialiseKeyStore())
        assertTrue(SecretStore.storeKey("signing", sender.keyPair, provider))
        assertTrue(SecretStore.isInitialised())
        // Compares the private scalars rather than the key objects.
        assertEquals(sender.key.s, (SecretStore.getKey("signing") as ECPrivateKey).s)
        assertArrayEquals(sender.keyPair.public.encoded, SecretStore.getCertificate("signing").publicKey.encoded)
        // a wrong password leaves the store and its key alone
        SecretStore.password = "wrong"
        assertFalse(SecretStore.isInitialised())
        SecretStore.password = "pw"
        assertTrue(SecretStore.isInitialised())
        assertTrue(SecretStore.containsKey("signing"))
        SecretStore.deleteKey("signing")
        assertTrue(SecretStore.isInitialised())
        // After deleteKey the store is still initialised but no longer holds the alias.
        assertFalse(SecretStore.containsKey("signing"))
        // Removes the temporary directory together with the key store file inside it.
        dir.deleteRecursively()
    }
}
