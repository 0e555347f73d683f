/*
 * Turns a value of type T into signed, and optionally encrypted, JOSE tokens and back again.
 * Generation serializes the value to JSON and Base64-encodes it into a "data" claim, placed beside
 * a random jti, an optional subject and an "expiration" claim, then signs with ES256 using secret.
 * generateJWE then wraps that signed JWT in an ECDH-ES+A256KW / A256GCM JWE for a recipient key.
 * The extract methods run the path backwards: parse, decrypt with secret when encrypted, verify
 * against a certificate or public key, optionally compare subjects, reject expired tokens and
 * deserialize into tClass. Rejections return null, while parse, cast and crypto failures throw.
 */
package eu.renvelia.service.common.helper

import com.fasterxml.jackson.databind.ObjectMapper
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.JWSSigner
import com.nimbusds.jose.JWSVerifier
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.time.ZonedDateTime
import java.util.Base64
import java.util.Date
import java.util.UUID

/**
 * secret is the EC private key used both to sign outgoing tokens and to decrypt incoming JWEs.
 * expirationSeconds is the token lifetime, and null means 60 seconds.
 */
class JWTHelper<T>(
    private val secret: ECPrivateKey? = null,
    private val expirationSeconds: Long?,
) {
    private val log: Logger = LogManager.getLogger("JWTHelper")

    /**
     * One mapper does the serialization in the generate methods and the deserialization in the
     * extract methods, so payload JSON is read with the same settings it was written with.
     */
    private val objectMapper = ObjectMapper()

    @Throws(Exception::class)
    fun generateJWS(
        certificate: X509Certificate,
        dataIn: T,
    ): String {
        // The value becomes JSON bytes and then a Base64 string so it can sit in the custom "data"
        // claim. The extract methods undo both steps in reverse order.
        val data = objectMapper.writeValueAsBytes(dataIn)
        val dataContent = Base64.getEncoder().encodeToString(data)

        val signer: JWSSigner = ECDSASigner(secret)

        // Prepare JWT with claims set
        val claims = JWTClaimsSet.Builder()
        // A random UUID gives each token a distinct jti even when data and time repeat.
        claims.jwtID(UUID.randomUUID().toString())
        // The subject is the certificate's X.500 name, for example "CN=client1", which
        // verifyAndExtract compares when checkCN is set.
        claims.subject(certificate.subjectX500Principal.name)
        val time = ZonedDateTime.now()
        // Expiration is stored in epoch milliseconds, not standard exp seconds: with now at
        // 5,000,000 ms and expirationSeconds null, 60 s is added, giving 5,060,000.
        val expirationDate = Date.from(time.plusSeconds(expirationSeconds ?: 60).toInstant()).time
        claims.claim("expiration", expirationDate)
        claims.claim("data", dataContent)

        val signedJWT =
            SignedJWT(
                JWSHeader
                    .Builder(JWSAlgorithm.ES256)
                    .contentType("JWT")
                    .build(),
                claims.build(),
            )
        signedJWT.sign(signer)
        // The compact form is three Base64URL parts, header.payload.signature, joined by dots.
        return signedJWT.serialize()
    }

    @Throws(Exception::class)
    fun verifyAndExtract(
        certificate: X509Certificate,
        jwt: String,
        tClass: Class<T>,
        checkCN: Boolean,
    ): T? {
        // Parsing throws on malformed input, and the exception propagates to the caller as the
        // @Throws declaration allows.
        val jwsObject = JWSObject.parse(jwt)
        // The cast throws ClassCastException when the certificate carries a non-EC key, before any
        // verification takes place.
        val key = certificate.publicKey as ECPublicKey
        val verifier = ECDSAVerifier(key)
        if (jwsObject == null) {
            log.error("Payload not a signed JWT")
            return null
        }
        log.debug("JWS extracted")
        // Only the signature is checked here. Subject and expiration are checked afterwards, so a
        // token with a bad signature never reaches claim parsing.
        if (jwsObject.verify(verifier)) {
            log.debug("JWT signature verified")
            val claimSet = JWTClaimsSet.parse(jwsObject.payload.toJSONObject())
            if (checkCN) {
                // skip "CN=" in front of certificate subject id
                var subjectInCert = claimSet.subject
                // Both sides drop one leading "CN=" before comparing, so "CN=client1" in the token
                // matches a certificate name "CN=client1". Further attributes such as ",O=Org"
                // stay in place and must match exactly.
                var aubjectIn = certificate.subjectX500Principal.name
                if (aubjectIn.startsWith("CN=")) {
                    aubjectIn = aubjectIn.replaceFirst("CN=", "")
                }
                if (subjectInCert.startsWith("CN=")) {
                    subjectInCert = subjectInCert.replaceFirst("CN=", "")
                }
                if (subjectInCert != aubjectIn) {
                    log.error("subject should be '" + aubjectIn + "' but was '" + claimSet.subject + "'")
                    return null
                }
            }
            val now = Date()
            val nowS = now.time
            // A missing "expiration" claim turns into the text "null", and toLong then throws
            // NumberFormatException.
            val expS = claimSet.claims["expiration"].toString().toLong()
            // The comparison is strict, so a token whose expiration equals the current millisecond
            // is still accepted.
            if (expS < nowS) {
                val d = Date(expS)
                log.error("JWS message expired: $d")
                return null
            }
            log.debug("JWS verified, read data")
            // The cast throws if "data" is absent or is not a string.
            val dataString = claimSet.claims["data"] as String
            val dataBytes = Base64.getDecoder().decode(dataString)

            return objectMapper.readValue(dataBytes, tClass)
        } else {
            log.warn("JWS not verified. Signature not valid")
            return null
        }
    }

    /**
     * Runs the same checks as the certificate overload, but takes the key directly and skips the
     * subject comparison, so it accepts tokens without a subject claim.
     */
    @Throws(Exception::class)
    fun verifyAndExtract(
        key: ECPublicKey,
        jwt: String,
        tClass: Class<T>,
    ): T? {
        val jwsObject = JWSObject.parse(jwt)
        val verifier = ECDSAVerifier(key)
        if (jwsObject == null) {
            log.error("Payload not a signed JWT")
            return null
        }
        log.debug("JWS extracted")
        if (jwsObject.verify(verifier)) {
            log.debug("JWT signature verified")
            val claimSet = JWTClaimsSet.parse(jwsObject.payload.toJSONObject())
            val now = Date()
            val nowS = now.time
            val expS = claimSet.claims["expiration"].toString().toLong()
            if (expS < nowS) {
                val d = Date(expS)
                log.error("JWS message expired: $d")
                return null
            }
            log.debug("JWS verified, read data")
            val dataString = claimSet.claims["data"] as String
            val dataBytes = Base64.getDecoder().decode(dataString)

            return objectMapper.readValue(dataBytes, tClass)
        } else {
            log.warn("JWS not verified. Signature not valid")
            return null
        }
    }

    /**
     * Signs with secret, records clientCertificate's name as subject, then encrypts the signed JWT
     * to backendCertificate's public key. The receiver decrypts with its private key and verifies
     * with the sender's certificate.
     */
    @Throws(Exception::class)
    fun generateJWE(
        backendCertificate: X509Certificate,
        clientCertificate: X509Certificate,
        dataIn: T,
    ): String {
        // The key cast happens first, so a non-EC backend certificate fails before any
        // serialization or signing.
        val key = backendCertificate.publicKey as ECPublicKey

        val data = objectMapper.writeValueAsBytes(dataIn)
        val dataContent = Base64.getEncoder().encodeToString(data)

        val signer: JWSSigner = ECDSASigner(secret)

        // Prepare JWT with claims set
        val claims = JWTClaimsSet.Builder()
        claims.jwtID(UUID.randomUUID().toString())
        claims.subject(clientCertificate.subjectX500Principal.name)
        val time = ZonedDateTime.now()
        val expirationDate = Date.from(time.plusSeconds(expirationSeconds ?: 60).toInstant()).time
        claims.claim("expiration", expirationDate)
        claims.claim("data", dataContent)

        // Unlike generateJWS, this inner header carries no content type; the outer JWE header
        // carries "JWT" instead.
        val signedJWT =
            SignedJWT(
                JWSHeader.Builder(JWSAlgorithm.ES256).build(),
                claims.build(),
            )
        signedJWT.sign(signer)

        // ECDH-ES+A256KW derives a key-wrapping key from an ephemeral EC key and the recipient
        // key, and A256GCM encrypts the content. As a result, repeated calls with equal data yield
        // different ciphertexts.
        val jweObject =
            JWEObject(
                JWEHeader
                    .Builder(JWEAlgorithm.ECDH_ES_A256KW, EncryptionMethod.A256GCM)
                    .contentType("JWT")
                    .build(), // required to indicate nested JWT
                Payload(signedJWT),
            )

        val encryptor = ECDHEncrypter(key)
        // Encryption has to come after signing, because Payload(signedJWT) takes the already
        // signed token.
        jweObject.encrypt(encryptor)

        return jweObject.serialize()
    }

    /**
     * This variant uses no certificates and sets no subject claim. Its output therefore suits the
     * decryptAndExtract overload that takes a key and never reads the subject.
     */
    @Throws(Exception::class)
    fun generateJWE(
        key: ECPublicKey,
        dataIn: T,
    ): String {
        val data = objectMapper.writeValueAsBytes(dataIn)
        val dataContent = Base64.getEncoder().encodeToString(data)

        val signer: JWSSigner = ECDSASigner(secret)

        // Prepare JWT with claims set
        val claims = JWTClaimsSet.Builder()
        claims.jwtID(UUID.randomUUID().toString())
        val time = ZonedDateTime.now()
        val expirationDate = Date.from(time.plusSeconds(expirationSeconds ?: 60).toInstant()).time
        claims.claim("expiration", expirationDate)
        claims.claim("data", dataContent)

        val signedJWT =
            SignedJWT(
                JWSHeader.Builder(JWSAlgorithm.ES256).build(),
                claims.build(),
            )
        signedJWT.sign(signer)

        val jweObject =
            JWEObject(
                JWEHeader
                    .Builder(
                        JWEAlgorithm.ECDH_ES_A256KW,
                        EncryptionMethod.A256GCM,
                    ).contentType("JWT")
                    .build(),
                Payload(signedJWT),
            )

        val encryptor = ECDHEncrypter(key)
        jweObject.encrypt(encryptor)

        return jweObject.serialize()
    }

    /**
     * Reverses generateJWE: decrypt with secret, verify the inner signature with
     * clientCertificate's key, optionally compare subjects, check expiration and deserialize.
     * Decryption has to come first because the signature lies inside the ciphertext.
     */
    @Throws(Exception::class)
    fun decryptAndExtract(
        clientCertificate: X509Certificate,
        jws: String,
        tClass: Class<T>,
        checkCN: Boolean,
    ): T? {
        val jweObject = JWEObject.parse(jws)

        // Decryption throws when secret does not match the key the sender encrypted to, or when
        // the GCM tag does not check. Altered ciphertext therefore ends here with an exception
        // rather than null.
        jweObject.decrypt(ECDHDecrypter(secret))

        // toSignedJWT yields null when the decrypted payload is not a signed JWT, which leads to
        // the null return below.
        val signedJWT = jweObject.payload.toSignedJWT()
        if (signedJWT == null) {
            log.error("Payload not a signed JWT")
            return null
        }
        if (log.isDebugEnabled) log.debug("JWE decrypted")
        val publicKey = clientCertificate.publicKey as ECPublicKey
        val verifier: JWSVerifier = ECDSAVerifier(publicKey)
        if (signedJWT.verify(verifier)) {
            if (log.isDebugEnabled) log.debug("JWT signature verified")
            val claimSet = JWTClaimsSet.parse(signedJWT.payload.toJSONObject())
            // Uses the same single-prefix "CN=" stripping as verifyAndExtract: "CN=client1" on
            // both sides compares as "client1".
            if (checkCN) {
                // skip "CN=" in front of certificate subject id
                var subjectInCert = claimSet.subject
                var aubjectIn = clientCertificate.subjectX500Principal.name
                if (aubjectIn.startsWith("CN=")) {
                    aubjectIn = aubjectIn.replaceFirst("CN=", "")
                }
                if (subjectInCert.startsWith("CN=")) {
                    subjectInCert = subjectInCert.replaceFirst("CN=", "")
                }
                if (subjectInCert != aubjectIn) {
                    log.error("subject should be '" + aubjectIn + "' but was '" + claimSet.subject + "'")
                    return null
                }
            }
            val now = Date()
            val nowS = now.time
            // Follows the same millisecond expiry rule as the other extract methods, and a missing
            // claim likewise throws NumberFormatException.
            val expS = claimSet.claims["expiration"].toString().toLong()
            if (expS < nowS) {
                val d = Date(expS)
                log.error("JWS message expired: $d")
                return null
            }
            if (log.isDebugEnabled) log.debug("JWT verified and decrypted, read data")
            val dataString = claimSet.claims["data"] as String
            val dataBytes = Base64.getDecoder().decode(dataString)

            return objectMapper.readValue(dataBytes, tClass)
        } else {
            log.warn("JWE not verified. Signature not valid")
            return null
        }
    }

    /**
     * Key-based variant that runs the same decrypt, verify and expiry steps without a subject
     * check, matching the key-based generateJWE.
     */
    @Throws(Exception::class)
    fun decryptAndExtract(
        publicKey: ECPublicKey,
        jws: String,
        tClass: Class<T>,
    ): T? {
        val jweObject = JWEObject.parse(jws)
        jweObject.decrypt(ECDHDecrypter(secret))

        val signedJWT = jweObject.payload.toSignedJWT()
        if (signedJWT == null) {
            log.error("Payload not a signed JWT")
            return null
        }
        if (log.isDebugEnabled) log.debug("JWE decrypted")
        val verifier: JWSVerifier = ECDSAVerifier(publicKey)
        if (signedJWT.verify(verifier)) {
            if (log.isDebugEnabled) log.debug("JWT signature verified")
            val claimSet = JWTClaimsSet.parse(signedJWT.payload.toJSONObject())
            val now = Date()
            val nowS = now.time
            val expS = claimSet.claims["expiration"].toString().toLong()
            if (expS < nowS) {
                val d = Date(expS)
                log.error("JWS message expired: $d")
                return null
            }
            if (log.isDebugEnabled) log.debug("JWT verified and decrypted, read data")
            val dataString = claimSet.claims["data"] as String
            val dataBytes = Base64.getDecoder().decode(dataString)

            return objectMapper.readValue(dataBytes, tClass)
        } else {
            log.warn("JWE not verified. Signature not valid")
            return null
        }
    }
}
