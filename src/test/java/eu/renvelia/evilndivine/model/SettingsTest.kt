/*
 * Checks that Settings and Usermanagement keep their values in files under the app's filesDir and
 * read them back after their static fields are reset.
 */
package eu.renvelia.evilndivine.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val filesDir = RuntimeEnvironment.getApplication().filesDir

    /** What a new start of the app holds before loadSettings. */
    private fun restart() {
        // Settings keeps its values in static fields, so they are cleared here to look like a
        // fresh process.
        Settings.URL = ""
        Settings.userUUID = ""
        Settings.userToken = ""
        Settings.anonymousToken = ""
        Settings.userSettings = null
        // as MainActivity gives it: no trailing separator
        FileHelper.init(filesDir.absolutePath)
    }

    @Before
    fun setUp() = restart()

    @Test
    fun firstStartCreatesTheUserAndEveryValueSurvivesARestart() {
        Settings.URL = "http://127.0.0.1:9"
        Settings.anonymousToken = "api"
        // With no user yet, loadSettings creates a user id and a token, which differ, and writes
        // settings.json.
        Settings.loadSettings()
        val id = Settings.userUUID
        val token = Settings.userToken
        assertTrue(id.isNotEmpty() && token.isNotEmpty())
        assertNotEquals(id, token)
        assertTrue(File(filesDir, "settings.json").isFile)
        // The last sync time also has to come back after the restart.
        Settings.updateLastSync(1234L)

        restart()
        Settings.loadSettings()
        assertEquals(id, Settings.userUUID)
        assertEquals(token, Settings.userToken)
        assertEquals("http://127.0.0.1:9", Settings.URL)
        assertEquals("api", Settings.anonymousToken)
        assertEquals(1234L, Settings.userSettings?.lastSync)
        assertEquals(1234L, Settings.getUserSettings()?.lastSync)
    }

    @Test
    fun usermanagementReadsBackTheUserDataItWrote() {
        // The first init writes userdata.json with the nickname anonymous.
        Usermanagement.init("device", "")
        val saved = File(filesDir, "userdata.json")
        assertEquals("anonymous", Usermanagement.userInfo?.nickname)
        // Rewriting the file shows that the next init reads it back instead of creating the user
        // again.
        saved.writeText(saved.readText().replace("anonymous", "Alice"))

        Usermanagement.init("device", "")
        assertEquals("Alice", Usermanagement.userInfo?.nickname)
    }
}
