/*
 * Runs SyncActivity end to end against a GameServer stub. The stub serves a copy of the stub data
 * placed in a temporary folder, so a test can edit the JSON files between syncs. setUp resets the
 * stored settings to an unregistered device with no last sync, points them at the stub, and clears
 * the database. The tests cover a full sync, an incremental sync after edits, a server that is
 * down, and a data file that is not JSON. Syncs run off the main thread, so waitFor pumps the main
 * looper while polling.
 */
package eu.renvelia.evilndivine.sync

import android.content.Intent
import android.os.Looper
import android.view.View
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.SyncActivity
import eu.renvelia.evilndivine.common.calculation.PointCalculator
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.model.FileHelper
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.stubs.gameserver.GameServer
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * JUnit creates a new empty folder for each test and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var data: File
    private lateinit var server: GameServer

    private val ashRaiders = UUID.fromString("a1170000-0000-4000-8000-000000000003")
    private val spearmen = UUID.fromString("a1170000-0000-4000-8000-000000000001")
    private val longsword = UUID.fromString("17e50000-0000-4000-8000-000000000001")
    private val vanguard = UUID.fromString("9a3e0000-0000-4000-8000-000000000001")
    private val archerSet = UUID.fromString("5e750000-0000-4000-8000-000000000002")

    @Before
    fun setUp() {
        data = folder.newFolder("gameserver")
        // Edits made by the tests change only this copy, never the shared stub data.
        File("stubs/data/gameserver").copyRecursively(data, overwrite = true)
        server = GameServer(0, data.toPath()).start()
        val app = RuntimeEnvironment.getApplication()
        // a device has an id; Robolectric's has none until one is set
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        FileHelper.init(app.filesDir.absolutePath)
        // An empty user id and token, and no user settings, so each screen starts unregistered and
        // without a last sync.
        Settings.userUUID = ""
        Settings.userToken = ""
        Settings.userSettings = null
        Settings.URL = server.url
        Settings.anonymousToken = "app-anonymous-token-1"
        // This runs after the fields above are set, so it loads against the stub's URL and the
        // empty user.
        Settings.loadSettings()
        Storage.initDB(app)
        // Room refuses database work on the main thread, so clearing goes through io.
        io { Storage.db.clearAllTables() }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Blocks the test thread until the block has run on the IO dispatcher, and rethrows its
     * exception.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Polls for up to 60 seconds. Each round runs the main-looper tasks that the screen and the
     * sync have posted, then sleeps 20 ms. Past the deadline, check throws an
     * IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun syncScreen(fullSync: Boolean): SyncActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SyncActivity::class.java).putExtra("fullSync", fullSync)
        // setup() takes the activity through create, start and resume, so it begins registering at
        // once.
        return Robolectric.buildActivity(SyncActivity::class.java, intent).setup().get()
    }

    private fun errorShown(screen: SyncActivity) = screen.findViewById<View>(R.id.error).visibility == View.VISIBLE

    /** Registered, and the sync image takes taps. */
    private fun waitForSyncReady(screen: SyncActivity) =
        waitFor("registration") { screen.registered && screen.findViewById<View>(R.id.image).hasOnClickListeners() }

    /** Taps the sync image once the screen has registered and waits for a new last-sync time. */
    private fun tapSyncAndWait(screen: SyncActivity): Long {
        waitForSyncReady(screen)
        // This is null before the first sync, so any value that appears afterwards counts as a new
        // sync.
        val before = Settings.getUserSettings()?.lastSync
        screen.findViewById<View>(R.id.image).performClick()
        waitFor("the sync") { Settings.getUserSettings()?.lastSync != before }
        return Settings.userSettings!!.lastSync!!
    }

    private fun text(ref: UUID, type: TextRefType, lang: LanguageType, textType: TextType = TextType.NAME) =
        io { Storage.db.textEntityDao().loadFirstByRefAndRefTypeAndLanguageAndTextType(ref, type, lang, textType)?.text }

    @Test
    fun fullSyncFillsTheDatabase() {
        val screen = syncScreen(fullSync = true)
        tapSyncAndWait(screen)
        assertTrue(server.isRegistered(Settings.userUUID))
        assertFalse(errorShown(screen))

        val db = Storage.db
        io {
            assertEquals(3, db.weightsDao().getLatest()?.version)
            // The expected row counts of the stub data, in this order: game types, settings,
            // properties, items, item sets, fractions, units, characters, playlists, actions and
            // events.
            assertEquals(listOf(2, 2, 3, 3, 3, 2, 3, 2, 2, 2, 1), listOf(
                db.gameTypeDao().getAll().size, db.settingDao().getAll().size, db.propertiesDao().getAll().size,
                db.itemDao().getAll().size, db.itemSetDao().getAll().size, db.fractionDao().getAll().size,
                db.unitDao().getAll().size, db.characterDao().getAll().size, db.playlistDao().getAll().size,
                db.actionDao().getAll().size, db.eventDao().getAll().size))

            val unit = db.unitDao().loadById(ashRaiders)
            assertTrue(unit.points!! > 0)
            unit.initialise()
            // After initialise(), the points stored by the sync must equal what a PointCalculator
            // on the latest weights computes for the unit.
            assertEquals(PointCalculator(db.weightsDao().getLatest()!!).getPoints(unit.dto() as IFCalculableUnit), unit.points)
            // loading again keeps one of each property and its bonus
            val spear = db.unitDao().loadById(spearmen)
            val armor = spear.getEffectiveAttributes().armor
            spear.initialise()
            assertEquals(1, spear.properties.size)
            assertEquals(armor, spear.getEffectiveAttributes().armor)

            assertEquals(listOf(longsword), db.unit2item().loadAllByUnit(spearmen).orEmpty().map { it!!.itemID })
            assertEquals(10, db.playlist2unit().loadByRefAndID(vanguard, spearmen)?.count)
            assertEquals(listOf("Nebel zieht auf"),
                db.textEntityDao().loadAllByRefTypeAndLanguage(TextRefType.EVENT, LanguageType.DE)
                    .filter { it.type == TextType.NAME }.map { it.text })
        }
        assertEquals("Ash Raiders", text(ashRaiders, TextRefType.UNIT, LanguageType.EN))
        assertEquals("Aschereiter", text(ashRaiders, TextRefType.UNIT, LanguageType.DE))
    }

    @Test
    fun incrementalSyncBringsOnlyWhatChangedAndKeepsTheRest() {
        val lastSync = tapSyncAndWait(syncScreen(fullSync = true))

        // the editor changes one unit after the sync, and an item's text without marking it changed
        val units = File(data, "entity/UNIT.json")
        // Renames the unit and raises its "changed" to just after the last sync. The lazy pattern
        // runs from this unit's uuid to the first "changed" after it, so other units keep their
        // values.
        units.writeText(units.readText()
            .replace("\"Ash Raiders\"", "\"Ash Riders\"")
            .replace(Regex("(\"uuid\": \"$ashRaiders\",[\\s\\S]*?\"changed\": )\\d+"), "$1${lastSync + 1}"))
        val items = File(data, "entity/ITEM.json")
        // The item's name changes, but its "changed" stays the same. The later assert expects the
        // old name, so an incremental sync picks up only entries whose "changed" is newer.
        items.writeText(items.readText().replace("\"Longsword\"", "\"Greatsword\""))
        // and drops the archer set's only property
        assertEquals(1, io { Storage.db.itemset2property().loadAllPropertiesByRef(archerSet).size })
        val sets = File(data, "entity/SET.json")
        // Clears everything inside the archer set's properties array and raises its "changed" past
        // the last sync.
        sets.writeText(sets.readText().replace(
            Regex("(\"uuid\": \"$archerSet\",[\\s\\S]*?\"changed\": )\\d+([\\s\\S]*?\"properties\": \\[)[^\\]]*"), "$1${lastSync + 1}$2"))

        val newer = tapSyncAndWait(syncScreen(fullSync = false))
        assertTrue(newer > lastSync)
        assertEquals("Ash Riders", text(ashRaiders, TextRefType.UNIT, LanguageType.EN))
        assertEquals("Longsword", text(longsword, TextRefType.ITEM, LanguageType.EN))
        io {
            // Both counts stay at three, so the incremental sync removes no units or items.
            assertEquals(3, Storage.db.unitDao().getAll().size)
            assertEquals(3, Storage.db.itemDao().getAll().size)
            // The dropped property link is removed locally too.
            assertEquals(0, Storage.db.itemset2property().loadAllPropertiesByRef(archerSet).size)
        }
    }

    @Test
    fun serverDownLeavesTheErrorStateAndNoLastSync() {
        // Stopped before the screen opens, so registration already fails.
        server.stop()
        val screen = syncScreen(fullSync = true)
        waitFor("the error panel") { errorShown(screen) }
        assertFalse(screen.registered)
        // Called directly with the screen's client, a sync also returns false and writes nothing.
        assertFalse(io { SyncHandler(screen, screen.client, Storage.db).syncData(true) })
        assertNull(Settings.getUserSettings()?.lastSync)
        assertEquals(0, io { Storage.db.unitDao().getAll().size })
    }

    @Test
    fun serverRefusingDuringTheSyncLeavesTheErrorStateAndNoLastSync() {
        // The stub's unit data is no longer JSON. Registration still works, and the failure only
        // comes during the sync.
        File(data, "entity/UNIT.json").writeText("not json")
        val screen = syncScreen(fullSync = true)
        waitForSyncReady(screen)
        screen.findViewById<View>(R.id.image).performClick()
        waitFor("the error panel") { errorShown(screen) }
        assertNull(Settings.getUserSettings()?.lastSync)
    }
}
