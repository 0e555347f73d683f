/*
 * Checks the app's Room database through the Storage singleton, both with the app's own data and
 * when older database files are opened. Before each test, seed() clears every table and inserts a
 * small linked world. The tests then read it back through the DAOs and check texts, links,
 * effective attributes, points, text search, text updates and deletes, weights, and live counts.
 * Every database call goes through bg, which runs it on one worker thread and rethrows the block's
 * own exception. The two migration tests build plain SQLite files with plain and baseTables, then
 * open them with a Room builder that uses fallbackToDestructiveMigration.
 */
package eu.renvelia.evilndivine.storage

import android.os.Looper
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import eu.renvelia.evilndivine.common.enums.ActionType
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.EventType
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.common.enums.Visibility
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.storage.entities.Character
import eu.renvelia.evilndivine.storage.entities.Event
import eu.renvelia.evilndivine.storage.entities.Fraction
import eu.renvelia.evilndivine.storage.entities.GameType
import eu.renvelia.evilndivine.storage.entities.Item
import eu.renvelia.evilndivine.storage.entities.ItemSet
import eu.renvelia.evilndivine.storage.entities.PlayerAction
import eu.renvelia.evilndivine.storage.entities.Playlist
import eu.renvelia.evilndivine.storage.entities.Property
import eu.renvelia.evilndivine.storage.entities.Setting
import eu.renvelia.evilndivine.storage.entities.TextEntity
import eu.renvelia.evilndivine.storage.entities.WeightsEntity
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.ModelCommon
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItemset
import eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.ItemSetToItem
import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToUnit
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting
import eu.renvelia.evilndivine.sync.SyncLinker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import eu.renvelia.evilndivine.storage.entities.Unit as UnitEntity

