/*
 * Converts keys and X.509 certificates between Base64-wrapped PEM text, raw bytes and JCA objects,
 * and generates EC, ECDSA and RSA key pairs and self-signed certificates through a caller-supplied
 * Provider. String inputs are Base64 of a whole PEM document, header lines included, and both
 * toPEM overloads produce that same double encoding, so their output can be fed back into the
 * parsing methods. Many methods log failures and return null, while others let exceptions
 * propagate to the caller. The EC helpers form a chain: generateECKeyPair with an existing private
 * key derives the compressed public point through generateECPublicKey, and publicKeyFromCompressed
 * decodes that point back into a JCA public key.
 */
package eu.renvelia.service.common.helper

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPrivateKeySpec
import java.security.spec.EllipticCurve
import java.security.spec.RSAKeyGenParameterSpec
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECPublicKeySpec
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.openssl.PEMKeyPair
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils
import org.bouncycastle.util.encoders.Base64
import org.bouncycastle.util.io.pem.PemObject
import org.bouncycastle.util.io.pem.PemReader
import org.bouncycastle.util.io.pem.PemWriter

class Keyhelper {

    private val log: Logger = LogManager.getLogger("KeyHelper")

    /**
     * PEM labels written by the toPEM overloads; the parsing methods do not check labels against
     * these values.
     */
    private val PRIVATE_KEY = "PRIVATE KEY"
    private val PUBLIC_KEY = "PUBLIC KEY"
    private val CERTIFICATE = "CERTIFICATE"

    /**
     * The Base64 decode runs outside any try, so malformed Base64 throws here instead of yielding
     * null; the decoded bytes become a String with the platform default charset.
     */
    fun getPublicKeyFromString(p: Provider, key: String?): Key? {
        val publicKeyPEM = String(Base64.decode(key))
        return getPublicKeyFromPEMKey(p, publicKeyPEM)
    }

    private fun getPublicKeyFromPEMKey(p: Provider, publicKeyPEM: String): Key? {

        return try {
            val pemParser = PEMParser(StringReader(publicKeyPEM))
            // Only a first PEM object of type SubjectPublicKeyInfo (a "PUBLIC KEY" block) passes
            // this cast; any other object, or no object at all, throws and the catch turns it into
            // null.
            val pemKeyPair = pemParser.readObject() as SubjectPublicKeyInfo

            val converter = JcaPEMKeyConverter()
            converter.setProvider(p)
            val publicKey = converter.getPublicKey(pemKeyPair)
            pemParser.close()
            publicKey
        } catch (e: Exception) {
            log.warn("unable to get key from plain PEM KEY: $e")
            null
        }

    }

    /**
     * Returns null whenever getCertificateFromPEM fails, so callers cannot tell a bad certificate
     * from a missing one.
     */
    fun getPublicKeyFromX509Cert(p: Provider?, certIn: String?): Key? {
        val certificate = getCertificateFromPEM(p, certIn)
        return certificate?.publicKey
    }

    fun getCertificateFromPEM(p: Provider?, certIn: String?): X509Certificate? {

        return try {
            // Unlike getPublicKeyFromString, the decode sits inside the try, so malformed Base64
            // is logged and returns null.
            val certStringPEM = String(Base64.decode(certIn))

            val reader = PemReader(StringReader(certStringPEM))
            val certFactory = CertificateFactory.getInstance("X.509", p)
            // Only the first PEM object is read and its label is not checked; if there is none,
            // dereferencing the null result throws and the catch returns null.
            val certificate: X509Certificate =
                certFactory.generateCertificate(ByteArrayInputStream(reader.readPemObject().content)) as X509Certificate
            certificate
        } catch (e: Exception) {
            log.warn("unable to get key from X509 cert: $e")
            null
        }

    }

