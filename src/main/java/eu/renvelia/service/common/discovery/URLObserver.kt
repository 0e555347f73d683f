/*
 * Timer task that asks a discovery service for a project's service base URLs and tells listeners
 * when the list differs from the last one seen. initialise must run before the task is scheduled;
 * without a client, getURLs returns null and run falls back to the stored list. A fetched list
 * that differs is passed to listeners with the old one, saved to storage, then kept in lastUrls.
 * lastUrls and listeners are plain lists shared by run and the public methods.
 */
package eu.renvelia.service.common.discovery

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import eu.renvelia.service.common.storage.IFApiTokenStorage
import eu.renvelia.service.common.storage.IFURLStorage

import java.util.TimerTask
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

class URLObserver(private val discoveryURL: String,
                  private val projectID: String,
                  private val apiTokenStorage: IFApiTokenStorage,
                  private val urlStorage: IFURLStorage,
                  private val regionCode: String? = null,
                  private val countryCode: String? = null,
                  private val api: String? = null,
                  private val withIFVersion: Boolean? = null,
                  private val clientHash: String? = null,
                  private val clientVersion: String? = null): TimerTask() {

    private val log: Logger = LogManager.getLogger("URLObserver")
    /**
     * Stays null until initialise is called.
     */
    var okHttpClient: OkHttpClient? = null
    var mapper = ObjectMapper()
    private val listeners = ArrayList<IFURLChangedListener>()
    private val lastUrls = ArrayList<String>()
    /**
     * Guarantees one trailing slash, so "host/api" becomes "host/api/" and the discover path can
     * be appended directly.
     */
    private val baseURL = if (discoveryURL.endsWith("/")) {
        discoveryURL
    } else {
        "$discoveryURL/"
    }

    /**
     * Timeouts are in milliseconds. Redirects are not followed, so a 3xx reply counts as a failed
     * request.
     */
    fun initialise(connect: Int, read: Int) {
        if (log.isDebugEnabled) {
            log.debug("initializing the client")
        }
        okHttpClient = OkHttpClient.Builder()
                .connectTimeout(connect.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(read.toLong(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .build()
    }


    /**
     * Renames the timer thread. A null storage result makes urls!! throw, which the catch below
     * only logs.
     */
    override fun run() {
        Thread.currentThread().name = "URL_OBSERVER"
        log.info("starting url observer")
        try {
            var urls = getURLs()
            if (urls == null) {
                log.info("no urls got (offline), try to read the storage")
                urls = urlStorage.get()
                // Stored URLs reach listeners but are not written back, since they came from
                // storage.
                if (urlsChanged(lastUrls, urls!!)) {
                    notifyListeners(lastUrls, urls!!)
                    lastUrls.clear()
                    lastUrls.addAll(urls!!)
                }
            }
            else if (urlsChanged(lastUrls, urls)) {
                log.info("got new url list")
                // Listeners see the previous contents because lastUrls is cleared only afterwards.
                notifyListeners(lastUrls, urls!!)
                urlStorage.store(urls!!)
                lastUrls.clear()
                lastUrls.addAll(urls!!)
            }
            else {
                log.debug("no new url list got")
            }
        }
        catch (e: Exception) {
            log.error("error during URL checking: $e")
        }
        log.info("url observer done")
    }

    /**
     * After this, the next run treats any non-empty list as new. Listeners are not told.
     */
    fun clear() {
        lastUrls.clear()
        urlStorage.clear()
    }

    private fun notifyListeners(lastUrls: List<String>, urls: List<String>) {
        listeners.forEach {
            it.urlChanged(lastUrls, urls)
        }
    }

    /**
     * Order matters: ["a","b"] against ["b","a"] counts as changed.
     */
    private fun urlsChanged(lastUrls: List<String>, urls: List<String>): Boolean {
        if (urls.size != lastUrls.size) {
            return true
        }
        for (index in 0 until urls.size) {
            if (urls[index] != lastUrls[index]) {
                return true
            }
        }
        return false
    }

    /**
     * Null means no usable answer (no client, a status other than 200, or any exception). An empty
     * list from a 200 reply is a valid result.
     */
    private fun getURLs(): List<String>? {
        /* no client => exit! */
        if (okHttpClient == null) {
            return null
        }
        var ret: List<String>? = null
        var response: Response? = null
        var data: String? = null
        try {
            // Example: project "p", api "v1", details on gives "<base>discover/p/v1/details".
            var target = "${baseURL}discover/$projectID"
            if (api != null) {
                target = "$target/$api"
            }
            if (withIFVersion == true) {
                target = "$target/details"
            }
            if (log.isDebugEnabled) {
                log.debug("requesting URL: $target - DISCOVERY")
            }
            val requestB = Request.Builder()
                    .url(target)
                    .addHeader("Accept", "application/json")
            if (clientVersion != null) {
                requestB.addHeader("version", clientVersion)
            }
            if (clientHash != null) {
                requestB.addHeader("hash", clientHash)
            }
            val request = requestB.build()

            response = okHttpClient!!.newCall(request).execute()
            val status = response.code
            if (status == 200) {
                data = response.body?.string()
                ret = if (withIFVersion == true) {
                    createWithIFVersion(data)
                } else {
                    // In plain mode the body must be a JSON array of strings.
                    mapper.readValue(data, object : TypeReference<List<String>>() {})
                }
            } else {
                log.error("server returned $status during discovery request")
            }
        } catch (e: Exception) {
            log.error("DISCOVERY: Exception during discovery request: $e")
        } finally {
            try {
                // Closed in finally so the connection is released on every path.
                response?.close()
            } catch (e: Exception) {
                log.error("DISCOVERY: unable to close: ${e.localizedMessage}")
            }
        }
        return ret
    }

    /**
     * Example: urls ["h/a/", "h/b"] with version "2" become "h/a/2/" and "h/b/2/". Null data gives
     * an empty list. Parse errors are rethrown and turn into a null result in getURLs.
     */
    private fun createWithIFVersion(data: String?): List<String> {
        val tempList = ArrayList<String>()
        if (data != null) {
            try {
                val responseObject = mapper.readValue(data, DiscoveryAnswer::class.java)
                if (responseObject.deprecated) {
                    log.warn("the interface for app $discoveryURL and api $api is deprecated")
                }
                responseObject.urls.forEach {
                    var toAdd = if (it.endsWith("/")) {
                        it + responseObject.version
                    } else {
                        "$it/${responseObject.version}"
                    }
                    if (!toAdd.endsWith("/")) {
                        toAdd = "$toAdd/"
                    }
                    tempList.add(toAdd)
                }
            } catch (e: Exception) {
                log.error("DISCOVERY: Exception during discovery request: $e")
                throw e
            }
        }
        return tempList
    }

    /**
     * A new listener is called at once with the current list as both arguments, so it starts from
     * the present state. Duplicates by equals are ignored.
     */
    fun register(listenerToAdd: IFURLChangedListener) {
        if (!listeners.contains(listenerToAdd)) {
            listeners.add(listenerToAdd)
            listenerToAdd.urlChanged(lastUrls, lastUrls)
        }
    }

    /**
     * Does nothing for a listener that was never registered.
     */
    fun unregister(listenerToAdd: IFURLChangedListener) {
        if (listeners.contains(listenerToAdd)) {
            listeners.remove(listenerToAdd)
        }
    }

    fun clearListeners() {
        listeners.clear()
    }

}
