/*
 * Keeps a list of URL strings in memory and mirrors it to a file holding a JSON array.
 * Construction creates the parent folders and the file, then loads it; store rewrites the whole
 * file and then replaces the cached list, while read reloads the cache from disk. get returns the
 * cached list without touching the file, and clear deletes the file and empties the cache, after
 * which store recreates the file.
 */
package eu.renvelia.service.common.storage

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.util.ArrayList

import kotlin.text.Charsets

import org.apache.logging.log4j.LogManager

/**
 * Class to store URLs in a local file
 */
class FileURLStorage(fileName: String) : IFURLStorage {
    private val log = LogManager.getLogger("FileURLStorage")
    private val urlFile = File(fileName)
    /**
     * read and get return this same list object, so a returned list reflects later store, read and
     * clear calls.
     */
    private val urls: MutableList<String> = ArrayList()
    private val mapper = ObjectMapper()

    init {
        createTargetFile()
        read()
    }

    private fun createTargetFile(): Boolean {
        val parent: File? = urlFile.parentFile
        // A bare file name has no parent, so no folder is created in that case.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            val errorMessage = "unable to create folder for file: $parent"
            log.error(errorMessage)
            return false
        }
        if (!urlFile.exists() && !urlFile.createNewFile()) {
            val errorMessage = "unable to create new file: $urlFile"
            log.error(errorMessage)
            return false
        }
        return true
    }

    /**
     * @param [listIn] A list of URLs to store.
     * @return The status of the operation, true when such was successful.
     */
    override fun store(listIn: List<String>): Boolean {
        var success = false
        try {
            // The file may be gone after clear, so it is recreated here before writing.
            var isFileAvailable = urlFile.exists()
            if (!isFileAvailable) isFileAvailable = createTargetFile()
            if (!isFileAvailable) return false
            if (urlFile.canWrite()) {
                val output = mapper.writeValueAsString(listIn)
                // CREATE with TRUNCATE_EXISTING replaces the entire contents: storing ["a"] over
                // ["a","b"] leaves only ["a"].
                Files.write(
                    urlFile.toPath(),
                    output.toByteArray(Charsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING
                )
                // The cache changes only after the write returns; if serialization or writing
                // throws, the old list is kept and false is returned.
                urls.clear()
                urls.addAll(listIn)
                success = urlFile.exists()
            }
        } catch (e: Exception) {
            val errorMessage = "unable to write to file $urlFile: $e"
            log.error(errorMessage)
        }
        return success
    }

    /**
     * @return A list of all URLs stored in the storage.
     */
    override fun read(): List<String> {
        try {
            var isFileAvailable = urlFile.exists()
            if (!isFileAvailable) isFileAvailable = createTargetFile()
            if (!isFileAvailable) return urls
            if (urlFile.canRead()) {
                val data = String(Files.readAllBytes(urlFile.toPath()), Charsets.UTF_8)
                // The cache is emptied before parsing, so a parse failure, such as on the empty
                // file created on first use, leaves it empty.
                urls.clear()
                val listRead = mapper.readValue(data, object : TypeReference<List<String>>() {})
                // A JSON null in the file yields null here and an empty list.
                if (listRead != null)
                    urls.addAll(listRead)
            }
        } catch (e: Exception) {
            val errorMessage = "unable to read from file $urlFile: $e"
            log.error(errorMessage)
        }
        return urls
    }

    /**
     * @return A list of all URLs stored in the storage.
     */
    override fun get(): List<String> = urls

    /**
     * @return True when the storage could successfully be cleared.
     */
    override fun clear(): Boolean {
        // A file that does not exist counts as already cleared.
        if (urlFile.exists() && !urlFile.delete()) {
            val errorMessage = "unable to delete/clear from file $urlFile"
            log.error(errorMessage)
            return false
        }
        urls.clear()
        return true
    }
}
