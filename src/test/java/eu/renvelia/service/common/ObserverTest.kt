package eu.renvelia.service.common

import eu.renvelia.service.common.controller.HealthObserver
import eu.renvelia.service.common.controller.LoginController
import eu.renvelia.service.common.controller.ProcessObserver
import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.definition.LoginToken
import eu.renvelia.service.common.definition.ProcessInformation
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.example.ExampleLogins
import eu.renvelia.service.common.example.ExampleUsers
import eu.renvelia.service.common.example.Identity
import eu.renvelia.service.common.helper.HashHelper
import eu.renvelia.service.common.interfaces.IFHealthStateListener
import eu.renvelia.service.common.interfaces.IFProcessInformationListener
import eu.renvelia.service.common.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.management.ManagementFactory
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CountDownLatch

/** Health and thread observation, the config file's API keys, the login-token cache. */
class ObserverTest {

    @Test
    fun healthIsFilledAndHandedToTheListeners() {
        val informed = mutableListOf<Health>()
        HealthObserver.stateListener.add(object : IFHealthStateListener { override fun inform(health: Health) { informed.add(health) } })
        val health = Health("svc").apply { fill() }
        assertTrue(health.isFine)
        assertTrue(health.freeSpace > 0 && health.usedRam > 0 && health.maxRam >= health.totalRam)
        assertTrue("${health.freeRam}", health.freeRam in 1..health.totalRam)
        assertNotEquals(ManagementFactory.getMemoryMXBean().heapMemoryUsage.init, health.freeRam)
        assertEquals(health.copy(sourceID = "HEALTH_OBSERVER"), informed.single())

        HealthObserver.MIN_DISKSPACE = Long.MAX_VALUE
        try { assertFalse(Health().apply { fill() }.isFine) } finally { HealthObserver.MIN_DISKSPACE = 20000000L }
        HealthObserver.stateListener.clear()
    }

    @Test
    fun aWatchedThreadIsReportedUntilItEnds() {
        val release = CountDownLatch(1)
        val worker = Thread({ release.await() }, "watched-${UUID.randomUUID()}").apply { start() }
        var seen: List<ProcessInformation> = listOf()
        ProcessObserver.processes.add(worker.name)
        ProcessObserver.listeners.add(object : IFProcessInformationListener {
            override fun inform(allFine: Boolean, process: MutableCollection<ProcessInformation>) { seen = process.map { it.copy() } }
        })
        while (worker.state != Thread.State.WAITING) Thread.sleep(10)
        ProcessObserver.run()
        assertTrue(ProcessObserver.allFine.get())
        assertEquals(listOf(worker.name to "WAITING"), seen.map { it.name to it.state })
        release.countDown()
        worker.join()
        ProcessObserver.run()
        assertFalse(ProcessObserver.allFine.get())
        ProcessObserver.processes.clear()
        ProcessObserver.listeners.clear()
    }

    @Test
    fun apiKeysAreCheckedAgainstTheConfigFile() {
        val config = File.createTempFile("config", ".json")
        val hash = HashHelper().sha256Hex("abc")
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hash)
        config.writeText("""{"apikeys": "[\"${hash.uppercase()}\"]", "port": "8080"}""")
        assertTrue(Storage.readConfig(config.path))
        assertTrue(Storage.isAuthValid("abc"))
        assertFalse(Storage.isAuthValid("abd"))
        assertFalse(Storage.isAuthValid(null))
        assertEquals(8080, Storage.getSetting("port", 1))
        assertEquals("x", Storage.getSetting("host", "x"))
        config.writeText("""{"port": "8081"}""")
        assertTrue(Storage.readConfig(config.path))
        assertTrue(Storage.isAuthValid(null))
        assertFalse(Storage.readConfig(config.path + ".missing"))
        config.delete()
    }

    @Test
    fun loginTokensAreCachedUntilTheyExpire() {
        val alice = UserDto("alice", uuid = UUID.randomUUID())
        val logins = ExampleLogins(Identity("login-service"), ExampleUsers(listOf(alice), mapOf("alice" to "secret")), ttlSeconds = 2)
        val controller = LoginController(logins)
        val basic = "Basic " + Base64.getEncoder().encodeToString("alice:secret".toByteArray())
        val token = controller.getToken(basic)
        assertEquals("alice", token.ident)
        assertSame(token, controller.getToken(basic))
        assertEquals(1, logins.issued)
        assertSame(LoginToken.noToken, controller.getToken("Basic " + Base64.getEncoder().encodeToString("alice:wrong".toByteArray())))
        assertSame(LoginToken.noToken, controller.introspect(""))

        logins.ttlSeconds = 0
        Thread.sleep(2100)
        assertSame(LoginToken.noToken, controller.getToken(basic))
        logins.ttlSeconds = 60
        assertTrue(LoginToken.isValid(controller.getToken(basic)))
        assertEquals(3, logins.issued)
    }
}
