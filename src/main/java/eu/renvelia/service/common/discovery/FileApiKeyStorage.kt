/*
 * Keeps one API key in a plain file and mirrors it in memory. The constructor creates missing
 * folders and the file, then loads its content. store and read go to disk and refresh the cached
 * key, get returns only the cache, and clear empties the cache and deletes the file. Failures are
 * logged and reported as false or an empty string rather than thrown, except from the constructor.
 */
package eu.renvelia.service.common.discovery

import eu.renvelia.service.common.storage.IFApiTokenStorage

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardOpenOption

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

class FileApiKeyStorage(fileName: String): IFApiTokenStorage {

    private val log: Logger = LogManager.getLogger("FileApiKeyStorage")
    private var key: String = ""
    private val apiKeyFile = File(fileName)

    /**
     * The file is created before reading, so a first start finds an empty file and leaves key as
     * "".
     */
    init {
        createTargetFile()
        read()
    }

    /**
     * Returns false if the folder or the file cannot be made. IOException from createNewFile is
     * not caught here: store and read catch it, but the constructor passes it to its caller.
     */
    private fun createTargetFile(): Boolean {
        val parent = apiKeyFile.parentFile
        if (parent != null && !parent.exists()) {
            if (!parent.mkdirs()) {
                val errorMessage = "unable to create folder for api key file: $parent"
                log.error(errorMessage)
                return false
            }
        }
        if (!apiKeyFile.exists()) {
            if (!apiKeyFile.createNewFile()) {
                val errorMessage = "unable to create api key file: $parent"
                log.error(errorMessage)
                return false
            }
        }
        return true
    }

    /**
     * Recreates the file if clear deleted it. The cache is updated only after a successful write.
     */
    override fun store(id: String): Boolean {
        try {
            if (!apiKeyFile.exists()) {
                if (!createTargetFile()) {
                    return false
                }
            }
            if (!apiKeyFile.canWrite()) {
                return false
            }
            // Truncating leaves exactly id in the file; it is written untrimmed, so " abc\n" is
            // read back as "abc".
            Files.write(apiKeyFile.toPath(), id.toByteArray(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)
            key = id
            return true
        }
        catch (e: Exception) {
            val errorMessage = "unable to write to file $apiKeyFile: $e"
            log.error(errorMessage)
        }
        return false
    }

    /**
     * An empty or unreadable file returns "" but keeps the previous cached key, so get may still
     * return an older value.
     */
    override fun read(): String {
        try {
            if (!apiKeyFile.exists()) {
                if (!createTargetFile()) {
                    return ""
                }
            }
            if (!apiKeyFile.canRead()) {
                return ""
            }
            val content = String(Files.readAllBytes(apiKeyFile.toPath()))
            if (content.isEmpty()) {
                return ""
            }
            key = content.trim()
            return key
        }
        catch (e: Exception) {
            val errorMessage = "unable to read from file $apiKeyFile: $e"
            log.error(errorMessage)
        }
        return ""
    }

    /**
     * No disk access: reflects only the last successful store or read.
     */
    override fun get(): String {
        return key
    }

    /**
     * The cache is emptied first, even when deletion fails. A missing file counts as success.
     */
    override fun clear(): Boolean {
        try {
            key = ""
            if (!apiKeyFile.exists()) {
                return true
            }
            if (!apiKeyFile.delete()) {
                val errorMessage = "unable to delete to file $apiKeyFile: no exception thrown"
                log.error(errorMessage)
            }
            else {
                return true
            }
        }
        catch (e: Exception) {
            val errorMessage = "unable to delete to file $apiKeyFile: $e"
            log.error(errorMessage)
        }
        return false
    }

}
