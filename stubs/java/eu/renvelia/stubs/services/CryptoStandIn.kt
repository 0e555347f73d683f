// Stand-in: a small working replacement for the crypto service (see the class comment below).
package eu.renvelia.stubs.services

import com.sun.net.httpserver.HttpExchange
import eu.renvelia.services.clients.dto.DataResponseDto
import eu.renvelia.services.clients.dto.EncDecRequestBodyDto
import eu.renvelia.services.clients.dto.KeyDto
import eu.renvelia.services.clients.dto.MacRequestBodyDto
import eu.renvelia.services.clients.enums.EncryptionMethods
import java.security.Key
import java.security.KeyFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.interfaces.ECPrivateKey
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jce.spec.ECPublicKeySpec

/**
 * Small working replacement for the crypto service that CryptoClient calls: it encrypts, decrypts
 * and CMACs with the keys held by a key-management stand-in, for real (JCA with BouncyCastle),
 * first deriving the key with PBKDF2 when the request carries derive data. Requests come as plain
 * JSON, a JWS or a JWE the client signed; decrypted data goes back as a JWE for the client unless
 * the call is plain. An unknown key gets 404.
 */
class CryptoStandIn(private val keys: KeymanagementStandIn, clientCert: X509Certificate, services: List<String>) : StandInServer("crypto", clientCert, services) {

    private val provider = BouncyCastleProvider()

    override fun route(method: String, path: List<String>, ex: HttpExchange): Answer {
        val plain = path.last() == "plain"
        val key = keys.find(path.drop(4).filter { it != "plain" }) ?: return Answer(404)
        if (path[1] == "mac") {
            val mac = Mac.getInstance("AESCMAC", provider)
            mac.init(SecretKeySpec(key.value, "AES"))
            return json(201, DataResponseDto(mac.doFinal(read(ex, MacRequestBodyDto::class.java, plain).data)))
        }
        val request = read(ex, EncDecRequestBodyDto::class.java, plain)
        val decrypt = path[2] == "decrypt"
        val value = if (request.deriveData == null) key.value!! else keys.derive(key.value!! + request.deriveData!!, request.deriveSalt ?: ByteArray(0), key.value!!.size * 8)
        val cipher = Cipher.getInstance(request.algo.cipher, provider)
        val iv = request.iv?.let { if (request.algo == EncryptionMethods.AES_GCM_NoPadding) GCMParameterSpec(128, it) else IvParameterSpec(it) }
        cipher.init(if (decrypt) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE, cipherKey(key, value, decrypt), iv)
        val answer = DataResponseDto(cipher.doFinal(request.data))
        return if (decrypt && !plain) sealed(200, answer) else json(200, answer)
    }

    // AES keys are their bytes; RSA and EC keys are a PKCS#8 private key, whose public half encrypts.
    private fun cipherKey(key: KeyDto, value: ByteArray, decrypt: Boolean): Key {
        if (key.keyType == "AES") return SecretKeySpec(value, "AES")
        val factory = KeyFactory.getInstance(key.keyType, provider)
        val private = factory.generatePrivate(PKCS8EncodedKeySpec(value))
        return when {
            decrypt -> private
            private is RSAPrivateCrtKey -> factory.generatePublic(RSAPublicKeySpec(private.modulus, private.publicExponent))
            else -> (private as ECPrivateKey).parameters.let { factory.generatePublic(ECPublicKeySpec(it.g.multiply(private.d), it)) }
        }
    }
}
