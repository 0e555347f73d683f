package eu.renvelia.service.common

import eu.renvelia.service.common.discovery.FileApiKeyStorage
import eu.renvelia.service.common.discovery.IFURLChangedListener
import eu.renvelia.service.common.discovery.URLObserver
import eu.renvelia.service.common.storage.FileURLStorage
import eu.renvelia.stubs.discovery.DiscoveryService
import eu.renvelia.stubs.discovery.DiscoveryService.Entry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** URLs discovered from the discovery stand-in, kept in a file, read from it when the service is down. */
class DiscoveryTest {
    private val dir: File = Files.createTempDirectory("discovery").toFile()
    private val service = DiscoveryService().start()
    private val changes = mutableListOf<List<String>>()
    private val listener = object : IFURLChangedListener {
        override fun urlChanged(lastUrls: List<String>, newUrls: List<String>) { changes.add(newUrls.toList()) }
    }

    @After
    fun stop() { service.stop(); dir.deleteRecursively() }

    private fun observer(project: String, api: String? = null, withIFVersion: Boolean? = null) =
        URLObserver(service.url, project, FileApiKeyStorage("$dir/key"), FileURLStorage("$dir/urls.json"), api = api, withIFVersion = withIFVersion)
            .apply { initialise(1000, 1000); register(listener) }

    @Test
    fun urlsAreDiscoveredThenReadFromTheFileWhenTheServiceIsDown() {
        service.set(Entry("shop", "orders", "v2", urls = listOf("http://127.0.0.1:8081", "http://127.0.0.1:8082/")))
        val urls = observer("shop", "orders", withIFVersion = true)
        urls.run()
        service.set(Entry("shop", "orders", "v3", urls = listOf("http://127.0.0.1:8083/")))
        urls.run()
        urls.run()
        assertEquals(listOf(listOf(), listOf("http://127.0.0.1:8081/v2/", "http://127.0.0.1:8082/v2/"), listOf("http://127.0.0.1:8083/v3/")), changes)

        service.stop()
        urls.run()
        assertEquals(3, changes.size)
        observer("shop", "orders", withIFVersion = true).run()
        assertEquals(listOf("http://127.0.0.1:8083/v3/"), changes.last())
    }

    @Test
    fun plainListsUnknownProjectsAndTheApiKeyFile() {
        service.set(Entry("shop", urls = listOf("http://127.0.0.1:8081/")))
        observer("shop", withIFVersion = false).run()
        assertEquals(listOf("http://127.0.0.1:8081/"), changes.last())
        observer("nobody").run()
        assertEquals(listOf("http://127.0.0.1:8081/"), changes.last())

        val key = FileApiKeyStorage("$dir/keys/api.key")
        assertTrue(key.store("abc\n"))
        assertEquals("abc", FileApiKeyStorage("$dir/keys/api.key").get())
        assertTrue(key.clear())
        assertEquals("", FileApiKeyStorage("$dir/keys/api.key").get())
    }
}