    /**
     * Expects raw certificate bytes, not the Base64 string form used by getCertificateFromPEM;
     * null input returns null without logging.
     */
    fun getCertificate(p: Provider?, bytesIn: ByteArray?): X509Certificate? {

        if (bytesIn == null) return null

        var certificate: X509Certificate? = null

        try {
            val certFactory = CertificateFactory.getInstance("X.509", p)
            certificate =
                certFactory.generateCertificate(ByteArrayInputStream(bytesIn)) as X509Certificate
        } catch (e: Exception) {
            log.warn("unable to get X509 cert from bytes: $e ")
        }

        return certificate

    }

    @Throws(IOException::class)
    fun getPrivateKeyFromString(p: Provider?, key: String?): Key? {
        val keyPEM = String(Base64.decode(key))

        var pemParser = PEMParser(StringReader(keyPEM))
        var keyOut: Key? = null

        try {
            // First attempt: an unencrypted PKCS#8 "PRIVATE KEY" block. Only a ClassCastException
            // reaches the fallback below; any other failure propagates as the method's exception.
            val pemKeyPair = pemParser.readObject() as PrivateKeyInfo

            val converter = JcaPEMKeyConverter()
            converter.setProvider(p)
            val privateKey = converter.getPrivateKey(pemKeyPair)
            keyOut = privateKey
            pemParser.close()
        } catch (e: ClassCastException) {
            // The fallback re-parses from the start because the first parser has already consumed
            // the object. It expects a PEMKeyPair, which PEMParser yields for traditional blocks
            // such as "EC PRIVATE KEY" or "RSA PRIVATE KEY", and only the private half is kept.
            // Any failure here is not caught and propagates.
            log.debug("unable to parse key, try to parse key pair: $e")
            pemParser = PEMParser(StringReader(keyPEM))
            val pemKeyPair = pemParser.readObject() as PEMKeyPair

            val converter = JcaPEMKeyConverter()
            converter.setProvider(p)
            val keyPair = converter.getKeyPair(pemKeyPair)
            val key: Key = keyPair.private
            keyOut = key
            pemParser.close()
        }

        return keyOut
    }

    @Throws(IOException::class)
    fun toPEM(key: Key, isPrivateKey: Boolean): String {
        val stringWriter = StringWriter()
        val writer = PemWriter(stringWriter)
        val tag = if (isPrivateKey) PRIVATE_KEY else PUBLIC_KEY
        val obj =
            PemObject(tag, key.encoded)
        writer.writeObject(obj)
        // PemWriter buffers its output; without this flush the StringWriter could be empty or hold
        // a partial block when it is read below.
        writer.flush()
        return String(
            Base64.encode(
                stringWriter.buffer.toString().toByteArray(StandardCharsets.UTF_8)
            )
        )
    }

    @Throws(CertificateEncodingException::class, IOException::class)
    fun toPEM(cert: X509Certificate): String {
        val stringWriter = StringWriter()
        val writer = PemWriter(stringWriter)
        val obj =
            PemObject(CERTIFICATE, cert.encoded)
        writer.writeObject(obj)
        writer.flush()
        return String(
            Base64.encode(
                stringWriter.buffer.toString().toByteArray(StandardCharsets.UTF_8)
            )
        )
    }

    /**
     * The curve is a standard curve name for ECGenParameterSpec; an unknown curve or an algorithm
     * the provider lacks is logged and gives null.
     */
    fun generateECKeyPair(p: Provider?, curve: String?): KeyPair? {
        var pair: KeyPair? = null
        try {
            val g = KeyPairGenerator.getInstance("EC", p)
            val spec = ECGenParameterSpec(curve)
            g.initialize(spec)
            pair = g.generateKeyPair()
        } catch (e: Exception) {
            log.error("unable to generate the EC keypair: $e")
        }

        return pair
    }

