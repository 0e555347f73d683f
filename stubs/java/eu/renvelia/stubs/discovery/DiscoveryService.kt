// A small working replacement for the discovery service that service.common's URLObserver asks:
// it serves, on 127.0.0.1, the URL lists it is configured with, on the paths URLObserver calls.
//   GET /discover/{project}[/{api}]          -> ["https://a/", ...]
//   GET /discover/{project}[/{api}]/details  -> {"version":"v1","deprecated":false,"urls":[...]}
// An unknown project or api answers 404. Configured from code (set/remove) or from a JSON file
// (stubs/data/discovery/services.json) when run on its own:
//   mvn -q -B test-compile exec:java -Dexec.classpathScope=test \
//     -Dexec.mainClass=eu.renvelia.stubs.discovery.DiscoveryServiceKt -Dexec.args="stubs/data/discovery/services.json 8095"
package eu.renvelia.stubs.discovery

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class DiscoveryService(port: Int = 0) {
    data class Entry(val project: String, val api: String? = null, val version: String = "v1",
                     val deprecated: Boolean = false, val urls: List<String> = listOf())

    private val mapper = jacksonObjectMapper()
    private val entries = ConcurrentHashMap<String, Entry>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/discover/") { ex ->
            val parts = ex.requestURI.path.removePrefix("/discover/").trim('/').split("/").toMutableList()
            val details = parts.size > 1 && parts.last() == "details"
            if (details) parts.removeAt(parts.size - 1)
            val entry = if (parts.size <= 2) entries[parts.joinToString("/")] else null
            val body = when {
                entry == null -> null
                details -> mapper.writeValueAsBytes(mapOf("version" to entry.version, "deprecated" to entry.deprecated, "urls" to entry.urls))
                else -> mapper.writeValueAsBytes(entry.urls)
            }
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
    }

    fun set(entry: Entry) { entries[listOfNotNull(entry.project, entry.api).joinToString("/")] = entry }

    fun load(file: File) = mapper.readValue<List<Entry>>(file).forEach { set(it) }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val service = DiscoveryService(args.getOrNull(1)?.toInt() ?: 8095)
    service.load(File(args.getOrElse(0) { "stubs/data/discovery/services.json" }))
    service.start()
    println("discovery service on ${service.url}")
}
