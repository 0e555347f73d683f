/*
 * Downloads actions and then events from the backend as JSON, parses them with the inherited
 * mapper, and inserts or updates each one in the local database before refreshing its linked texts
 * through the linker. syncDataCSM is the entry point: it requires the latest weights row, builds a
 * PointCalculator from it, then runs syncActions and runs syncEvents only if actions succeeded.
 * Each step fetches everything or only changes since the last sync, depending on fullSync. Each
 * step reports any failure by returning false rather than throwing.
 */
package eu.renvelia.evilndivine.sync

import android.util.Log

import com.fasterxml.jackson.core.type.TypeReference

import eu.renvelia.evilndivine.activities.SyncActivity
import eu.renvelia.evilndivine.common.calculation.PointCalculator
import eu.renvelia.evilndivine.common.dto.game.ActionTDto
import eu.renvelia.evilndivine.common.dto.game.EventTDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.AppDatabase
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.Event
import eu.renvelia.evilndivine.storage.entities.PlayerAction

import java.time.Instant

class SyncDelegateCSM(private val ui: SyncActivity, private val client: GenericClient, private val db: AppDatabase) : AbstractSyncDelegate(client, db) {

    private val LOG_TAG = SyncDelegateCSM::class.java.simpleName


    /**
     * Returns false at once, syncing nothing, when the weights table has no latest row; otherwise
     * true only if both steps succeed.
     */
    fun syncDataCSM(fullSync: Boolean): Boolean{
        val start = Instant.now().toEpochMilli()
        val wSource = (Storage.db.weightsDao().getLatest() ?: return false)
        PointCalculator(wSource)


        val actionSync   = syncActions(fullSync)
        // events are only synced once the actions went through
        val eventSync   = actionSync && syncEvents(fullSync)
        var ret = (actionSync && eventSync)
        val end = Instant.now().toEpochMilli()

        Log.i(LOG_TAG, "syncDataCSM: SYNC took ${end-start}ms and was successful: $ret")
        return ret
    }

    private fun syncActions(fullSync: Boolean): Boolean {
        try { //catch all exceptions
            Log.i(LOG_TAG, "syncActions: STARTING SYNC")

            // For an incremental sync with no user settings or no lastSync, the epoch argument
            // defaults to 0L.
            val backendDataString = if (fullSync)
                client.getAll(EntityType.ACTION)
            else
                client.getAllSinceEpoch(EntityType.ACTION, Settings.userSettings?.lastSync ?: 0L)

            // Only an empty string counts as failure; a body of "[]" parses to an empty list and
            // the step still returns true.
            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncActions: null data got")
                return false
            }

            val backendData: List<ActionTDto> = mapper.readValue(backendDataString, object : TypeReference<List<ActionTDto>>() {})
            val dao = db.actionDao()

            backendData.forEach {
                val currentBackendEntity = PlayerAction(
                        it.uuid,
                        getMetadata(it.metadata),
                        it.type,
                        it.trigger,
                        it.triggerValue
                )
                // The database row is compared with the parsed entity through equals, so the row
                // is written only when it is new or differs.
                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else
                    Log.d(LOG_TAG, "syncActions: no change in action ${currentBackendEntity.uuid}")

                // Texts are refreshed for every received action, including ones whose row was
                // unchanged.
                linker.updateTexts(it.uuid, TextRefType.ACTION, it.texts)
            }
            Log.i(LOG_TAG, "syncActions: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncActions: FAILED WITH $e")
            return false
        }
    }

    /**
     * Same flow as syncActions, but for events, using eventDao and TextRefType.EVENT.
     */
    private fun syncEvents(fullSync: Boolean): Boolean {

        try { //catch all exceptions
            Log.i(LOG_TAG, "syncEvents: STARTING SYNC")

            val backendDataString = if (fullSync)
                client.getAll(EntityType.EVENT)
            else
                client.getAllSinceEpoch(EntityType.EVENT, Settings.userSettings?.lastSync ?: 0L)

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncEvents: null data got")
                return false
            }

            val backendData: List<EventTDto> = mapper.readValue(backendDataString, object : TypeReference<List<EventTDto>>() {})
            val dao = db.eventDao()

            backendData.forEach {
                val currentBackendEntity = Event(
                    it.uuid,
                    getMetadata(it.metadata),
                    it.type,
                    it.trigger,
                    it.triggerValue
                )
                val dataInDB = dao.loadById(it.uuid)
                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else
                    Log.d(LOG_TAG, "syncEvents: no change in action ${currentBackendEntity.uuid}")

                // Runs for every received event, whether or not its row changed.
                linker.updateTexts(it.uuid, TextRefType.EVENT, it.texts)
            }
            Log.i(LOG_TAG, "syncEvents: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            // Any exception makes the step return false, so syncDataCSM also returns false.
            Log.e(LOG_TAG, "syncEvents: FAILED WITH $e")
            return false
        }
    }
}