    /**
     * Same as generateECKeyPair except that the provider must recognise the algorithm name
     * "ECDSA".
     */
    fun generateECDSAKeyPair(p: Provider?, curve: String?): KeyPair? {
        var pair: KeyPair? = null
        try {
            val g = KeyPairGenerator.getInstance("ECDSA", p)
            val spec = ECGenParameterSpec(curve)
            g.initialize(spec)
            pair = g.generateKeyPair()
        } catch (e: Exception) {
            log.error("unable to generate the ECDSA keypair: $e")
        }

        return pair
    }

    fun generateRSAKeyPair(p: Provider?, size: Int): KeyPair? {

        var pair: KeyPair? = null

        try {

            val g = KeyPairGenerator.getInstance("RSA", p)

            // size is the modulus length in bits; F4 fixes the public exponent at 65537.
            val spec = RSAKeyGenParameterSpec(size, RSAKeyGenParameterSpec.F4)
            g.initialize(spec)

            pair = g.generateKeyPair()


        } catch (e: Exception) {
            log.error("unable to generate the RSA keypair: $e")
        }


        return pair
    }

    /**
     * Builds a self-signed certificate: subject and issuer are both CN=cn and the serial number is
     * always 1, so every certificate made here shares that serial. signatureAlgo, for example
     * "SHA256withECDSA", must match the key pair's type, or building the signer fails and null is
     * returned.
     */
    fun generateCertificate(
        p: Provider?,
        cn: String,
        keyPair: KeyPair,
        signatureAlgo: String?
    ): X509Certificate? {

        var certificate: X509Certificate? = null

        try {
            // Get now and "valid until" dates
            val notBefore = Instant.now()
            // The validity runs from the current instant to this fixed far-future date at UTC
            // midnight.
            val notAfter: LocalDate = LocalDate.parse("5000-01-01")
            val until = notAfter.atStartOfDay(ZoneId.of("UTC")).toInstant()

            // private key for signing the certificate
            val key = keyPair.private
            // X500 name with the CN as the given cn
            val owner = X500Name("CN=$cn")
            // Build the actual thing
            val builder = JcaX509v3CertificateBuilder(
                owner,
                BigInteger.ONE,
                Date.from(notBefore),
                Date.from(until),
                owner,
                keyPair.public
            )
            // No provider is set on the signer builder; p is used only when converting the holder
            // into an X509Certificate below.
            val signer: ContentSigner = JcaContentSignerBuilder(signatureAlgo).build(key)
            val certHolder: X509CertificateHolder = builder.build(signer)
            certificate = JcaX509CertificateConverter().setProvider(p)
                .getCertificate(certHolder)

            // Test if everything is set up correctly
            certificate.verify(keyPair.public)
        } catch (e: Exception) {
            log.error("unable to generate the certificate with the keypair: $e")
            // Reset needed because certificate is already assigned when verify throws, and without
            // this a certificate that failed verification would be returned.
            certificate = null
        }

        return certificate
    }

    /**
     * Computes the public point Q = d·G on the named SEC curve and returns its compressed
     * encoding. For a 256-bit curve that is 33 bytes: one prefix byte holding the parity of y,
     * followed by the 32-byte x coordinate.
     */
    fun generateECPublicKey(curve: String, privateKey: ByteArray): ByteArray {

        val curve = SECNamedCurves.getByName(curve)
        val domain = ECDomainParameters(curve.curve, curve.g, curve.n, curve.h)
        // BigInteger reads the bytes as big-endian two's complement, so a first byte of 0x80 or
        // higher gives a negative d; reconstructPrivateKey guards against this, but this method
        // does not.
        val d = BigInteger(privateKey)
        val q: ECPoint = domain.g.multiply(d)
        val publicParams = ECPublicKeyParameters(q, domain)
        val pub = (publicParams.q as ECPoint).getEncoded(true)

        return pub

    }

    /**
     * s.toByteArray() keeps a leading zero byte when the top bit is set, so generateECPublicKey
     * reads the scalar back as positive. p is used only for the public-key factory; the given
     * private key object is reused as is.
     */
    fun generateECKeyPair(p: Provider?, curve: String, privateKey: ECPrivateKey): KeyPair {
        val bs = privateKey.s.toByteArray()
        val pub = generateECPublicKey(curve, bs)
        val pubKey = publicKeyFromCompressed(p, curve, pub)
        return KeyPair(pubKey, privateKey)
    }

