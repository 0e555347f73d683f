/*
 * Runs the clients end to end: it generates a secp256r1 key pair and a certificate for
 * "my-service", starts a key management server and a crypto server built on that certificate, and
 * signs each client's bearer inter-service token with the same private key. The AES key is stored
 * through KeymanagementClient first, carrying the numbers 1 and 1 that CryptoClient's encrypt and
 * decrypt then pass, so it must be added before any encryption. Both clients cache requests under
 * target/requestCaching.
 */
package eu.renvelia.services.clients

import eu.renvelia.service.common.helper.Keyhelper
import eu.renvelia.services.clients.dto.KeyDto
import eu.renvelia.services.clients.enums.EncryptionMethods
import eu.renvelia.services.clients.enums.InterServiceTokenMode
import eu.renvelia.services.clients.login.InterServiceTokenAuthHandler
import eu.renvelia.stubs.services.CryptoStandIn
import eu.renvelia.stubs.services.KeymanagementStandIn
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.util.UUID
import org.bouncycastle.jce.provider.BouncyCastleProvider

/** The README's example of a caller of services.clients: a service stores an AES key, then encrypts and decrypts with it. */
fun main() {
    val keys = Keyhelper().generateECKeyPair(BouncyCastleProvider(), "secp256r1")!!
    val cert = Keyhelper().generateCertificate(BouncyCastleProvider(), "my-service", keys, "SHA256withECDSA")!!
    val privateKey = keys.private as ECPrivateKey
    // the stand-ins trust this service's certificate
    val kms = KeymanagementStandIn(cert, listOf("my-service")).apply { start() }
    // kms is passed in, so it must exist before the crypto server is built.
    val crypto = CryptoStandIn(kms, cert, listOf("my-service")).apply { start() }

    val auth = InterServiceTokenAuthHandler("my-service", privateKey, cert, listOf("my-service"), defaultID = "my-service",
        defaultRole = "SERVICE", defaultUserType = "service", mode = InterServiceTokenMode.BEARER)
    val keyClient = KeymanagementClient(null, kms.url, auth, privateKey, cert, cachingDirectory = "target/requestCaching")
    // The Boolean from connect is ignored here; the tests assert it is true before any other call.
    keyClient.connect(true)
    val aes = ByteArray(32).also { SecureRandom().nextBytes(it) }
    // The fifth field is the SHA-256 digest of the 32 raw key bytes, and 256 is the key length in
    // bits (32 × 8).
    keyClient.addKey(KeyDto(UUID.randomUUID(), 1, 1, "demo", MessageDigest.getInstance("SHA-256").digest(aes), aes, 256, "AES", "SHA-256", null))

    val client = CryptoClient(null, crypto.url, auth, privateKey, cert, cachingDirectory = "target/requestCaching")
    client.connect(true)
    // GCM takes a 12-byte IV. The same IV must be passed to decrypt, or the authentication tag
    // check fails.
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val sealed = client.encrypt(1, 1, "hello".toByteArray(), EncryptionMethods.AES_GCM_NoPadding, iv, null, null, false)!!
    println("encrypted: " + sealed.size + " bytes, decrypted: " +
        String(client.decrypt(1, 1, sealed, EncryptionMethods.AES_GCM_NoPadding, iv, null, null, false)!!))
    kms.stop()
    crypto.stop()
}
