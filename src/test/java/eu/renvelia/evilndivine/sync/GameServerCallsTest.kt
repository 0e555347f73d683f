/*
 * Tests GenericClient against a local GameServer stub, which serves the files in
 * stubs/data/gameserver. The first test follows the device lifecycle: registration with the app
 * token, a refused call before registering, news, version and FAQ calls afterwards, then
 * unregistering. The second runs a code login through LoginController. The code is captured by
 * posting it to the stub the way a website would. Each test instance starts its own server, and
 * tearDown stops it.
 */
package eu.renvelia.evilndivine.sync

import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.controller.LoginController
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.exceptions.WebCallException
import eu.renvelia.stubs.gameserver.GameServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Paths
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameServerCallsTest {

    /**
     * Port 0 lets the server take any free port. Clients reach it through server.url.
     */
    private val server = GameServer(0, Paths.get("stubs/data/gameserver")).start()
    /**
     * The device id for this test. After capture, the stub answers with this id.
     */
    private val id = UUID.randomUUID().toString()

    /**
     * The stub accepts the default token for registration. Any other token, such as "wrong", makes
     * register() return false.
     */
    private fun client(apiToken: String = "app-anonymous-token-1") =
        GenericClient(server.url, 5000L, 5000L, id, "secret", apiToken)

    @After
    fun tearDown() = server.stop()

    @Test
    fun registrationWithTheAppsTokenThenCallsAsTheRegisteredDevice() {
        assertFalse(client("wrong").register())
        val client = client()
        // Connecting works without registration.
        assertTrue(client.connect(false))
        assertFalse(client.isRegistered())
        try {
            client.getLatestNews()
            fail("an unregistered device was answered")
        } catch (e: WebCallException) {
            // Before registration, the server answers with 401, and it surfaces as
            // WebCallException.code.
            assertEquals(401, e.code)
        }

        assertTrue(client.register())
        assertTrue(client.isRegistered())
        val news = client.getLatestNews()
        assertEquals("New heroes", news.texts.first { it.type == TextType.NAME && it.language.name == "EN" }.text)
        assertEquals("2.3.0", client.getVersionInformation().version)
        assertTrue(client.getAll(EntityType.FAQS).contains("QUESTION"))

        assertTrue(client.unregister(UUID.fromString(id), "secret"))
        assertFalse(client.isRegistered())
    }

    @Test
    fun codeLoginRoundTrip() {
        val client = client()
        assertTrue(client.register())
        val login = LoginController(client)
        val response = login.login()!!
        // The code has exactly six digits, and its expiry lies in the future.
        assertTrue(response.code.matches(Regex("\\d{6}")))
        assertTrue(response.validUntil > System.currentTimeMillis())
        assertTrue(login.exists())
        assertFalse(login.captured())

        // the website's side
        val capture = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(server.url + "/web/otp/capture"))
                .header("code", response.code).POST(HttpRequest.BodyPublishers.noBody()).build(),
            HttpResponse.BodyHandlers.ofString())
        assertEquals(200, capture.statusCode())
        assertEquals(id, capture.body())
        assertTrue(login.captured())

        assertTrue(login.logout())
        assertFalse(login.exists())
        // A second logout returns false, because no login remains to end.
        assertFalse(login.logout())
    }
}
