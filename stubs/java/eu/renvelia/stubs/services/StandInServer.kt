// Stand-in: the shared base of the identity-provider, crypto and key-management stand-ins (see the class comment below).
package eu.renvelia.stubs.services

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.definition.Version
import eu.renvelia.service.common.helper.JWTHelper
import eu.renvelia.service.common.helper.Keyhelper
import eu.renvelia.service.common.security.InterServiceTokenHandler
import java.net.InetSocketAddress
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Shared base of the stand-ins for the identity provider, crypto and key-management services (not
 * those services): a JDK HttpServer on 127.0.0.1 with its own EC key and self-signed certificate.
 * It answers the base calls of every service (ping, health, mon, mon/state, version,
 * base/certificate) and hands every other call on to route() once its inter-service token verifies
 * against the one client certificate it trusts; a bad token gets 401, a failed request 400.
 */
abstract class StandInServer(private val name: String, val clientCert: X509Certificate, services: List<String>) {

    private val keyPair = Keyhelper().generateECKeyPair(BouncyCastleProvider(), "secp256r1")!!
    val cert = Keyhelper().generateCertificate(BouncyCastleProvider(), name, keyPair, "SHA256withECDSA")!!
    private val tokens = InterServiceTokenHandler(keyPair.private as ECPrivateKey, cert, services)
    val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    class Answer(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

    abstract fun route(method: String, path: List<String>, ex: HttpExchange): Answer

    fun start() {
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val answer = try {
            when (path) {
                "ping", "health", "mon" -> text(200, "OK")
                "mon/state" -> json(200, Health(name).apply { fill() })
                "version" -> json(200, Version("1.0.0", environment = "stand-in"))
                "base/certificate" -> Answer(200, cert.encoded, "application/x-octet-stream")
                else -> if (authorised(ex.requestHeaders.getFirst("Authorization"))) route(ex.requestMethod, path.split('/'), ex) else Answer(401)
            }
        } catch (e: Exception) {
            text(400, e.toString())
        }
        ex.responseHeaders.add("Content-Type", answer.type)
        ex.sendResponseHeaders(answer.code, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        if (answer.body.isNotEmpty()) ex.responseBody.use { it.write(answer.body) }
        ex.close()
    }

    // "token <jws>" or "bearer <id>:<jws>"
    private fun authorised(header: String?): Boolean = try {
        header != null && tokens.verify(clientCert, header.substringAfter(' ').substringAfterLast(':')) != null
    } catch (e: Exception) {
        false
    }

    fun json(code: Int, value: Any) = Answer(code, mapper.writeValueAsBytes(value))

    fun text(code: Int, value: String) = Answer(code, value.toByteArray(), "text/plain")

    /** A JWE for this service's certificate, signed by this service, answered as text. */
    fun sealed(code: Int, value: Any) = Answer(code, JWTHelper<Any>(keyPair.private as ECPrivateKey, 60).generateJWE(clientCert, cert, value).toByteArray(), "text/plain")

    /** The request body as plain JSON, as a JWS the client signed, or as a JWE for this service that the client signed. */
    fun <T> read(ex: HttpExchange, type: Class<T>, plain: Boolean): T {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val helper = JWTHelper<T>(keyPair.private as ECPrivateKey, 60)
        return when {
            plain -> mapper.readValue(body, type)
            body.count { it == '.' } == 4 -> helper.decryptAndExtract(clientCert, body, type, true)
            else -> helper.verifyAndExtract(clientCert, body, type, true)
        } ?: throw SecurityException("body not signed by the client")
    }
}
