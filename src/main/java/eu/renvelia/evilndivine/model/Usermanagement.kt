/*
 * Singleton holding user state: init records the device id and backend URL, then loads the user
 * from a JSON file, or saves a new anonymous user.
 */
package eu.renvelia.evilndivine.model

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper

object Usermanagement {
    val LOG_TAG: String = Usermanagement::class.java.simpleName
    val mapper: ObjectMapper = ObjectMapper()
    var userInfo: UserInfo? = null
    var backendBaseURL: String? = null
    var deviceID: String? = null

    private const val USER_SAVE_FILE = "userdata.json"

    init {
        Log.v(LOG_TAG, "Usermanagement created")
    }

    /**
     * Fills fields that start out null, so callers should run this before reading them.
     */
    fun init(deviceId: String, backendBaseURL: String): Boolean {
        this.backendBaseURL = backendBaseURL
        this.deviceID = deviceId
        return initUserData()
    }

    private fun initUserData(): Boolean {
        try {
            userInfo = mapper.readValue(FileHelper.load(USER_SAVE_FILE), UserInfo::class.java)
        } catch (e: Exception) {
            // Any failure, such as a missing or malformed file, leads to an anonymous user with no
            // id or token.
            Log.e(LOG_TAG, "initUserData: unable ro read user data; creating new... (error: $e)")
            userInfo = UserInfo(id = null, nickname = "anonymous", authToken = null)

            FileHelper.store(USER_SAVE_FILE, mapper.writeValueAsString(userInfo))
        }

        // Returns true whether the user was loaded or newly created.
        return true
    }
}
