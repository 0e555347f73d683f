package eu.renvelia.evilndivine.model

import android.util.Log
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.common.enums.LanguageType
import java.util.UUID

/**
 * The values kept in the app's files (settings.json). A value missing there keeps what Settings holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserSettings(
    @JsonProperty(required = false, value = "url") var url: String? = null,
    @JsonProperty(required = false, value = "readTimeout") var readTimeout: Long? = null,
    @JsonProperty(required = false, value = "connectTimeout") var connectTimeout: Long? = null,
    @JsonProperty(required = false, value = "userUUID") var userUUID: String? = null,
    @JsonProperty(required = false, value = "userToken") var userToken: String? = null,
    @JsonProperty(required = false, value = "anonymousToken") var anonymousToken: String? = null,
    @JsonProperty(required = false, value = "lastSync") var lastSync: Long? = null
)

/**
 * The app's settings. The game server's URL and the app's anonymous token are settings, kept in settings.json in
 * the app's files (FileHelper): a user, a run or a test points them at a server before loadSettings or writes them
 * there; no address is given here.
 */
object Settings {
    private val LOG_TAG: String = Settings::class.java.simpleName
    private const val SETTINGS_FILE = "settings.json"
    private val mapper = ObjectMapper()

    /** File name of the local Room database. */
    const val db = "evilndivine.db"

    var LANG: LanguageType = LanguageType.EN
    var URL: String = ""
    var READTIMEOUT: Long = 30000L
    var CONNECTTIMEOUT: Long = 10000L
    var userUUID: String = ""
    var userToken: String = ""
    var anonymousToken: String = ""

    /** The settings as last loaded or stored; read as a field or through getUserSettings(). */
    @JvmField
    var userSettings: UserSettings? = null

    fun getUserSettings(): UserSettings? = userSettings

    /**
     * Reads settings.json. On the first start it creates the user's id and token; everything is stored again.
     */
    fun loadSettings() {
        val stored = try {
            FileHelper.load(SETTINGS_FILE)?.let { mapper.readValue(it, UserSettings::class.java) }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "loadSettings: unable to read the settings, starting anew: $e")
            null
        } ?: UserSettings()

        stored.url?.let { URL = it }
        stored.readTimeout?.let { READTIMEOUT = it }
        stored.connectTimeout?.let { CONNECTTIMEOUT = it }
        stored.anonymousToken?.let { anonymousToken = it }
        userUUID = stored.userUUID ?: userUUID.ifEmpty { UUID.randomUUID().toString() }
        userToken = stored.userToken ?: userToken.ifEmpty { UUID.randomUUID().toString() }
        userSettings = stored
        storeSettings()
    }

    fun updateLastSync(lastSync: Long) {
        (userSettings ?: UserSettings().also { userSettings = it }).lastSync = lastSync
        storeSettings()
    }

    /** Writes the current values to settings.json. */
    fun storeSettings(): Boolean {
        val current = (userSettings ?: UserSettings()).copy(
            url = URL, readTimeout = READTIMEOUT, connectTimeout = CONNECTTIMEOUT,
            userUUID = userUUID, userToken = userToken, anonymousToken = anonymousToken
        )
        userSettings = current
        return FileHelper.store(SETTINGS_FILE, mapper.writeValueAsString(current))
    }
}
