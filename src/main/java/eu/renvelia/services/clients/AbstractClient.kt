/*
 * Provides a base for HTTP clients of one service reached at baseURL. The constructor builds a
 * single OkHttpClient from the timeouts, redirect flag, optional authenticator and interceptor,
 * and a disk cache taken from the companion map. Each probe method sends a blocking GET to baseURL
 * plus a fixed path and counts only status 200 as success. It logs and swallows every exception
 * and closes the body in a finally block, so callers see failure only as false or null. connect
 * chains ping and health and can also fetch the backend certificate into certPemBackend, which
 * later connect calls reuse.
 */
package eu.renvelia.services.clients

import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.definition.Version
import java.io.ByteArrayInputStream
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

/**
 * Both timeouts are in milliseconds, so the default 10_000 is ten seconds. A null cachingDirectory
 * builds the client without any HTTP cache.
 */
abstract class AbstractClient(val baseURL: String,
                              readTimeout: Long = 10_000,
                              connectTimeout: Long = 10_000,
                              cachingDirectory: String? = "requestCaching/",
                              cacheSize: Long = 10_000,
                              followRedirect: Boolean = false,
                              authenticator: Authenticator? = null,
                              interceptor : Interceptor? = null,
                              cert: X509Certificate? = null){

    /**
     * Stays null until connect(true) succeeds at fetching the certificate. Once it is set, connect
     * never fetches it again, because this is a public var that only outside code can clear or
     * replace.
     */
    var certPemBackend: X509Certificate? = null
    val log: Logger = LogManager.getLogger("AbstractClient")
    val objectMapper: ObjectMapper = ObjectMapper()
    val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Assigned exactly once at the end of init. Every request method in the class goes through
     * this client.
     */
    var okHttpClient:OkHttpClient

    companion object {
        // One Cache per directory, shared by all clients in the process, inter-service ones too.
        internal val caches = ConcurrentHashMap<String, Cache>()
    }

    init{
        log.info("initialising client to connect to: $baseURL")
        if(cert != null){
            log.info("connecting to backend with cert: ${Base64.getEncoder().encodeToString(cert.encoded)}")
        }
        // The builder is kept in a local so the optional authenticator, interceptor and cache can
        // be added only when given before build() is called.
        val toBuild = OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirect)
        if(authenticator != null){
            toBuild.authenticator(authenticator)
        }
        if(interceptor != null){
            toBuild.addInterceptor(interceptor)
        }
        if(cachingDirectory != null){
            val cacheFolder = File(cachingDirectory)
            // mkdirs also creates any missing parents before the canonical path is taken below.
            if(!cacheFolder.exists()){
                cacheFolder.mkdirs()
            }
            // The key is the canonical path, so "requestCaching/" and "./requestCaching" resolve
            // to one entry. computeIfAbsent on a ConcurrentHashMap lets concurrent constructors
            // for the same directory get one Cache object instead of two.
            toBuild.cache(caches.computeIfAbsent(cacheFolder.canonicalPath) { Cache(File(it), cacheSize) })
        }
        okHttpClient = toBuild.build()
    }

    /**
     * Returns true when the service answers on ping or health. When withCertificate is true, a
     * backend certificate must also be held.
     */
    fun connect(withCertificate: Boolean): Boolean{
        var ret: Boolean
        log.debug("ping the service")
        // `||` short-circuits, so health is called only when ping fails. For example, ping gives
        // 404 and health gives 200, so ret is true.
        if(ping() || health()){
            ret = true
        } else {
            ret = false
        }

        if(withCertificate && ret){
            // Fetches only when nothing is cached. A failed fetch leaves the field null, so the
            // next connect(true) tries again.
            if(certPemBackend == null){
                log.debug("retrieving the backend service certificate")
                certPemBackend = getBackendCertificate()
            }
            if(certPemBackend == null){
                log.error("got no backend certificate.")
                ret = false
            } else {
                log.info("backend service certificate got")
            }
        } else if(!withCertificate && ret){
            log.warn("ping the service '$baseURL' done, not retrieving the certificate")
        } else {
            log.error("unable to ping the service '$baseURL' or get the certificate")
        }

        return ret
    }

    /**
     * return true on success, false otherwise
     */
    fun ping(): Boolean{
        var response: Response?  = null
        var ret =  false
        val target = if(baseURL.endsWith("/"))  baseURL + "ping" else baseURL + "/ping"
        try{
            val request1 = Request.Builder()
                    .url(target)
                    .build()

            val call1 = okHttpClient.newCall(request1)

            response = call1.execute()

            // Only an exact 200 counts. A 204, or a 3xx left unfollowed because redirects are off
            // by default, returns false.
            if (response.code == 200){
                ret =  true
            } else {
                log.error("PING: call returned: $response")
            }
        } catch (e: Exception){
            log.error("PING: exception: $e")
        } finally{
            // Closing the body hands the connection back to the pool. response is still null here
            // when execute threw.
            response?.body?.close()
        }
        return ret
    }

    fun health(): Boolean{
        var ret = false
        val target = if(baseURL.endsWith("/")) baseURL + "health" else baseURL + "/health"
        var response: Response? = null
        try {
            val request1 = Request.Builder()
                    .url(target)
                    .build()

            val call1 = okHttpClient.newCall(request1)
            response = call1.execute()
            if(response.code == 200) {
                ret = true
            } else {
                log.error("HEALTH: call returned: $response")
            }
        } catch (e: Exception){
            log.error("HEALTH: exception: $e")
        } finally{
            response?.body?.close()
        }
        return ret
    }

    /**
     * Returns null on a non-200 status, an empty body, a network error or any Jackson mapping
     * error.
     */
    fun healthState(): Health?{
        var response: Response? = null
        var ret: Health? = null
        val target = if(baseURL.endsWith("/")) baseURL + "mon/state" else baseURL + "/mon/state"
        try {
            val request1 = Request.Builder()
                    .url(target)
                    .addHeader("Accept", "application/json")
                    .build()

            val call1 = okHttpClient.newCall(request1)
            response = call1.execute()
            if(response.code == 200) {
                val body = response.body
                if(body != null) {
                    // string() reads the whole body into memory. A default ObjectMapper also
                    // rejects JSON fields that Health does not declare, and the catch below turns
                    // that into null.
                    ret = objectMapper.readValue(body.string(), Health::class.java)
                }
            } else {
                log.error("STATE: call returned: $response")
            }
        } catch (e: Exception){
            log.error("STATE: exception: $e")
        } finally{
            response?.body?.close()
        }
        return ret
    }

    /**
     * Follows the same path as healthState, against "version", mapped to Version.
     */
    fun getVersion(): Version?{
        var response: Response? = null
        var ret: Version? = null
        val target = if(baseURL.endsWith("/")) baseURL + "version" else baseURL + "/version"
        try{
            val request1 = Request.Builder()
                    .url(target)
                    .addHeader("Accept", "application/json")
                    .build()

            val call1 = okHttpClient.newCall(request1)

            response = call1.execute()
            if(response.code == 200){
                val body = response.body
                if(body != null) {
                    ret = objectMapper.readValue(body.string(), Version::class.java)
                }
            } else {
                log.error("VERSION: call returned: $response")
            }
        } catch (e: Exception){
            log.error("VERSION: exception: $e")
        } finally{
            response?.body?.close()
        }
        return ret
    }

    fun getBackendCertificate(): X509Certificate?{
        var ret: X509Certificate? = null
        val target = if(baseURL.endsWith("/")) baseURL + "base/certificate" else baseURL + "/base/certificate"
        var response: Response? = null
        try {

            val request1 = Request.Builder()
                    .url(target)
                    .addHeader("Accept", "application/x-octet-stream")
                    .build()

            val call1 = okHttpClient.newCall(request1)
            response = call1.execute()
            if(response.code == 200){
                // A null body makes `!!` throw, and the catch below turns that into a null result.
                val retBytes = response.body!!.bytes()
                // A fresh factory is made per call. generateCertificate accepts DER bytes or a PEM
                // block, so either wire form parses.
                val certFactory = CertificateFactory.getInstance("X.509")
                val certStream1 = ByteArrayInputStream(retBytes)
                val certificate1 =
                        certFactory.generateCertificate(certStream1)
                // A ClassCastException from a non-X.509 result is caught below like any other
                // failure.
                ret = certificate1 as X509Certificate
            } else {
                log.error("CERTIFICATE: call returned: $response")
            }
        } catch (e: Exception){
            log.error("CERTIFICATE: exception: $e")
            ret = null
        } finally{
            response?.body?.close()
        }
        return ret
    }

}
