// Stand-in: a plain stand-in for the identity provider, a sign-in service (see the class comment below).
package eu.renvelia.stubs.services

import com.sun.net.httpserver.HttpExchange
import eu.renvelia.service.common.definition.OTPInfo
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.services.clients.dto.IntrospectResultDto
import java.security.cert.X509Certificate
import java.util.UUID

/**
 * Plain stand-in for the identity provider (a sign-in service, not rebuilt here): it keeps users
 * and their one-time codes in memory and answers the paths IDPClient calls. A login succeeds on
 * introspection when the credential in the "auth" header equals the token the user was added with;
 * a captured code answers with the user's uuid and that token.
 */
class IdpStandIn(clientCert: X509Certificate, services: List<String>) : StandInServer("idp", clientCert, services) {

    private class Otp(val code: String, val until: Long, var captured: Boolean = false)

    private val users = mutableMapOf<UUID, UserDto>()
    private val otps = mutableMapOf<UUID, Otp>()

    private fun byIdent(ident: String) = users.values.find { it.ident == ident }

    override fun route(method: String, path: List<String>, ex: HttpExchange): Answer {
        val now = System.currentTimeMillis()
        val code = ex.requestHeaders.getFirst("code")
        return when {
            path[1] == "introspect" -> {
                val user = byIdent(path[4]) ?: return Answer(404)
                val login = ex.requestHeaders.getFirst("auth")?.substringAfter(' ') == user.token
                json(200, IntrospectResultDto(user.uuid, user.ident, user.alias, user.roles, user.realms, true, user.active, login))
            }
            path[1] == "user" && path.size == 2 -> {
                val user = read(ex, UserDto::class.java, true)
                if (byIdent(user.ident) != null) return Answer(409)
                json(201, user.copy(uuid = user.uuid ?: UUID.randomUUID()).also { users[it.uuid!!] = it })
            }
            path[1] == "user" -> {
                val user = (if (path[2] == "ident") byIdent(path[3]) else users[UUID.fromString(path[2])]) ?: return Answer(404)
                when {
                    path.last() == "lastactive" -> users.put(user.uuid!!, user.copy(lastActivity = now)).let { Answer(200) }
                    method == "DELETE" -> users.remove(user.uuid).let { Answer(204) }
                    else -> json(200, user)
                }
            }
            path[2] == "capture" -> {
                val (id, otp) = otps.entries.find { it.value.code == code && it.value.until >= now } ?: return Answer(404)
                otp.captured = true
                json(200, OTPInfo(id, users[id]?.token ?: ""))
            }
            else -> {
                val id = UUID.fromString(path[3])
                val otp = otps[id]
                when {
                    method == "PUT" -> Otp(ex.requestBody.readBytes().toString(Charsets.UTF_8), now + path[5].toLong() * 1000).also { otps[id] = it }.let { text(200, it.until.toString()) }
                    method == "DELETE" -> Answer(if (otps.remove(id) != null) 204 else 404)
                    otp == null || otp.code != code || otp.until < now || (path.last() == "captured" && !otp.captured) -> Answer(404)
                    else -> Answer(204)
                }
            }
        }
    }
}
