/*
 * Holds a process-wide map of configuration values loaded from a JSON object file and answers
 * setting lookups and API-key checks against it. readConfig must run first; until it succeeds the
 * map is empty, so setting lookups return their defaults and isAuthValid accepts any key. API keys
 * sit under the "apikeys" entry as a string containing a JSON array of hashes, which is parsed
 * again on each check.
 */
package eu.renvelia.service.common.storage

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import eu.renvelia.service.common.definition.Version
import eu.renvelia.service.common.helper.HashHelper

import java.io.File
import java.nio.file.Files
import java.util.HashMap

import kotlin.text.Charsets

import org.apache.logging.log4j.LogManager

object Storage {
    private val log = LogManager.getLogger("Storage")
    private val mapper = ObjectMapper()
    private val settingsMarker = "settings"
    private val apikeyMarker = "apikeys"

    private var readMapping: Map<String, String> = HashMap()
    var version = Version()

    fun readConfig(fileName: String): Boolean {
        return try {
            val data = String(Files.readAllBytes(File(fileName).toPath()), Charsets.UTF_8)

            // The file must be a JSON object whose values read as strings; if reading or parsing
            // fails, the previous mapping stays in place.
            readMapping = mapper.readValue(data, object : TypeReference<Map<String, String>>() {})!!
            true
        } catch (e: java.lang.Exception) {
            log.error(e.toString())
            false
        }
    }

    fun isAuthValid(key: String?): Boolean {
        // With no "apikeys" entry or an empty one, authentication is off and every key, even null,
        // passes.
        if (!readMapping.containsKey(apikeyMarker) || readMapping[apikeyMarker]!!.isEmpty())
            return true
        if (key == null || key.isEmpty())
            return false
        val hashing = HashHelper()
        // Both the computed hash and the stored values are lowercased, so differences in hex case
        // do not matter.
        val hash = hashing.sha256Hex(key).lowercase()
        val used = mapper.readValue(
            (readMapping[apikeyMarker]),
            object : TypeReference<List<String>>() {})

        used!!.forEach { if (it.lowercase() == hash) return true }
        return false
    }

    fun getSetting(settingsName: String, defaultValue: Int): Int {
        var ret = defaultValue
        if (readMapping.containsKey(settingsName))
            // A value like "8080" gives 8080; a non-numeric value throws NumberFormatException to
            // the caller instead of falling back to the default.
            ret = readMapping[settingsName]!!.toInt()
        else
            log.error("setting '$settingsName' not found. Using default value '$defaultValue'.")
        return ret
    }

    fun getSetting(settingsName: String, defaultValue: String): String {
        var ret = defaultValue
        if (readMapping.containsKey(settingsName))
            ret = readMapping[settingsName]!!
        else
            log.error("setting '$settingsName' not found. Using default value '$defaultValue'.")
        return ret
    }
}
