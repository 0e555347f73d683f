/*
 * Drives the app's screens end to end under Robolectric, against a local GameServer that serves
 * the data under stubs/data/gameserver. Every test begins at the launcher intent. Each activity
 * the app then starts is taken off the shadow application's queue of started intents, checked for
 * its class and launched by the test, so control passes screen by screen as on a device. Setup
 * fixes the device id, writes settings.json with the server's url and empties the database, and
 * teardown stops the server. Because the app works on background threads, each step is followed by
 * settle, a fixed pause on the main looper, or by await, which polls a condition.
 */
package eu.renvelia.evilndivine.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings.Secure
import android.view.View
import android.widget.SearchView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.details.DetailModelActivity
import eu.renvelia.evilndivine.activities.details.DetailsItemActivity
import eu.renvelia.evilndivine.activities.details.DetailsItemSetActivity
import eu.renvelia.evilndivine.activities.details.DetailsPlaylistActivity
import eu.renvelia.evilndivine.activities.details.DetailsPropertyActivity
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.stubs.gameserver.GameServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screens as the app starts them: from the manifest's launcher, over the stand-in game server
 * that the app's settings.json points at, following each activity the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ScreensTest {
    /**
     * The Robolectric application. Its filesDir is where settings.json is written, and its shadow
     * holds the queue of activities the app started.
     */
    private val app = RuntimeEnvironment.getApplication()
    private var server = GameServer(0, Paths.get("stubs/data/gameserver")).start()

    @Before
    fun device() {
        // A fixed ANDROID_ID, set before any activity runs, so the device reads the same id in
        // every test.
        Secure.putString(app.contentResolver, Secure.ANDROID_ID, "5eed0000c0ffee01")
        // settings.json has to exist before the launcher starts, because the app takes the server
        // url from it.
        pointAt(server.url)
        Storage.initDB(app)
        // The tables are cleared on a separate thread and joined with get(), so no rows from an
        // earlier test remain when this one begins, and any failure in the task is thrown here.
        Executors.newSingleThreadExecutor().submit { Storage.db.clearAllTables() }.get()
    }

    @After
    fun stop() = server.stop()

    /**
     * writeText replaces the whole file, so only the url and the anonymous token remain and any
     * user values written earlier are dropped.
     */
    private fun pointAt(url: String) = File(app.filesDir, "settings.json")
        .writeText("""{"url":"$url","anonymousToken":"app-anonymous-token-1"}""")

    /** Runs the main looper (and its clock) while the app's background work goes on. */
    private fun await(what: String, done: () -> Boolean) {
        // The limit is 30 seconds of wall-clock time. Once it passes, the check on the next line
        // fails the test with the given description.
        val end = System.currentTimeMillis() + 30000
        // Each round advances the main looper's clock by 100 ms, running whatever was posted or
        // came due in that span. It then sleeps 20 ms of real time so the app's background threads
        // can progress. A condition met after five rounds costs about 600 ms.
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // After the condition holds, this runs anything still queued, such as UI updates posted by
        // the work that satisfied it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * settle has no condition to wait on. It gives 100 ms of looper time, then 300 ms of real time
     * for background threads, then another 100 ms of looper time to deliver what they posted.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The activity class comes from the intent's explicit component by reflection, so an intent
     * without a component fails at the !!. setup() takes the activity through create, start and
     * resume and makes it visible.
     */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * The manifest's launcher intent for this package, as the home screen would send it.
     */
    private fun launcher() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The next activity the app started, which must be [type], launched as the system would. */
    private fun opened(type: Class<*>): Activity {
        // peek leaves the intent queued and the next line removes it, so each started activity is
        // opened once. The class name is asserted before launching, so a screen that starts
        // something else fails at this point.
        await("${type.simpleName} started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return launch(intent)
    }

    private fun browserOpened(): String {
        // A link tap starts an ACTION_VIEW intent instead of one of the app's activities. The
        // intent's data string, the url, is what this returns.
        await("a link opened") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
    }

    private fun drain() {
        // Removes every queued start, so the next opened() or browserOpened() sees only what the
        // app starts afterwards.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /**
     * Each id is looked up inside the view found for the previous one. So find(R.id.news,
     * R.id.title) is the title within the news view, not some other title, and the !! fails the
     * test at the first id that is not found.
     */
    private fun View.find(vararg ids: Int): View = ids.fold(this) { v, id -> v.findViewById(id)!! }
    private fun Activity.find(vararg ids: Int) = window.decorView.find(*ids)
    private fun Activity.text(vararg ids: Int) = (find(*ids) as TextView).text.toString()
    /**
     * Clicks the view, then settles so that the click's effects have run.
     */
    private fun Activity.tap(vararg ids: Int) = find(*ids).performClick().also { settle() }

    /**
     * The adapter's item count, or 0 when no adapter is set yet, so waiting on rows works before a
     * list is filled.
     */
    private fun View.rows(): Int = (this as RecyclerView).adapter?.itemCount ?: 0
    /**
     * A view holder exists only for rows that are laid out, so the list first scrolls to the row
     * and settles. The !! below fails the test if the row is still not bound.
     */
    private fun View.tapRow(position: Int) {
        (this as RecyclerView).scrollToPosition(position)
        settle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * submit is false, so the list has to follow the text change alone, with no submitted query.
     */
    private fun View.search(query: String) = (find(R.id.search) as SearchView).setQuery(query, false).also { settle() }
    /**
     * Picks a spinner entry by position. The order of the entries is given in the tests' comments,
     * such as all, positive, neutral, negative.
     */
    private fun View.filter(position: Int) = (find(R.id.filter) as Spinner).setSelection(position).also { settle() }

    /** A list's row count once it has settled on [expected]. */
    private fun View.awaitRows(expected: Int): Int {
        // Whenever the wait succeeds, the returned count equals expected, so a caller's
        // assertEquals on it reads as the list's expected size.
        await("$expected rows") { rows() == expected }
        return rows()
    }

    /** The launcher's second start (the first registered the device), with the news on screen. */
    private fun news(): Activity {
        // The first start registers the device. The await checks that the server holds
        // Settings.userUUID, and drain discards whatever that first start opened, so only the
        // second start's screens are seen.
        launcher()
        await("device registered") { server.isRegistered(Settings.userUUID) }
        settle()
        drain()
        return launcher()
    }

    /** The overview after a full sync started from its sync tile. */
    private fun synced(): Activity {
        // The overview stays live while sync runs, so its counts are read on this same instance
        // afterwards.
        news().tap(R.id.btnEnter)
        val overview = opened(OverviewActivity::class.java)
        overview.tap(R.id.sync)
        val sync = opened(SyncActivity::class.java) as SyncActivity
        // The sync image is tapped only after registered turns true. Success is judged by lastSync
        // being filled while the error view stays GONE.
        await("sync ready") { sync.registered }
        settle()
        sync.tap(R.id.image)
        await("sync finished") { sync.text(R.id.lastSync).isNotEmpty() }
        assertEquals(View.GONE, sync.find(R.id.error).visibility)
        // The overview updates its tile in place once sync has written the three units.
        await("counts") { overview.text(R.id.units, R.id.code) == "3" }
        return overview
    }

    private fun page(activity: Activity, position: Int): View {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The page is
        // selected and settled first, so its view holder is bound before it is looked up by
        // position.
        val pager = activity.find(R.id.viewPager) as ViewPager2
        pager.currentItem = position
        settle()
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun launcherShowsTheNewsAndEnterOpensTheOverview() {
        val main = news()
        // The news loads after launch, so the title is awaited before its fixed text is compared.
        await("news") { main.text(R.id.news, R.id.title).isNotEmpty() }
        assertEquals("New heroes", main.text(R.id.news, R.id.title))
        assertTrue(main.text(R.id.news, R.id.text).isNotEmpty())
        assertEquals(View.VISIBLE, main.find(R.id.news, R.id.link).visibility)
        main.tap(R.id.btnEnter)
        opened(OverviewActivity::class.java)
    }

    @Test
    fun syncFromTheOverviewFillsTheCountsAndTheLastSync() {
        val overview = synced()
        await("counts") { overview.text(R.id.characters, R.id.code) == "2" && overview.text(R.id.playlists, R.id.code) == "2" }
        // Once a sync has finished, lastSync is stored as a time greater than zero.
        assertTrue(Settings.getUserSettings()!!.lastSync!! > 0)
        // the label is read when the overview is made
        assertEquals(View.VISIBLE, launch(Intent(app, OverviewActivity::class.java)).find(R.id.sync, R.id.txt_sync).visibility)
    }

    @Test
    fun unitsAndHeroesSearchFilterAndCard() {
        val overview = synced()
        overview.tap(R.id.units)
        val units = opened(ModelActivity::class.java)
        val list = units.find(R.id.list_fraction, R.id.list1)
        // The list settles on four rows before the search narrows it.
        assertEquals(4, list.awaitRows(4)) // a header and three units
        units.find(R.id.search_section).search("Archers")
        // Two rows remain: the header and the one unit matching "Archers".
        assertEquals(2, list.awaitRows(2))
        // Row 1 is the first unit, after the header at row 0.
        list.tapRow(1)
        val card = opened(DetailModelActivity::class.java)
        await("card") { card.text(R.id.title, R.id.name) == "Light Archers" }
        assertEquals("Order of Light", card.text(R.id.title, R.id.fraction))
        // the Longbow's range 2..24: smallest min, mid, largest max
        val weapons = card.find(R.id.corpusview, R.id.section_melee1)
        // The middle value is the mean of the two ends: (2 + 24) / 2 = 13.
        assertEquals(listOf("2", "13", "24"), listOf(R.id.val_range_min, R.id.val_range_mid, R.id.val_range_max).map { (weapons.find(it) as TextView).text.toString() })

        overview.tap(R.id.characters)
        val heroes = opened(ModelActivity::class.java)
        assertEquals(3, heroes.find(R.id.list_fraction, R.id.list1).awaitRows(3))
        overview.tap(R.id.button_show_fractions)
        // The fractions button also opens a ModelActivity, here with three rows.
        assertEquals(3, opened(ModelActivity::class.java).find(R.id.list_fraction, R.id.list1).awaitRows(3))
    }

    @Test
    fun playlistTabsListItsUnitsAndItsProperties() {
        synced().tap(R.id.playlists)
        val lists = opened(PlaylistActivity::class.java)
        val list = lists.find(R.id.list_fraction, R.id.list1)
        // Two playlists are listed, and searching "Vanguard" leaves one, which row 0 then opens.
        assertEquals(2, list.awaitRows(2))
        lists.find(R.id.search_section).search("Vanguard")
        list.awaitRows(1)
        list.tapRow(0)
        val tabs = opened(DetailsPlaylistActivity::class.java)
        await("title") { tabs.text(R.id.header, R.id.title) == "Vanguard of Light" }

        val units = page(tabs, 0).find(R.id.list_fraction, R.id.list1)
        assertEquals(4, units.awaitRows(4)) // a header, the leader and two units
        // Row 2 skips the header and the leader, opening Light Spearmen.
        units.tapRow(2)
        val card = opened(DetailModelActivity::class.java)
        await("unit card") { card.text(R.id.title, R.id.name) == "Light Spearmen" }

        val properties = page(tabs, 1).find(R.id.list_fraction, R.id.list1)
        // The test does not fix the property count, only that the tab has some.
        await("properties") { properties.rows() > 0 }
        properties.tapRow(0)
        val property = opened(DetailsPropertyActivity::class.java)
        await("property card") { property.text(R.id.title, R.id.name).isNotEmpty() }

        // recreated (as on a rotation), the tabs come back with the playlist's id
        val again = Robolectric.buildActivity(DetailsPlaylistActivity::class.java, tabs.intent).setup().recreate().get()
        settle()
        // The recreated activity is read from its own controller, so page 0 here belongs to the
        // new instance.
        assertEquals(4, page(again, 0).find(R.id.list_fraction, R.id.list1).awaitRows(4))
    }

    @Test
    fun itemsFromTheViewButtonsSearchAndCard() {
        synced().tap(R.id.button_view_item)
        val items = opened(ItemsActivity::class.java)
        val list = items.find(R.id.list_fraction, R.id.list1)
        assertEquals(3, list.awaitRows(3))
        items.find(R.id.search_section).search("Long")
        // "Long" matches two of the three items, Longbow and Longsword.
        assertEquals(2, list.awaitRows(2))
        list.tapRow(0)
        val card = opened(DetailsItemActivity::class.java)
        await("item card") { card.text(R.id.title, R.id.name).startsWith("Long") }
        items.find(R.id.search_section).search("Chainmail") // alignment -0.5
        // Only Chainmail matches, so the list settles on one row before row 0 is opened.
        list.apply { awaitRows(1) }.tapRow(0)
        val chainmail = opened(DetailsItemActivity::class.java)
        // Chainmail's alignment of -0.5 has to show as progress 25 on the seek bar.
        await("bar") { (chainmail.find(R.id.alignment, R.id.seekBar) as SeekBar).progress == 25 }
    }

    @Test
    fun itemSetsFromTheViewButtonsFilterCardAndItsItems() {
        synced().tap(R.id.button_view_itemset)
        val sets = opened(ItemSetsActivity::class.java)
        val list = sets.find(R.id.list_fraction, R.id.list1)
        assertEquals(3, list.awaitRows(3))
        sets.find(R.id.search_section).filter(2) // RANGE
        // Filter entry 2, RANGE, leaves one of the three sets.
        assertEquals(1, list.awaitRows(1))
        list.tapRow(0)
        val card = opened(DetailsItemSetActivity::class.java)
        await("set card") { card.text(R.id.title, R.id.name) == "Archer" }
        val items = card.find(R.id.items, R.id.list1)
        // Read at once, without await: the card's title has already loaded.
        assertEquals(1, items.rows())
        items.tapRow(0)
        val item = opened(DetailsItemActivity::class.java)
        await("item card") { item.text(R.id.title, R.id.name) == "Longbow" }
    }

    @Test
    fun propertiesFromTheViewButtonsSearchAndCard() {
        synced().tap(R.id.button_show_properties)
        val properties = opened(PropertiesActivity::class.java)
        val list = properties.find(R.id.list_properties, R.id.list1)
        assertEquals(3, list.awaitRows(3))
        properties.find(R.id.search_section).search("Fearless")
        list.awaitRows(1)
        list.tapRow(0)
        val card = opened(DetailsPropertyActivity::class.java)
        await("property card") { card.text(R.id.title, R.id.name) == "Fearless" }
    }

    @Test
    fun codeLoginUntilTheWebsiteCapturesItThenLogout() {
        synced().tap(R.id.login)
        val login = opened(LoginActivity::class.java) as LoginActivity
        // The login screen first reaches CONNECTED. After a tap it moves to WAITING, with a
        // six-digit code and a running timer.
        await("connected") { login.currentState == LoginActivity.STATE.CONNECTED }
        login.tap(R.id.image)
        await("code") { login.text(R.id.code).matches(Regex("\\d{6}")) }
        await("countdown") { login.currentState == LoginActivity.STATE.WAITING && login.text(R.id.timer).isNotEmpty() }
        // The test acts as the website: it posts the shown code to the server's capture endpoint
        // over plain HTTP, and the app then has to reach SESSION_ACTIVE by itself.
        val capture = HttpRequest.newBuilder(URI.create("${server.url}/web/otp/capture"))
            .header("code", login.text(R.id.code)).POST(HttpRequest.BodyPublishers.noBody()).build()
        assertEquals(200, HttpClient.newHttpClient().send(capture, HttpResponse.BodyHandlers.ofString()).statusCode())
        await("session") { login.currentState == LoginActivity.STATE.SESSION_ACTIVE }
        // A second tap on the same image logs out, back to CONNECTED.
        login.tap(R.id.image)
        await("logged out") { login.currentState == LoginActivity.STATE.CONNECTED }
        // exists() is called on a separate thread and joined, keeping the database call off the
        // main thread. It has to be false after the logout.
        assertFalse(Executors.newSingleThreadExecutor().submit<Boolean> { login.loginController.exists() }.get())
    }

    @Test
    fun helpAndCreditsTabsWithServerData() {
        val overview = synced()
        overview.tap(R.id.footer, R.id.help)
        val help = opened(HelpActivity::class.java)
        assertEquals(20, page(help, 0).find(R.id.icon_list).rows())
        // Page 1 is checked only for holding the range view, since find fails when the view is
        // absent.
        page(help, 1).find(R.id.range)
        val faq = page(help, 2)
        assertEquals(2, faq.find(R.id.list, R.id.list1).awaitRows(2))

        overview.tap(R.id.footer, R.id.credits)
        val credits = opened(ImpressCreditsActivity::class.java)
        val creditList = page(credits, 0).find(R.id.list, R.id.list1)
        assertEquals(2, creditList.awaitRows(2))
        creditList.tapRow(0)
        // Tapping a credit opens its link through a browser intent.
        assertEquals("http://127.0.0.1/team", browserOpened())
        val about = page(credits, 1)
        // The about page shows the backend version that the server reports.
        await("backend version") { (about.find(R.id.version_backend) as TextView).text == "2.3.0" }
        assertEquals(2, about.find(R.id.list, R.id.list1).awaitRows(2))
        assertTrue((page(credits, 2).find(R.id.usagecondition) as TextView).text.isNotEmpty())
    }

    @Test
    fun footerLinksAndTheLogoOnEveryScreen() {
        val main = news()
        main.tap(R.id.footer, R.id.patreon)
        // Each footer link is checked only by a word in its url.
        assertTrue(browserOpened().contains("patreon"))
        main.tap(R.id.footer, R.id.discord)
        assertTrue(browserOpened().contains("discord"))
        // The header logo leads from the news screen to the overview.
        main.tap(R.id.header, R.id.titleImage)
        opened(OverviewActivity::class.java)
    }

    @Test
    fun aDeviceInAnotherLanguageStartsWithTheEnglishNews() {
        // The default locale is restored in finally, so a failure here does not leave later tests
        // running in French.
        val language = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        try {
            val main = news()
            await("news") { main.text(R.id.news, R.id.title) == "New heroes" }
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun withoutNewsTheOverviewOpensByItself() {
        // The running server is stopped and replaced by one over a temporary copy of the data
        // without NEWS.json. The field now holds the new server, so @After stops it.
        server.stop()
        val data = Files.createTempDirectory("gameserver").toFile()
        File("stubs/data/gameserver").copyRecursively(data)
        File(data, "entity/NEWS.json").delete()
        server = GameServer(0, data.toPath()).start()
        // settings.json is rewritten because the new server has its own url.
        pointAt(server.url)
        launcher()
        await("device registered") { server.isRegistered(Settings.userUUID) }
        settle()
        drain()
        launcher()
        // With no news, the second start goes to the overview on its own.
        opened(OverviewActivity::class.java)
    }

    @Test
    fun withTheServerDownTheOverviewOpensAndSyncAndLoginShowTheirErrors() {
        server.stop()
        // both open without the error panel: the failed check shows it
        for (type in listOf(SyncActivity::class.java, LoginActivity::class.java))
            // Built directly with the server down, both screens start with the error view GONE.
            assertEquals(View.GONE, Robolectric.buildActivity(type).setup().get().find(R.id.error).visibility)
        // With the server down, the first launcher start already opens the overview, so nothing is
        // drained before opened().
        launcher()
        val overview = opened(OverviewActivity::class.java)
        overview.tap(R.id.sync)
        val sync = opened(SyncActivity::class.java)
        await("sync error") { sync.find(R.id.error).visibility == View.VISIBLE }
        // A failed sync leaves lastSync empty.
        assertEquals("", sync.text(R.id.lastSync))
        overview.tap(R.id.login)
        val login = opened(LoginActivity::class.java) as LoginActivity
        await("login error") { login.currentState == LoginActivity.STATE.NO_CONNECTION && login.find(R.id.error).visibility == View.VISIBLE }
    }

    @Test
    fun emptySearchesAndEachFilterEntry() {
        val overview = synced()
        overview.tap(R.id.units)
        val units = opened(ModelActivity::class.java)
        val unitList = units.find(R.id.list_fraction, R.id.list1)
        val search = units.find(R.id.search_section)
        search.search("nothing like this")
        // No match leaves only the header row.
        assertEquals(1, unitList.awaitRows(1)) // the header alone
        // An empty query restores the full list before the filters are tried.
        search.search("")
        // alignment: all, positive, neutral, negative
        listOf(4, 3, 1, 2).forEachIndexed { position, rows -> search.filter(position); assertEquals(rows, unitList.awaitRows(rows)) }

        overview.tap(R.id.button_view_item)
        val items = opened(ItemsActivity::class.java)
        val itemList = items.find(R.id.list_fraction, R.id.list1)
        // alignment: all, positive (Longbow), neutral (Longsword), negative (Chainmail)
        listOf(3, 1, 1, 1).forEachIndexed { position, rows -> items.find(R.id.search_section).filter(position); assertEquals(rows, itemList.awaitRows(rows)) }

        overview.tap(R.id.button_view_itemset)
        val sets = opened(ItemSetsActivity::class.java)
        val setList = sets.find(R.id.list_fraction, R.id.list1)
        // set type: all, melee, range, armor, item
        listOf(3, 1, 1, 1, 0).forEachIndexed { position, rows -> sets.find(R.id.search_section).filter(position); assertEquals(rows, setList.awaitRows(rows)) }

        overview.tap(R.id.playlists)
        val lists = opened(PlaylistActivity::class.java)
        lists.find(R.id.search_section).search("Vanguard")
        lists.find(R.id.list_fraction, R.id.list1).apply { awaitRows(1) }.tapRow(0)
        val tab = page(opened(DetailsPlaylistActivity::class.java), 0)
        val entries = tab.find(R.id.list_fraction, R.id.list1)
        // unit type: all, infantry, shooter, commander, champion (a header, the hero leader, spearmen, archers)
        listOf(4, 2, 2, 1, 1).forEachIndexed { position, rows -> tab.filter(position); assertEquals(rows, entries.awaitRows(rows)) }

        overview.tap(R.id.footer, R.id.help)
        val faq = page(opened(HelpActivity::class.java), 2)
        val faqList = faq.find(R.id.list, R.id.list1)
        // Both FAQ entries are loaded before any filter is set.
        faqList.awaitRows(2)
        // FAQ type: all, then each type; the stand-in has one on movement (3) and one on ranged combat (5)
        (0..12).forEach { position ->
            faq.filter(position)
            // Of positions 0 to 12, entry 0 gives two rows, entries 3 and 5 give one row each, and
            // every other entry gives none.
            val rows = when (position) { 0 -> 2; 3, 5 -> 1; else -> 0 }
            // An empty result is checked by the list turning INVISIBLE, not by a count of 0.
            if (rows > 0) assertEquals(rows, faqList.awaitRows(rows))
            else await("no FAQ for type $position") { faq.find(R.id.list).visibility == View.INVISIBLE }
        }
        // Resetting to all first means the search below is the only thing that empties the list.
        faq.filter(0)
        faq.search("nothing like this")
        await("no FAQ found") { faq.find(R.id.list).visibility == View.INVISIBLE }
    }
}
