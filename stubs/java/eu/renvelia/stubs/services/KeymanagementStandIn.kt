// Stand-in: a small working replacement for the key-management service (see the class comment below).
package eu.renvelia.stubs.services

import com.sun.net.httpserver.HttpExchange
import eu.renvelia.services.clients.dto.DataResponseDto
import eu.renvelia.services.clients.dto.DeriveRequestDto
import eu.renvelia.services.clients.dto.KeyDto
import eu.renvelia.services.clients.dto.KeyListDto
import eu.renvelia.services.clients.dto.PermissionDto
import java.security.cert.X509Certificate
import java.util.UUID
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter

/**
 * Small working replacement for the key-management service that KeymanagementClient calls: it
 * holds the keys it is given (AES key bytes, or a PKCS#8 private key for RSA and EC) and per-key
 * user permissions in memory, derives keys with PBKDF2 (PKCS5S2, HMAC-SHA256), and never hands a
 * key's value back out. Keys are added as a JWE the client signed; derivation takes plain JSON or
 * a signed JWS and answers in kind, JSON or a JWE for the client.
 */
class KeymanagementStandIn(clientCert: X509Certificate, services: List<String>) : StandInServer("keymanagement", clientCert, services) {

    val keys = mutableListOf<KeyDto>()
    private val permissions = mutableMapOf<Pair<UUID, UUID>, PermissionDto>()

    /** [account,] id, version */
    fun find(ref: List<String>): KeyDto? {
        val account = if (ref.size == 3) UUID.fromString(ref[0]) else null
        return keys.find { (account == null || it.account == account) && it.keyId == ref[ref.size - 2].toLong() && it.keyVersion == ref.last().toInt() }
    }

    fun derive(password: ByteArray, salt: ByteArray, bits: Int): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA256Digest())
        generator.init(password, salt, 1000)
        return (generator.generateDerivedParameters(bits) as KeyParameter).key
    }

    override fun route(method: String, path: List<String>, ex: HttpExchange): Answer {
        if (path[1] == "permission") {
            val id = Pair(UUID.fromString(path[3]), UUID.fromString(path[5]))
            if (keys.none { it.uuid == id.first }) return Answer(404)
            return when (method) {
                "PUT" -> json(201, read(ex, PermissionDto::class.java, true).also { permissions[id] = it })
                "DELETE" -> Answer(if (permissions.remove(id) != null) 204 else 404)
                else -> permissions[id]?.let { json(200, it) } ?: Answer(404)
            }
        }
        val ref = path.drop(2).takeWhile { it != "derive" }
        if (ref.isEmpty()) {
            return when (method) {
                "PUT" -> read(ex, KeyDto::class.java, false).let { k -> keys.add(k.copy(uuid = k.uuid ?: UUID.randomUUID())); Answer(201) }
                "DELETE" -> keys.clear().let { Answer(204) }
                else -> json(200, KeyListDto(keys.map { it.copy(value = null) }))
            }
        }
        val key = find(ref) ?: return Answer(404)
        return when {
            method == "DELETE" -> keys.remove(key).let { Answer(204) }
            method == "GET" -> json(200, key.copy(value = null))
            else -> {
                val plain = path.last() == "plain"
                val request = read(ex, DeriveRequestDto::class.java, plain)
                val derived = DataResponseDto(derive(key.value!! + request.data, request.salt, 256))
                if (plain) json(201, derived) else sealed(201, derived)
            }
        }
    }
}
