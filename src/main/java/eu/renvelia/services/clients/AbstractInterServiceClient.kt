/*
 * Provides a base for HTTP clients between services, built the same way as AbstractClient. It has
 * no authenticator, interceptor or certificate parameter, and adds a mon probe plus the ifVersion
 * and TEXT fields. The disk cache comes from AbstractClient.caches, so both kinds of client that
 * name one directory use the same Cache object. Every probe sends a blocking GET to baseURL plus a
 * fixed path, accepts only status 200 and closes the body in finally. Every probe also catches and
 * logs every exception, so failure returns false or null and nothing is thrown. connect tries
 * ping, then health, and can fetch and keep the backend certificate.
 */
package eu.renvelia.services.clients

import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.definition.Version
import java.io.ByteArrayInputStream
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

/**
 * readTimeout and connectTimeout are in milliseconds, so the default 10_000 is ten seconds.
 */
abstract class AbstractInterServiceClient(val baseURL: String,
                                          readTimeout: Long = 10_000,
                                          connectTimeout: Long = 10_000,
                                          cachingDirectory: String? = "requestCaching/",
                                          cacheSize: Long = 10_000,
                                          followRedirect: Boolean = false){


    val ifVersion = "v1"
    /**
     * Filled by the first connect(true) whose certificate fetch works. After that, connect reuses
     * it and sends no further certificate requests.
     */
    var certPemBackend: X509Certificate? = null
    val log: Logger = LogManager.getLogger("AbstractInterServiceClient")
    val objectMapper: ObjectMapper = ObjectMapper()
    val JSON = "application/json; charset=utf-8".toMediaType()
    val TEXT = "text/plain; charset=utf-8".toMediaType()

    /**
     * Set once at the end of init and used by every request method below.
     */
    var okHttpClient:OkHttpClient

    init{
        log.info("initialising client to connect to: $baseURL")
        val toBuild = OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirect)
        // A null directory means no HTTP cache. A relative path resolves against the working
        // directory, and cacheSize is the byte limit. Clients naming the same directory share one
        // cache, sized by the first of them.
        if(cachingDirectory != null){
            val cacheFolder = File(cachingDirectory)
            // mkdirs also creates missing parent directories, so the canonical path below names a
            // real folder.
            if(!cacheFolder.exists()){
                cacheFolder.mkdirs()
            }
            // The map is internal to AbstractClient, so this class can read it from the same
            // module. It is keyed by canonical path, so a relative and an absolute spelling of one
            // folder share an entry.
            toBuild.cache(AbstractClient.caches.computeIfAbsent(cacheFolder.canonicalPath) { Cache(File(it), cacheSize) })
        }
        okHttpClient = toBuild.build()
    }

    /**
     * The result is true only if ping or health gives 200 and, when withCertificate is set, a
     * certificate ends up held.
     */
    fun connect(withCertificate: Boolean): Boolean{
        var ret: Boolean
        log.debug("ping the service")
        // health is tried only after ping fails, because `||` stops at the first true.
        if(ping() || health()){
            ret = true
        } else {
            ret = false
        }

        if(withCertificate && ret){
            // Skips the network call when a certificate is already cached. A failed fetch leaves
            // null, so the next call retries.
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

            // Any status other than 200, including 204 or an unfollowed redirect, gives false.
            if (response.code == 200){
                ret =  true
            } else {
                log.error("PING: call returned: $response")
            }
        } catch (e: Exception){
            log.error("PING: exception: $e")
        } finally{
            // Runs on every path. response is null when execute threw, so the safe call skips the
            // close.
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
     * Sends a bare GET to "mon" and reports whether it returned 200. It never reads the response
     * body.
     */
    fun mon(): Boolean{
        var ret = false
        val target = if(baseURL.endsWith("/")) baseURL + "mon" else baseURL + "/mon"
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
     * Returns a Health parsed from "mon/state", or null when the status is not 200, the body is
     * absent, or the call or parse throws.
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
                    // The whole body is read as a string before parsing. An unknown JSON property
                    // makes a default ObjectMapper throw, which turns into null here.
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
     * Follows the same path as healthState, but against "version", mapped to Version.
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
                // A missing body makes `!!` throw NullPointerException, which the catch below
                // turns into null.
                val retBytes = response.body!!.bytes()
                // The factory is built per call. generateCertificate parses either DER bytes or a
                // PEM block.
                val certFactory = CertificateFactory.getInstance("X.509")
                val certStream1 = ByteArrayInputStream(retBytes)
                val certificate1 =
                        certFactory.generateCertificate(certStream1)
                // If the parsed object is not an X509Certificate, the cast throws and the method
                // returns null.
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
