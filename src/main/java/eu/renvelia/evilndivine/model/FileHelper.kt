package eu.renvelia.evilndivine.model

import android.util.Log
import java.io.File

/**
 * Helpful stuff for files
 */
object FileHelper {
    /**
     * Joined to file names by plain concatenation; init makes it end with a path separator.
     */
    var userPath : String = ""

    /**
     * Set the path where the files are stored
     * @param userPath The path to the files
     * @return true if the path is set correctly
     */
    fun init(userPath: String) : Boolean {
        this.userPath = if (userPath.isEmpty() || userPath.endsWith(File.separator)) userPath else userPath + File.separator
        return true
    }

    /**
     * Load a file
     * @param fileIn Name of the file to be opened
     * @return The loaded file or null in case of an error
     */
    fun load(fileIn: String) : String? {
        try {
            // For example, "/data/" plus "a.txt" reads "/data/a.txt".
            File("$userPath$fileIn").bufferedReader().use { return it.readText() }
        } catch (e: Exception) {
            // Any read failure, including a missing file, is logged and yields null instead of
            // throwing.
            Log.e(Usermanagement.LOG_TAG,"load(): " + e.localizedMessage)
        }
        return null
    }

    /**
     * Store a file (as Text)
     * @param fileOut Name of the file to be saved as
     * @param toWrite The content of the file
     * @return true if everything went ok
     */
    fun store(fileOut: String, toWrite: String) : Boolean {
        try {
            // Overwrites an existing file instead of appending.
            File("$userPath$fileOut").bufferedWriter().use { it.write(toWrite) }
            return true
        } catch (e: Exception) {
            Log.e(Usermanagement.LOG_TAG,"store(): " + e.localizedMessage)
        }
        return false
    }
}
