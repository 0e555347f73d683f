/*
 * Computes digests with the JDK MessageDigest and offers SHA-256 shortcuts for bytes and strings.
 * The hex variants pass the raw digest to HexHelper.getHex. An unknown algorithm name is logged
 * rather than thrown.
 */
package eu.renvelia.service.common.helper

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class HashHelper {
    private val log: Logger = LogManager.getLogger("Hashing")
    private val hexHelper: HexHelper = HexHelper()

    fun hash(
        data: ByteArray,
        algo: String,
    ): ByteArray =
        try {
            // A fresh MessageDigest is taken on each call, so concurrent callers share no digest
            // state.
            val sha = MessageDigest.getInstance(algo)
            sha.update(data)
            sha.digest()
        } catch (e: NoSuchAlgorithmException) {
            log.error("unable to generate sha256: $e")
            // On an unknown algorithm name the caller receives a single zero byte instead of an
            // exception.
            byteArrayOf(0)
        }

    fun sha256(data: ByteArray): ByteArray = hash(data, "SHA-256")

    fun sha256(data: String): ByteArray = sha256(data.toByteArray())

    fun sha256Hex(data: String): String {
        val hash = sha256(data)
        if (hash.isEmpty()) return ""
        return hexHelper.getHex(hash)
    }

    fun sha256Hex(data: ByteArray): String {
        val hash = sha256(data)
        if (hash.isEmpty()) return ""
        return hexHelper.getHex(hash)
    }
}