    /**
     * recreate the public key from a compressed public key
     */
    fun publicKeyFromCompressed(
        p: Provider?,
        curve: String,
        compressedPublicKey: ByteArray

    ): ECPublicKey {

        return try {

            // decodePoint accepts the curve's point encodings and throws if the bytes are not a
            // valid point. The catch rethrows unchanged, so every failure reaches the caller.
            val ecSpec = ECNamedCurveTable.getParameterSpec(curve)
            val point = ecSpec.getCurve().decodePoint(compressedPublicKey)
            val publicKeySpec = ECPublicKeySpec(point, ecSpec)
            // The provider must offer an "ECDSA" KeyFactory; its result is cast to the standard
            // ECPublicKey interface.
            val keyFactory = KeyFactory.getInstance("ECDSA", p)
            val key: PublicKey = keyFactory.generatePublic(publicKeySpec)
            key as ECPublicKey
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Reconstructs the private key from the encoded form.
     *
     * @param p the provider for the algorithm
     * @param encodedPrivateKey the encoding of private key.
     * @param curveIn the named curve
     * @param algorithm The algorithm to generate the private key
     * @return private key.
     */

    fun reconstructPrivateKey(p: Provider?, encodedPrivateKey: ByteArray?, curveIn: String?, algorithm: String?): ECPrivateKey? {

        var keyOut: ECPrivateKey? = null

        // This conversion runs outside the try, so a null array throws NullPointerException and an
        // empty array throws NumberFormatException instead of returning null.
        var privateKeyDValue = BigInteger(encodedPrivateKey)

        // Check if, after conversion to a BigInteger, the d-value is not positive. If warranted, fix discrepancy by
        // prepending the d-value bytes with a 0 byte.
        if (privateKeyDValue.signum() < 1) {
            // Example: bytes {0x80, 0x01} read as -32767; after prepending they become {0x00,
            // 0x80, 0x01} and read as 32769, the unsigned value.
            val valueToPrepend = byteArrayOf(0)
            val privateKeyFinalBytes = ByteUtils.concatenate(valueToPrepend, encodedPrivateKey)
            privateKeyDValue = BigInteger(privateKeyFinalBytes)
        }

        try {
            // curveIn must be a name known to ECNamedCurveTable, and algorithm, for example "EC",
            // must be a KeyFactory algorithm offered by p.
            val params = ECNamedCurveTable.getParameterSpec(curveIn)
            val fact = KeyFactory.getInstance(algorithm, p)


            // ECPrivateKeySpec needs the java.security.spec form of the curve parameters, so the
            // Bouncy Castle spec is converted through EC5Util first.
            val curve = params.getCurve()

            // used by EC5Util class to generate the curve and point representation
            // for the SEC specification of the elliptic curve equation
            val ellipticCurve: EllipticCurve = EC5Util.convertCurve(curve, params.getSeed())

            // Java ECParameterSpec equivalent of the BouncyCastle ECParameterSpec
            val params2: ECParameterSpec = EC5Util.convertSpec(ellipticCurve, params)


            // Private key specification
            val keySpec = ECPrivateKeySpec(privateKeyDValue, params2)

            // Generate (reconstruct) the private key
            val key: PrivateKey = fact.generatePrivate(keySpec)

            // Cast Java PrivateKey object as an ECPrivateKey
            // Possible class cast exception if encodedPrivateKey does not
            // represent a valid elliptic curve private key
            keyOut = key as ECPrivateKey

        } catch (e: Exception) {
            // Any failure, including an unknown curve or algorithm or a failed cast, is logged and
            // leaves keyOut null.
            log.error("Exception occurred in reconstructPrivateKey(): $e")
        }

        return keyOut
    }

}