/**
 * The local database as the app uses it: Storage.db, whose entities load their links through it
 * while they are built. Room refuses the main thread, which is the test's thread here, so the
 * database work runs on a worker.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * The Robolectric application. Storage.initDB, the plain helper and the Room builders all use
     * it.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single thread, so blocks submitted through bg run one at a time in submission order.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Blocks the test thread on get() until the worker finishes. The ExecutionException is
     * unwrapped to its cause, so a failed assertion inside the block reports as itself and not as
     * a wrapped error.
     */
    private fun <T> bg(block: () -> T): T = try {
        worker.submit(block).get()
    } catch (e: ExecutionException) {
        throw e.cause!!
    }

    /**
     * Each call gives a new random owner id, creation 1, changed 2 and public visibility.
     */
    private fun meta() = Metadata(UUID.randomUUID(), 1L, 2L, Visibility.PUBLIC)

    /**
     * Each text row gets its own random uuid, so several texts can share one ref and differ by
     * language or type.
     */
    private fun text(ref: UUID, refType: TextRefType, lang: LanguageType, type: TextType, value: String) =
        TextEntity(UUID.randomUUID(), ref, refType, lang, type, value)

    // A small world: a fraction with a property, an item with a property, a weapon set and an
    // armour set, a unit, a hero leading a playlist, a game type and a setting.
    private val brave = UUID.randomUUID()
    private val swift = UUID.randomUUID()
    /**
     * JUnit builds a new test instance for each test, so these ids differ from one test to the
     * next. Only the seeded rows link them.
     */
    private val elves = UUID.randomUUID()
    private val sword = UUID.randomUUID()
    private val plate = UUID.randomUUID()
    private val blades = UUID.randomUUID()
    private val armour = UUID.randomUUID()
    private val spearmen = UUID.randomUUID()
    private val hero = UUID.randomUUID()
    private val list = UUID.randomUUID()
    private val skirmish = UUID.randomUUID()
    private val night = UUID.randomUUID()

    /**
     * A unit of the elves with movement 5 and fighting 3, at the given points. seed() uses it at
     * 40 points, and the count test adds units at 10 and 20.
     */
    private fun unit(uuid: UUID, points: Int) = UnitEntity(
        uuid, elves, meta(), Attributes(movement = 5, fighting = 3), EntityCommon(type = EntityType.UNIT),
        ModelCommon(Size.M, 0.5), Corps(), UnitType.INFANTRY, null, points, false
    )

    @Before
    fun seed() {
        // This runs on the test thread. Only the table work below goes to the worker.
        Storage.initDB(context)
        bg {
            val db = Storage.db
            // Clears rows left by an earlier test, because Storage.db may be the same database
            // across tests. Every test then starts from exactly the rows seeded here.
            db.clearAllTables()
            // brave gives fighting +1 and swift gives moral +2. The unit and hero tests add these
            // values into their expected sums.
            db.propertiesDao().insert(
                Property(brave, meta(), Attributes(fighting = 1), null, 1.0, false, null, null, null, null),
                Property(swift, meta(), Attributes(moral = 2), null, 2.0, true, null, null, null, null)
            )
            // swift becomes the elves' property. The hero test reads it back as the moral 2 it
            // gains through its fraction.
            db.fraction2property().insert(FractionToProperty(elves, swift))
            db.fractionDao().insert(
                Fraction(elves, meta(), Attributes(movement = 4), EntityCommon(type = EntityType.FRACTION),
                    ModelCommon(Size.M, 1.0), Corps(), 10)
            )
            // The sword carries brave. brave therefore reaches the spearmen twice: directly, and
            // through the sword in their weapon set.
            db.item2property().insert(ItemToProperty(sword, brave))
            db.itemDao().insert(
                Item(sword, meta(), Attributes(fighting = 2), EntityCommon(type = EntityType.ITEM), Corps(hands = 1),
                    null, 5, -1.0, ItemType.MELEE_WEAPON),
                Item(plate, meta(), Attributes(armor = 1), EntityCommon(type = EntityType.ITEM), Corps(torso = 1),
                    null, 7, null, ItemType.ARMOR)
            )
            // blades holds only the sword, and armour holds only the plate. The set tests depend
            // on this one-item-per-set layout.
            db.itemset2item().insert(ItemSetToItem(blades, sword), ItemSetToItem(armour, plate))
            db.itemSetDao().insert(
                // a row whose seven attribute columns are all NULL reads back without Attributes
                ItemSet(blades, meta(), Attributes(magic = 0), EntityCommon(type = EntityType.SET), SetType.MELEE),
                ItemSet(armour, meta(), Attributes(magic = 0), EntityCommon(type = EntityType.SET), SetType.ARMOR)
            )
            // Default points 500, read back in the unit test.
            db.gameTypeDao().insert(GameType(skirmish, 500))
            db.settingDao().insert(Setting(night))
            // These four link rows are all the spearmen's own links: property brave, set blades,
            // game type skirmish and setting night.
            db.unit2property().insert(UnitToProperty(spearmen, brave))
            db.unit2itemset().insert(UnitToItemset(spearmen, blades))
            db.unit2gametype().insert(UnitToGameType(spearmen, skirmish))
            db.unit2setting().insert(UnitToSetting(spearmen, night))
            // The spearmen at 40 points. The playlist total counts them three times.
            db.unitDao().insert(unit(spearmen, 40))
            // The hero uses blades as its weapon set.
            db.character2itemset().insert(CharacterToItemset(hero, blades))
            // The armour set's id is passed where the hero test reads armorItem, and it reads back
            // as "Plate". The hero's own points are 100.
            db.characterDao().insert(
                Character(hero, elves, meta(), Attributes(fighting = 2), EntityCommon(type = EntityType.CHARACTER),
                    ModelCommon(Size.L, 1.0), Corps(), UnitType.HERO, armour, 100)
            )
            // Three spearmen in the playlist. Together with the hero as leader, the playlist
            // totals 100 + 3 × 40 = 220.
            db.playlist2unit().insert(PlaylistToUnit(list, spearmen, 3))
            db.playlistDao().insert(Playlist(list, hero, meta()))
            // There are 13 text rows: three for the spearmen (EN name, DE name, EN fluff), two for
            // brave, and one each for the others. The armour set gets none, and night has only a
            // German name. The text test counts on 13 − 3 = 10 rows after it deletes the
            // spearmen's texts.
            db.textEntityDao().insert(
                text(brave, TextRefType.PROPERTY, LanguageType.EN, TextType.NAME, "Brave"),
                text(brave, TextRefType.PROPERTY, LanguageType.DE, TextType.NAME, "Tapfer"),
                text(sword, TextRefType.ITEM, LanguageType.EN, TextType.NAME, "Sword"),
                text(plate, TextRefType.ITEM, LanguageType.EN, TextType.NAME, "Plate"),
                text(blades, TextRefType.ITEMSET, LanguageType.EN, TextType.NAME, "Blades"),
                text(elves, TextRefType.FRACTION, LanguageType.EN, TextType.NAME, "Elves"),
                text(spearmen, TextRefType.UNIT, LanguageType.EN, TextType.NAME, "Spearmen"),
                text(spearmen, TextRefType.UNIT, LanguageType.DE, TextType.NAME, "Speerträger"),
                text(spearmen, TextRefType.UNIT, LanguageType.EN, TextType.FLUFF, "Old guard"),
                text(hero, TextRefType.CHARACTER, LanguageType.EN, TextType.NAME, "Aelwyn"),
                text(list, TextRefType.PLAYLIST, LanguageType.EN, TextType.NAME, "Border watch"),
                text(skirmish, TextRefType.GAMETYPE, LanguageType.EN, TextType.NAME, "Skirmish"),
                text(night, TextRefType.SETTING, LanguageType.DE, TextType.NAME, "Nacht")
            )
        }
    }

    @Test
    fun unitCardComesBackWithTextsLinksAndAttributes() {
        // The load itself runs on the worker. The asserts then read only the returned object on
        // the test thread.
        val found = bg { Storage.db.unitDao().loadByIdWithText(spearmen) }
        val unit = found.unit
        assertEquals("Speerträger", found.getName(LanguageType.DE))
        assertEquals("Old guard", found.getFluff(LanguageType.EN))
        assertEquals(elves, found.parentID)
        // Only the property linked directly shows up here, even though the sword also carries
        // brave.
        assertEquals(listOf(brave), unit.properties.map { it.property.uuid })
        assertEquals(listOf("Tapfer"), unit.properties[0].texts.filter { it.language == LanguageType.DE }.map { it.text })
        assertEquals(listOf(skirmish), unit.gameTypes.map { it.gameType.uuid })
        assertEquals(500, unit.gameTypes[0].gameType.defaultPoints)
        // night has a single text, the German one, so single() holds.
        assertEquals("Nacht", unit.settings.single().texts.single().text)
        // the weapon set holds the sword, which carries the brave property itself
        val set = found.itemSets.single()
        assertEquals(listOf(sword), set.itemSet.items.map { it.item.uuid })
        assertEquals(listOf(brave), set.itemSet.items[0].item.getProperties().map { it.property.uuid })
        // 3 fighting + 1 (brave) + 3 (sword 2 and its brave 1), movement 5 plus nothing
        val effective = unit.getEffectiveAttributes()
        assertEquals(7, effective.fighting)
        assertEquals(5, effective.movement)
        assertEquals(40, found.points)
        // brave is collected through two paths, so the ids go into a set before comparing. The
        // joined English names below still hold "Brave" only once.
        assertEquals(setOf(brave), found.allProperties.map { it.property.uuid }.toSet())
        assertEquals("Brave", found.getAllProperties(LanguageType.EN))
    }

    @Test
    fun searchFindsEntitiesByTheirTextsInAnyLanguage() {
        bg {
            val db = Storage.db
            // The search terms are lower-case fragments. Some match only a German text ("speer",
            // "tapf"), so the search ignores case and looks at every language.
            assertEquals(listOf(spearmen), db.unitDao().findAllByText("speer").map { it.unit.uuid })
            assertEquals(listOf(hero), db.characterDao().findAllByTextOrName("aelw").map { it.character.uuid })
            assertEquals(listOf(list), db.playlistDao().findAllByText("border").map { it.playlist.uuid })
            assertEquals(listOf(sword), db.itemDao().findAllByText("swo").map { it.item.uuid })
            assertEquals(listOf(blades), db.itemSetDao().findAllByText("blad").map { it.itemSet.uuid })
            assertEquals(listOf(brave), db.propertiesDao().findAllByText("tapf").map { it.property.uuid })
            assertEquals(listOf(elves), db.fractionDao().findAllByText("elv").map { it.fraction.uuid })
            // A term that matches no text gives an empty list, not an error.
            assertTrue(db.unitDao().findAllByText("nothing like it").isEmpty())
        }
    }

    @Test
    fun heroAddsItsFractionsPropertiesArmourAndWeaponSet() {
        val found = bg { Storage.db.characterDao().loadByIdWithText(hero)!! }
        val attributes = found.character.getEffectiveAttributes()
        // fraction: movement 4 and its property swift, moral 2; hero fighting 2; plate armour 1;
        // blades fighting 3
        assertEquals(4, attributes.movement)
        assertEquals(2, attributes.moral)
        assertEquals(1, attributes.armor)
        // The hero's own fighting 2 plus blades' 3 (sword 2, brave 1) gives 5.
        assertEquals(5, attributes.fighting)
        assertEquals(listOf(swift), found.character.parentFraction!!.fraction.properties.map { it.property.uuid })
        assertEquals("Plate", found.character.armorItem!!.getText(LanguageType.EN, TextType.NAME))
        assertEquals("Aelwyn", found.getName(LanguageType.EN))
        assertEquals(EntityType.CHARACTER, found.entityType)
        // a hero synced with two game types keeps both links
        val other = UUID.randomUUID()
        // other has no GameType row, yet the check below expects both links. So the link table
        // does not require the game type to exist.
        bg { SyncLinker(Storage.db).updateCharacterGameType(hero, setOf(skirmish, other)) }
        assertEquals(setOf(skirmish, other), bg { Storage.db.character2gametype().loadAllGameTypesForCharacter(hero) }.map { it.gameTypeID }.toSet())
    }

    @Test
    fun playlistSumsItsLeaderAndUnitsTimesTheirCount() {
        val found = bg { Storage.db.playlistDao().loadByIdWithText(list)!! }
        val entry = found.playlist.units.single()
        assertEquals(3, entry.count)
        assertEquals("Spearmen", entry.getName(LanguageType.EN))
        assertEquals(hero, found.playlist.leaderModel!!.UUID)
        assertEquals(100 + 3 * 40, found.playlist.totalPoints)
        assertEquals("Border watch", found.texts.single().text)
    }

    @Test
    fun itemSetsCarryTheirItemsPointsAndOwnOrJoinedNames() {
        val (blade, plates) = bg { Storage.db.itemSetDao().loadByIdWithText(blades)!! to Storage.db.itemSetDao().loadByIdWithText(armour)!! }
        assertEquals(5, blade.itemSet.getPoints())
        assertEquals(SetType.MELEE, blade.itemSet.setType)
        assertEquals("Blades", blade.getText(LanguageType.EN, TextType.NAME))
        // no text of its own: the set is named after its items
        assertEquals("Plate", plates.getText(LanguageType.EN, TextType.NAME))
        assertEquals(listOf("Brave"), blade.getPropertyNames(LanguageType.EN))
        val items = bg { Storage.db.itemDao().getAll() }
        assertEquals(setOf(sword, plate), items.map { it.item.uuid }.toSet())
        assertEquals(ItemType.ARMOR, items.first { it.item.uuid == plate }.item.itemType)
    }

    @Test
    fun syncedTextsAreFoundUpdatedAndDeletedByTheirReference() {
        // Only getting the DAO happens on the test thread. Every query on it goes through bg.
        val dao = Storage.db.textEntityDao()
        val stored = bg { dao.loadFirstByRefAndRefTypeAndLanguageAndTextType(spearmen, TextRefType.UNIT, LanguageType.EN, TextType.NAME)!! }
        assertEquals("Spearmen", stored.text)
        // The same ref with another ref type finds nothing, so the ref type is part of the match.
        assertNull(bg { dao.loadFirstByRefAndRefTypeAndLanguageAndTextType(spearmen, TextRefType.CHARACTER, LanguageType.EN, TextType.NAME) })
        // The loaded row is changed in memory and written back. update() finds the row by its
        // uuid.
        stored.text = "Pikemen"
        bg { dao.update(stored) }
        assertEquals("Pikemen", bg { Storage.db.unitDao().loadByIdWithText(spearmen).getName(LanguageType.EN) })
        assertEquals(listOf(stored.uuid), bg { dao.loadAllByIds(listOf(stored.uuid)) }.map { it.uuid })
        // Two rows match: the spearmen's English name and fluff. The German name differs in
        // language.
        assertEquals(2, bg { dao.loadAllByRefTypeAndLanguage(TextRefType.UNIT, LanguageType.EN) }.size)
        // This removes all three spearmen texts, whatever their language or type.
        bg { dao.deleteAllByRef(spearmen) }
        assertTrue(bg { Storage.db.unitDao().loadByIdWithText(spearmen).texts }.isEmpty())
        assertEquals(10, bg { dao.getAll() }.size)
    }

    @Test
    fun latestWeightsAreTheHighestVersion() {
        val dao = Storage.db.weightsDao()
        // The table is empty after clearAllTables, so there is no latest row and the result is
        // null.
        assertNull(bg { dao.getLatest() })
        // Version 2 goes in first. The latest row is therefore chosen by the highest version, not
        // by insertion order.
        bg { dao.insert(WeightsEntity(2, "{\"v\":2}"), WeightsEntity(1, "{\"v\":1}")) }
        assertEquals(2, bg { dao.getLatest() }?.version)
        assertEquals("{\"v\":1}", bg { dao.getByID(1) }?.data)
        // The row is replaced by its version key: version 1 gets new data, and version 2 stays as
        // it was.
        bg { dao.update(WeightsEntity(1, "{}")) }
        assertEquals("{}", bg { dao.getByID(1) }?.data)
    }

    @Test
    fun actionsAndEventsAreStoredWithTheirTexts() {
        val action = UUID.randomUUID()
        val event = UUID.randomUUID()
        bg {
            val db = Storage.db
            // These go into the seeded database, and each new row carries exactly one text.
            db.actionDao().insert(PlayerAction(action, meta(), ActionType.REACTION, null, null))
            db.eventDao().insert(Event(event, meta(), EventType.HIDDEN, TriggerType.ROUND, 3))
            db.textEntityDao().insert(
                text(action, TextRefType.ACTION, LanguageType.EN, TextType.NAME, "Parry"),
                text(event, TextRefType.EVENT, LanguageType.EN, TextType.INTRO, "Fog rises")
            )
        }
        val a = bg { Storage.db.actionDao().loadByIdWithText(action)!! }
        assertEquals(ActionType.REACTION, a.action.type)
        assertEquals("Parry", a.texts.single().text)
        val e = bg { Storage.db.eventDao().loadByIdWithText(event)!! }
        assertEquals(3, e.character.triggerValue)
        assertEquals("Fog rises", e.texts.single().text)
    }

    @Test
    fun overviewCountsFollowInserts() {
        // count() returns LiveData. Room runs the query itself off the main thread, so these calls
        // need no bg.
        val units = Storage.db.unitDao().count()
        val heroes = Storage.db.characterDao().count()
        val lists = Storage.db.playlistDao().count()
        // Observing forever keeps the three LiveData active, so they load their first value and
        // refresh after later inserts.
        listOf(units, heroes, lists).forEach { it.observeForever { } }
        // The first values are the seeded counts: one unit, one hero and one playlist.
        awaitMain { units.value == 1 && heroes.value == 1 && lists.value == 1 }
        bg {
            Storage.db.unitDao().insert(unit(UUID.randomUUID(), 10), unit(UUID.randomUUID(), 20))
            Storage.db.playlistDao().insert(Playlist(UUID.randomUUID(), hero, meta()))
        }
        // 1 + 2 units and 1 + 1 playlists. The hero count must stay at 1, because no character was
        // inserted.
        awaitMain { units.value == 3 && lists.value == 2 }
        assertEquals(1, heroes.value)
    }

    /**
     * Polls the condition for up to 10 seconds. Each round runs the tasks queued on Robolectric's
     * main looper, which is where LiveData delivers new values, then sleeps 5 ms. Past the
     * deadline, the assertion fails with "timed out".
     */
    private fun awaitMain(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Opens a plain database of the given version whose onCreate lays its tables. */
    private fun plain(name: String, version: Int, create: (SupportSQLiteDatabase) -> kotlin.Unit): SupportSQLiteDatabase =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(object : SupportSQLiteOpenHelper.Callback(version) {
                // This runs only when the file has no schema yet. The helper then stamps the given
                // version.
                override fun onCreate(db: SupportSQLiteDatabase) = create(db)
                // A file already at a lower version would have its version raised without any
                // change to its tables.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        ).writableDatabase

    /**
     * Reads every table name from sqlite_master. The result includes Android's own tables, which
     * the version-10 test filters out.
     */
    private fun tablesOf(db: SupportSQLiteDatabase): Set<String> =
        db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    /**
     * The table name is put straight into the SQL inside backticks. The callers pass only fixed
     * names.
     */
    private fun count(db: SupportSQLiteDatabase, table: String): Int =
        db.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    // The tables that no migration creates, as AppDatabase_Impl lays them.
    private fun baseTables(db: SupportSQLiteDatabase) {
        // The four tables that the auto migrations below build on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameType` (`uuid` BLOB NOT NULL, `defaultpoints` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`uuid` BLOB NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TextEntity` (`uuid` BLOB NOT NULL, `ref` BLOB NOT NULL, `ref_type` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `weights` (`version` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`version`))")
        // Room's auto migrations from 2→3 up to 9→10 run in version order, as an upgrade would run
        // them. This leaves a version-10 schema.
        listOf(AppDatabase_AutoMigration_2_3_Impl(), AppDatabase_AutoMigration_3_4_Impl(), AppDatabase_AutoMigration_4_5_Impl(),
            AppDatabase_AutoMigration_5_6_Impl(), AppDatabase_AutoMigration_6_7_Impl(), AppDatabase_AutoMigration_7_8_Impl(),
            AppDatabase_AutoMigration_8_9_Impl(), AppDatabase_AutoMigration_9_10_Impl()).forEach { it.migrate(db) }
    }

    @Test
    fun version15DatabaseOpensAs16KeepingItsRows() {
        val name = "v15.db"
        val unitId = UUID.randomUUID()
        bg {
            // Version 15 is used as the target. baseTables, then the migrations 11→12 through
            // 14→15, lay the tables the rows below go into.
            plain(name, 15) { db ->
                baseTables(db)
                listOf(AppDatabase_AutoMigration_11_12_Impl(), AppDatabase_AutoMigration_12_13_Impl(),
                    AppDatabase_AutoMigration_13_14_Impl(), AppDatabase_AutoMigration_14_15_Impl()).forEach { it.migrate(db) }
                // The uuid as 16 bytes, most significant half first, for the BLOB uuid columns.
                // The same bytes are used for every uuid-typed column in these rows.
                val blob = ByteBuffer.allocate(16).putLong(unitId.mostSignificantBits).putLong(unitId.leastSignificantBits).array()
                db.execSQL("INSERT INTO `Unit` (uuid, fraction, type, unit_owner, unit_creation, unit_changed, unit_visibility, unit_type, unit_size, unit_alignment, unit_maxEquipment, unit_hands, unit_heads, unit_foot, unit_torso, unit_tail, npc) VALUES (?, ?, 'INFANTRY', ?, 1, 2, 'PUBLIC', 'UNIT', 'M', 0.5, 0, 0, 0, 0, 0, 0, 1)", arrayOf<Any>(blob, blob, blob))
                // This Character row uses the version-15 layout, with a name column and points 77.
                // Both are checked after the upgrade.
                db.execSQL("INSERT INTO `Character` (uuid, fraction, name, type, points, character_owner, character_creation, character_changed, character_visibility, character_type, character_size, character_alignment, character_maxEquipment, character_hands, character_heads, character_foot, character_torso, character_tail) VALUES (?, ?, 'Old name', 'HERO', 77, ?, 1, 2, 'PUBLIC', 'CHARACTER', 'L', 1.0, 0, 0, 0, 0, 0, 0)", arrayOf<Any>(blob, blob, blob))
                db.execSQL("INSERT INTO `TextEntity` VALUES (?, ?, 'UNIT', 'EN', 'NAME', 'Spearmen')", arrayOf<Any>(blob, blob))
            }.close()
        }
        // With fallbackToDestructiveMigration, Room drops and rebuilds the tables only when it
        // finds no migration path. Here the kept rows below show that the path 15→16 was used.
        val room = Room.databaseBuilder(context, AppDatabase::class.java, name).fallbackToDestructiveMigration().build()
        // Room checks and upgrades the file only when it is first opened, and that opening runs on
        // the worker.
        val db = bg { room.openHelper.writableDatabase }
        assertEquals(16, db.version)
        assertEquals(1, count(db, "Unit"))
        assertEquals(1, count(db, "TextEntity"))
        db.query("SELECT points, character_type FROM `Character`").use {
            assertTrue(it.moveToFirst())
            assertEquals(77, it.getInt(0))
            // getColumnIndex returns -1, so the upgrade has removed the name column while keeping
            // points.
            assertEquals(-1, it.getColumnIndex("name"))
        }
        assertTrue(tablesOf(db).containsAll(listOf("PlayerAction", "Playlist", "PlaylistToUnit", "Event")))
        room.close()
    }

    @Test
    fun olderVersionWithoutMigrationPathStartsEmpty() {
        val name = "v10.db"
        bg {
            // Version 10 with one weights row. The test expects Room to find no migration path
            // from here.
            plain(name, 10) { db ->
                baseTables(db)
                db.execSQL("INSERT INTO `weights` VALUES (1, '{}')")
            }.close()
        }
        // With no migration path, fallbackToDestructiveMigration drops everything and creates the
        // version-16 schema fresh. That is why the weights row is gone below.
        val room = Room.databaseBuilder(context, AppDatabase::class.java, name).fallbackToDestructiveMigration().build()
        val db = bg { room.openHelper.writableDatabase }
        assertEquals(16, db.version)
        assertEquals(0, count(db, "weights"))
        // Once Android's metadata and SQLite's sequence tables are left out, 31 tables remain.
        // That is the number of tables this test expects in the version-16 schema.
        assertEquals(31, tablesOf(db).count { it != "android_metadata" && it != "sqlite_sequence" })
        room.close()
    }
}
