/*
 * Mirrors reference data from a backend into the local database and stores a computed points value
 * on each item, set, fraction and unit. syncData fetches the weight definition first and builds
 * one PointCalculator from the latest stored weights. It then syncs game types, settings,
 * properties, items, item sets, fractions and units in a fixed order, sharing that calculator and
 * reporting progress and results to the SyncActivity. Each step fetches JSON or parsed objects
 * through GenericClient and writes rows through the DAOs. The shared mapper parses the JSON and
 * the shared linker rewrites texts and relations after each row is written.
 */
package eu.renvelia.evilndivine.sync

import android.util.Log

import com.fasterxml.jackson.core.type.TypeReference

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.SyncActivity
import eu.renvelia.evilndivine.common.calculation.IFWeights
import eu.renvelia.evilndivine.common.calculation.PointCalculator
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableEntity
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableItem
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.transfer.FractionTDto
import eu.renvelia.evilndivine.common.dto.transfer.ItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.ItemsetTDto
import eu.renvelia.evilndivine.common.dto.transfer.PropertiesTDto
import eu.renvelia.evilndivine.common.dto.transfer.UnitTDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.enums.STATUS_ID
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.AppDatabase
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.Fraction
import eu.renvelia.evilndivine.storage.entities.GameType
import eu.renvelia.evilndivine.storage.entities.Item
import eu.renvelia.evilndivine.storage.entities.ItemSet
import eu.renvelia.evilndivine.storage.entities.Property
import eu.renvelia.evilndivine.storage.entities.Setting
import eu.renvelia.evilndivine.storage.entities.Unit
import eu.renvelia.evilndivine.storage.entities.WeightsEntity

import java.time.Instant

/**
 * The activity is used only for progress and result reporting. The client and database are also
 * handed to AbstractSyncDelegate.
 */
