/*
 * Creates and checks tokens exchanged between services, delegating signing, encryption and parsing
 * to a JWTHelper built from the private key and expiration. Generation passes this instance's
 * certificate to the helper. The encrypted flag decides whether verify decrypts the token or
 * checks its signature. A token is accepted only if its source is among validServices and it
 * carries a nonce not yet seen from that source. Accepted nonces stay in the instance's memory, so
 * verifying the same token twice returns null the second time.
 */
package eu.renvelia.service.common.security

import eu.renvelia.service.common.definition.InterServiceToken
import eu.renvelia.service.common.helper.JWTHelper

import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

class InterServiceTokenHandler(secret: ECPrivateKey, val certificate : X509Certificate, validServices: List<String>, expiration: Long = 10, private val encrypted: Boolean = false) {
    private val log: Logger = LogManager.getLogger("InterServiceTokenHandler")
    private val jwtHelper = JWTHelper<InterServiceToken>(secret, expiration)

    /**
     * Holds the accepted nonces for each allowed source. A source that is not a key here is
     * always rejected.
     */
    private val nonceMapping = mutableMapOf<String, MutableSet<String>>()

    /**
     * Each allowed source starts with an empty nonce set, and duplicate names in validServices
     * collapse into one key.
     */
    init {
        validServices.forEach {
            nonceMapping[it] = mutableSetOf()
        }
    }

    /**
     * create a service token between Services. encrypted to targetCertificate.
     */
    fun generate(targetCertificate: X509Certificate, tokenInfo: InterServiceToken): String {
        return jwtHelper.generateJWE(targetCertificate, certificate, tokenInfo)
    }

    /**
     * create a signed service token between Services.
     */
    fun generate(tokenInfo: InterServiceToken): String {
        return jwtHelper.generateJWS(certificate, tokenInfo)
    }

    fun verify(targetCertificate: X509Certificate, tokenIn: String, checkCN: Boolean = false): InterServiceToken? {
        val ret = when {
            encrypted -> jwtHelper.decryptAndExtract(targetCertificate, tokenIn, InterServiceToken::class.java, checkCN) ?: return null
            else -> jwtHelper.verifyAndExtract(targetCertificate, tokenIn, InterServiceToken::class.java, checkCN) ?: return null
        }

        when {
            // Example: the first token from source A with nonce n1 is returned and n1 is stored,
            // while a later token from A with n1 yields null.
            nonceMapping.containsKey(ret.source) -> {
                when {
                    // A token is refused when it repeats any nonce accepted from its source.
                    nonceMapping[ret.source]!!.contains(ret.nonce) -> {
                        log.warn("nonce replay attack")
                        return null
                    }
                    else -> {
                        if (log.isTraceEnabled) log.trace("token verified and nonce is valid")
                        nonceMapping[ret.source]!!.add(ret.nonce)
                        return ret
                    }
                }
            }
        }
        // Reached only when the token's source is not among validServices.
        log.error("attempt to access without being allowed from source "+ret.source)
        return null
    }

    /**
     * Verifies against this instance's own certificate.
     */
    fun verify(tokenIn: String, checkCN: Boolean = false): InterServiceToken? {
        return verify(certificate, tokenIn, checkCN)
    }
}