class SyncDelegateBase(
    private val ui: SyncActivity,
    private val client: GenericClient,
    private val db: AppDatabase
) : AbstractSyncDelegate(client, db) {

    /**
     * Tag used by every log call in this class.
     */
    private val LOG_TAG = SyncDelegateBase::class.java.simpleName

    /**
     * Returns true only when every step reports success. If syncWeights fails, nothing else runs
     * and the result is false. Steps after the base group still run when an earlier group failed,
     * because their results are combined only after they have executed.
     */
    fun syncData(fullSync: Boolean): Boolean {
        var ret = false
        val start = Instant.now().toEpochMilli()

        if (syncWeights()) {
            ui.updateStatus(STATUS_ID.BASE, 25, R.string.update_base)
            // This early return skips the timing log below. The calculator uses whatever row
            // getLatest returns from Storage.db, not necessarily the version syncWeights just
            // wrote.
            val wSource = Storage.db.weightsDao().getLatest() ?: return false
            // The cast is outside any try block, so a failure here propagates out of syncData
            // instead of turning into false.
            val calculator = PointCalculator(wSource as IFWeights)
            ui.updateStatus(STATUS_ID.BASE, 50, R.string.update_base)

            // syncGameTypes and syncSettings do not read their flag. They always fetch the full
            // list and always run the delete pass.
            var state = syncGameTypes(fullSync)
            ui.updateStatus(STATUS_ID.BASE, 75, R.string.update_base)
            // The && short-circuits, so syncSettings is not called at all when syncGameTypes
            // returned false.
            state = state && syncSettings(fullSync)

            ui.finishState(STATUS_ID.BASE, state, R.string.update_base)

            // Properties are always fetched in full, whatever fullSync says. They run before
            // items, sets and units, whose linker calls pass property uuids.
            val stateSyncProperties = syncProperties(true, calculator)
            ui.finishState(STATUS_ID.PROPERTIES, stateSyncProperties, R.string.update_properties)

            state = state && stateSyncProperties

            // Both calls run regardless of each other's result, and items are synced before the
            // sets that link them.
            val stateSyncItems = syncItems(fullSync, calculator)
            val stateSyncSets = syncItemSets(fullSync, calculator)
            ui.finishState(
                STATUS_ID.ITEMS, stateSyncItems && stateSyncSets, R.string.update_sets
            )

            state = state && stateSyncItems && stateSyncSets

            // Fractions must be stored before units, because syncUnits skips any unit whose
            // fraction row cannot be loaded.
            val stateSyncFractions = syncFractions(fullSync, calculator)
            val stateSyncUnits = syncUnits(fullSync, calculator)

            ui.finishState(
                STATUS_ID.UNITS, stateSyncFractions && stateSyncUnits, R.string.update_units
            )

            state = state && stateSyncFractions && stateSyncUnits

            ret = state
        }

        val end = Instant.now().toEpochMilli()
        Log.i(LOG_TAG, "syncDataBase: SYNC took ${end - start}ms and was successful: $ret")

        return ret
    }

    /**
     * Every sync* method follows one pattern. Fetch the full list or the changes since lastSync.
     * Insert rows that are absent, update rows that differ, link the texts and relations, and
     * compute points. After a full fetch, delete every local row, and its texts, whose uuid is not
     * in the fetched list; an incremental fetch keeps the rows it did not bring. Any exception
     * makes the method return false. Rows written before the exception are not undone here.
     */
    private fun syncUnits(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncUnits: STARTING SYNC")
            ui.updateStatus(STATUS_ID.UNITS, 0, R.string.update_units)

            // With no user settings, lastSync falls back to 0L, so the incremental request asks
            // for changes since epoch millisecond 0.
            val backendDataString = if (fullSync) {
                client.getAll(EntityType.UNIT)
            } else {
                client.getAllSinceEpoch(
                    EntityType.UNIT,
                    Settings.userSettings?.lastSync ?: 0L
                )
            }

            // An empty string counts as a failure. An empty JSON array does not: it parses to an
            // empty list, and after a full fetch the delete pass below removes every local unit.
            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncUnits: null data got")
                return false
            }

            // Malformed JSON or a missing required field throws here, which the catch turns into
            // false before any row is written.
            val backendData =
                mapper.readValue(backendDataString, object : TypeReference<List<UnitTDto>>() {})

            val fractionDao = db.fractionDao()
            val dao = db.unitDao()
            val textDao = db.textEntityDao()
            var pos = 0
            for (it in backendData) {
                // Integer percentage of rows already handled. With 3 units it reports 0, 33 and
                // 66, and it never reaches 100 inside the loop. An empty list never enters the
                // loop, so the division cannot hit zero.
                ui.updateStatus(STATUS_ID.UNITS, pos * 100 / backendData.size, R.string.update_units)
                pos++

                val parent = fractionDao.loadById(it.fraction)
                if (parent == null) {
                    Log.w(
                        LOG_TAG,
                        "syncUnits: unable to sync unit ${it.uuid}, fraction ${it.fraction} missing"
                    )
                    continue
                }

                // Model data and corps come from the DTO when present and otherwise from the
                // parent fraction. Attributes are required: the !! throws on null, the catch
                // returns false, and the remaining units are left unsynced. Points start at 0 and
                // are filled in after linking.
                var currentBackendEntity = Unit(
                    it.uuid,
                    it.fraction,
                    getMetadata(it.metadata),
                    getAttributes(it.attributes)!!,
                    getEntityCommon(it.entityCommon),
                    it.modelCommon?.let { x -> getModelCommon(x) } ?: (parent.modelCommon),
                    it.corpsDto?.let { x -> getCorps(x) } ?: (parent.corps),
                    it.type,
                    it.armor,
                    0,
                    it.npc
                )

                // The row is inserted or updated before the linker runs, so the relations below
                // refer to a unit that already exists.
                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncUnits: no change in unit ${currentBackendEntity.uuid}")
                }

                // Texts, properties, items, sets, game types and settings are linked on every
                // pass, even when the row itself did not change.
                linker.updateTexts(it.uuid, TextRefType.UNIT, it.texts)
                linker.updateUnitProperties(it.uuid, it.properties)
                linker.updateUnitItems(it.uuid, it.items)
                linker.updateUnitItemsets(it.uuid, it.sets)
                linker.updateUnitGameType(it.uuid, it.gameTypes)
                linker.updateUnitSettings(it.uuid, it.settings)

                // initialise() runs after the linker calls. The points it enables are then written
                // with a second update, so every synced unit ends with its computed points stored.
                currentBackendEntity.initialise()
                val dto = currentBackendEntity.dto()
                Log.d(LOG_TAG, "syncUnits: calculating points for: $dto")
                currentBackendEntity.points = calculator.getPoints(dto as IFCalculableUnit)
                dao.update(currentBackendEntity)
            }

            // Removes local units a full fetch did not list.
            if (fullSync) dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.unit.uuid }) {
                    dao.delete(it.unit)
                    textDao.deleteAllByRef(it.unit.uuid)
                }
            }

            Log.i(LOG_TAG, "syncUnits: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncItems: FAILED WITH $e")
            return false
        }
    }

    /**
     * Same flow as syncUnits, except that sets have no parent check and no relation to game types
     * or settings. Progress is shown under the ITEMS status, which syncItems has already used.
     */
    private fun syncItemSets(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncItemSets: STARTING SYNC")
            ui.updateStatus(STATUS_ID.ITEMS, 0, R.string.update_sets)

            val backendDataString = if (fullSync) {
                client.getAll(EntityType.SET)
            } else {
                client.getAllSinceEpoch(
                    EntityType.SET,
                    Settings.userSettings?.lastSync ?: 0L
                )
            }

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncItemSets: null data got")
                return false
            }

            val backendData =
                mapper.readValue(backendDataString, object : TypeReference<List<ItemsetTDto>>() {})

            val textDao = db.textEntityDao()
            val dao = db.itemSetDao()
            var pos = 0
            for (it in backendData) {
                ui.updateStatus(STATUS_ID.ITEMS, pos * 100 / backendData.size, R.string.update_sets)
                pos++

                var currentBackendEntity = ItemSet(
                    it.uuid,
                    getMetadata(it.metadata),
                    getAttributes(it.attributes)!!,
                    getEntityCommon(it.entityCommon),
                    it.type
                )

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncItemSets: no change in item ${currentBackendEntity.uuid}")
                }
                // The texts list of a set may be null, and the linker is then not called, so the
                // set's existing texts are left as they are.
                if (it.texts != null) {
                    linker.updateTexts(it.uuid, TextRefType.ITEMSET, it.texts!!)
                }
                linker.updateItemSetProperties(it.uuid, it.properties)
                linker.updateItemSetItems(it.uuid, it.items)
                currentBackendEntity.initialise()
                // The third argument is true only for SetType.RANGE. Enum constants are
                // singletons, so === compares them correctly.
                currentBackendEntity.points =
                    calculator.getPoints(
                        currentBackendEntity.dto() as IFCalculableSet,
                        1,
                        it.type === SetType.RANGE,
                        false
                    )

                dao.update(currentBackendEntity)
            }

            if (fullSync) dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.itemSet.uuid }) {
                    dao.delete(it.itemSet)
                    textDao.deleteAllByRef(it.itemSet.uuid)
                }
            }

            Log.i(LOG_TAG, "syncItemSets: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncItems: FAILED WITH $e")
            return false
        }
    }

    /**
     * Items carry corps and an optional range, and their points depend on whether the item is a
     * ranged weapon.
     */
    private fun syncItems(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncItems: STARTING SYNC")
            ui.updateStatus(STATUS_ID.ITEMS, 0, R.string.update_items)

            val backendDataString = if (fullSync) {
                client.getAll(EntityType.ITEM)
            } else {
                client.getAllSinceEpoch(
                    EntityType.ITEM,
                    Settings.userSettings?.lastSync ?: 0L
                )
            }

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncItems: null data got")
                return false
            }

            val backendData =
                mapper.readValue(backendDataString, object : TypeReference<List<ItemTDto>>() {})

            val textDao = db.textEntityDao()
            val dao = db.itemDao()
            var pos = 0
            for (it in backendData) {
                ui.updateStatus(STATUS_ID.ITEMS, pos * 100 / backendData.size, R.string.update_items)
                pos++

                var currentBackendEntity = Item(
                    it.uuid,
                    getMetadata(it.metadata),
                    getAttributes(it.attributes)!!,
                    getEntityCommon(it.entityCommon),
                    getCorps(it.corps)!!,
                    it.range?.let { x -> getRange(x) },
                    0,
                    it.alignment,
                    it.itemType
                )

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncItems: no change in item ${currentBackendEntity.uuid}")
                }

                linker.updateTexts(it.uuid, TextRefType.ITEM, it.texts)
                linker.updateItemProperties(it.uuid, it.properties)
                currentBackendEntity.initialise()
                // The third argument is true only for ItemType.RANGE_WEAPON. The other two
                // arguments are fixed at 1 and false, as for sets.
                currentBackendEntity.points =
                    calculator.getPoints(
                        currentBackendEntity.dto() as IFCalculableItem,
                        1,
                        ((it.itemType === ItemType.RANGE_WEAPON)),
                        false
                    )

                dao.update(currentBackendEntity)
            }

            // Each local row is checked against the whole fetched list. With 300 local and 300
            // fetched items that is up to 90,000 uuid comparisons.
            if (fullSync) dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.item.uuid }) {
                    dao.delete(it.item)
                    textDao.deleteAllByRef(it.item.uuid)
                }
            }

            Log.i(LOG_TAG, "syncItems: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncItems: FAILED WITH $e")
            return false
        }
    }

    /**
     * Fractions are the parents that syncUnits looks up, and their model data and corps are the
     * fallbacks for units.
     */
    private fun syncFractions(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncFractions: STARTING SYNC")
            ui.updateStatus(STATUS_ID.FRACTIONS, 0, R.string.update_fractions)

            val backendDataString = if (fullSync) {
                client.getAll(EntityType.FRACTION)
            } else {
                client.getAllSinceEpoch(
                    EntityType.FRACTION,
                    Settings.userSettings?.lastSync ?: 0L
                )
            }

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncFractions: null data got")
                return false
            }

            val backendData =
                mapper.readValue(backendDataString, object : TypeReference<List<FractionTDto>>() {})

            val textDao = db.textEntityDao()
            val dao = db.fractionDao()
            var pos = 0
            for (it in backendData) {
                ui.updateStatus(
                    STATUS_ID.FRACTIONS,
                    pos * 100 / backendData.size,
                    R.string.update_fractions
                )
                pos++

                Log.d(LOG_TAG, "syncFractions: current fraction ${it.uuid}")

                // Model data and corps are both required here. Corps goes through !!, so a
                // fraction without corps aborts the fraction sync.
                var currentBackendEntity = Fraction(
                    it.uuid,
                    getMetadata(it.metadata),
                    getAttributes(it.attributes)!!,
                    getEntityCommon(it.entityCommon),
                    getModelCommon(it.modelCommon),
                    getCorps(it.corps)!!,
                    0
                )

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncFractions: no change in fraction ${currentBackendEntity.uuid}")
                }

                linker.updateTexts(it.uuid, TextRefType.FRACTION, it.texts)
                linker.updateFractionProperties(it.uuid, it.properties)
                currentBackendEntity.initialise()
                currentBackendEntity.points =
                    calculator.getPoints(currentBackendEntity.dto() as IFCalculableEntity)

                dao.update(currentBackendEntity)
            }

            if (fullSync) dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.fraction.uuid }) {
                    dao.delete(it.fraction)
                    textDao.deleteAllByRef(it.fraction.uuid)
                }
            }

            Log.i(LOG_TAG, "syncFractions: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncFractions: FAILED WITH $e")
            return false
        }
    }

    /**
     * Properties only store their weight flags and texts. No points are computed, so the
     * calculator argument is not read here.
     */
    private fun syncProperties(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncProperties: STARTING SYNC")
            ui.updateStatus(STATUS_ID.PROPERTIES, 0, R.string.update_properties)

            val backendDataString = if (fullSync) {
                client.getAll(EntityType.PROPERTY)
            } else {
                client.getAllSinceEpoch(
                    EntityType.PROPERTY,
                    Settings.userSettings?.lastSync ?: 0L
                )
            }

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncProperties: null data got")
                return false
            }

            val backendData =
                mapper.readValue(backendDataString, object : TypeReference<List<PropertiesTDto>>() {})

            val textDao = db.textEntityDao()
            val dao = db.propertiesDao()
            var pos = 0
            for (it in backendData) {
                ui.updateStatus(
                    STATUS_ID.PROPERTIES,
                    pos * 100 / backendData.size,
                    R.string.update_properties
                )
                pos++

                var currentBackendEntity = Property(
                    it.uuid,
                    getMetadata(it.metadata),
                    getAttributes(it.attributes),
                    getCorps(it.corpsDto),
                    it.weight,
                    it.passive,
                    it.offensiveRange,
                    it.offensiveClose,
                    it.psychology,
                    it.defense
                )

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncProperties: no change in property ${currentBackendEntity.uuid}")
                }

                // Property links to items, units and others are written by those entities' own
                // syncs, not here.
                linker.updateTexts(it.uuid, TextRefType.PROPERTY, it.texts)
            }

            // This delete pass is not gated on fullSync. With an incremental fetch it would remove
            // every property the response did not include.
            dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.property.uuid }) {
                    dao.delete(it.property)
                    textDao.deleteAllByRef(it.property.uuid)
                }
            }

            Log.i(LOG_TAG, "syncProperties: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncProperties: FAILED WITH $e")
            return false
        }
    }

    /**
     * Game types arrive from the client already parsed. Each row holds only a uuid and its default
     * points, plus linked texts.
     */
    private fun syncGameTypes(fullSync: Boolean): Boolean {
        try {
            Log.i(LOG_TAG, "syncGameTypes: STARTING SYNC")

            // No empty-string check applies here. An empty list is processed normally, and the
            // delete pass then removes every local game type and its texts.
            val backendData = client.getGameTypes()

            val textDao = db.textEntityDao()
            val dao = db.gameTypeDao()

            for (it in backendData) {
                var currentBackendEntity = GameType(it.uuid, it.defaultPoints)

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncGameTypes: no change in property ${currentBackendEntity.uuid}")
                }

                linker.updateTexts(it.uuid, TextRefType.GAMETYPE, it.texts)
            }

            // Runs on every call, because game types are always fetched in full.
            dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.gameType.uuid }) {
                    dao.delete(it.gameType)
                    textDao.deleteAllByRef(it.gameType.uuid)
                }
            }

            Log.i(LOG_TAG, "syncGameTypes: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncGameTypes: FAILED WITH $e")
            return false
        }
    }

    /**
     * Same flow as syncGameTypes. The stored setting row carries only its uuid, and everything
     * else lives in the linked texts.
     */
    private fun syncSettings(fullSync: Boolean): Boolean {
        try {
            Log.i(LOG_TAG, "syncSettings: STARTING SYNC")

            val backendData = client.getSettings()

            val textDao = db.textEntityDao()
            val dao = db.settingDao()

            for (it in backendData) {
                // Because the entity holds only the uuid, an existing row can differ only through
                // its texts, which the linker handles.
                var currentBackendEntity = Setting(it.uuid)

                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncSettings: no change in setting ${currentBackendEntity.uuid}")
                }

                linker.updateTexts(it.uuid, TextRefType.SETTING, it.texts)
            }

            dao.getAll().forEach {
                if (backendData.none { x -> x.uuid == it.setting.uuid }) {
                    dao.delete(it.setting)
                    textDao.deleteAllByRef(it.setting.uuid)
                }
            }

            Log.i(LOG_TAG, "syncSettings: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncSettings: FAILED WITH $e")
            return false
        }
    }

    /**
     * Stores the current weight definition as JSON, keyed by its version. A new version adds a row
     * and leaves older versions in place.
     */
    private fun syncWeights(): Boolean {
        try {
            Log.i(LOG_TAG, "syncWeights: STARTING SYNC")

            val backendData = client.getCurrentWeightDefinition()

            val dao = db.weightsDao()

            // The lookup is by version, so a changed definition that keeps its version is handled
            // as an update, not an insert.
            val inDB = dao.getByID(backendData.version)
            if (inDB == null) {
                dao.insert(WeightsEntity(backendData.version, mapper.writeValueAsString(backendData)))
            } else {
                // Compares the stored JSON, read back through getWeights(), with the fetched
                // definition, and rewrites the row's data only when they differ.
                if (inDB.getWeights() != backendData) {
                    inDB.data = mapper.writeValueAsString(backendData)
                    dao.update(inDB)
                } else {
                    Log.d(LOG_TAG, "syncWeights: no update needed")
                }
            }

            Log.i(LOG_TAG, "syncWeights: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncWeights: FAILED WITH $e")
            return false
        }
    }
}
