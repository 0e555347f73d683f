/*
 * Mirrors the backend's characters and playlists into the local database and reports progress to
 * the sync screen. syncData first builds a PointCalculator from the latest stored weights, then
 * runs the character sync and the playlist sync, and returns true only if both succeed. Each sync
 * fetches a JSON string through the client, parses it with the inherited mapper into a DTO list,
 * and inserts or updates one row per DTO. It then refreshes that row's linked data through the
 * linker and finally deletes local rows whose uuid is absent from the list. Any exception inside a
 * sync is caught and turned into false.
 */
package eu.renvelia.evilndivine.sync

import android.util.Log

import com.fasterxml.jackson.core.type.TypeReference

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.SyncActivity
import eu.renvelia.evilndivine.common.calculation.PointCalculator
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.game.GameListTDto
import eu.renvelia.evilndivine.common.dto.transfer.CharacterTDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.enums.STATUS_ID
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.AppDatabase
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.Character
import eu.renvelia.evilndivine.storage.entities.Playlist

import java.time.Instant
import java.util.UUID

class SyncDelegateUser(private val ui: SyncActivity, private val client: GenericClient, private val db: AppDatabase) : AbstractSyncDelegate(client, db) {

    private val LOG_TAG: String = SyncDelegateUser::class.java.simpleName

    fun syncData(fullSync: Boolean) : Boolean {
        val start = Instant.now().toEpochMilli()

        // Without a stored weights record the method returns false before either sync starts, and
        // no status is sent to the UI.
        val calculator = Storage.db.weightsDao().getLatest()?.let { PointCalculator(it) } ?: return false

        var ret = true

        // Called with true, so characters are always fetched in full and the removal pass below
        // runs.
        val stateSyncHeros = syncMainCharacters(true, calculator)
        ui.finishState(STATUS_ID.HEROS, stateSyncHeros, R.string.update_heros)
        // Both syncs run even if this one failed, because each call happens before its result is
        // combined into ret.
        ret = ret && stateSyncHeros

        val stateSyncPlaylist = syncPlayLists(true)
        ui.finishState(STATUS_ID.PLAYLISTS, stateSyncPlaylist, R.string.update_playlists)
        ret = ret && stateSyncPlaylist

        val end = Instant.now().toEpochMilli()
        Log.i(LOG_TAG, "syncDataUser: SYNC took ${end-start}ms and was successful: $ret")

        return ret
    }

    private fun syncMainCharacters(fullSync: Boolean, calculator: PointCalculator): Boolean {
        try {
            Log.i(LOG_TAG, "syncMainCharacter: STARTING SYNC")
            ui.updateStatus(STATUS_ID.HEROS, 0, R.string.update_heros)

            // For an incremental fetch the stored last-sync time is used, or 0 when there are no
            // user settings.
            val backendDataString =
                if (fullSync) client.getAll(EntityType.CHARACTER)
                else client.getAllSinceEpoch(EntityType.CHARACTER, Settings.getUserSettings()?.lastSync?:0)

            // An empty response counts as a failure; a response of "[]" would instead parse to an
            // empty list and succeed.
            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncMainCharacter: null data got")
                return false
            }

            val backendData : List<CharacterTDto> =
                mapper.readValue(backendDataString,
                    object: TypeReference<List<CharacterTDto>>(){})

            val fractionDao = db.fractionDao()
            val dao = db.characterDao()

            var pos = 0
            for (characterDto in backendData) {
                // The percentage is computed before pos is incremented, so four characters report
                // 0, 25, 50 and 75, and finishState reports completion afterwards. The loop body
                // runs only for a non-empty list, so size is never 0 here.
                ui.updateStatus(STATUS_ID.HEROS, pos*100/backendData.size, R.string.update_heros)
                pos++

                val fraction = fractionDao.loadById(characterDto.fraction)

                // A character whose fraction is not stored locally gets no row update and no
                // linked data. Its uuid is still in backendData, so the removal pass keeps any
                // older local copy.
                if (fraction == null) {
                    Log.w(LOG_TAG, "syncMainCharacter: unable to main character " + characterDto.uuid + ", fraction " + characterDto.fraction + " missing" )
                    continue
                }

                // The points start at 0 and are filled in only after the linked data has been
                // written.
                val currentBackendEntity = Character(
                    characterDto.uuid,
                    characterDto.fraction,
                    getMetadata(characterDto.metadata),
                    getAttributes(characterDto.attributes)!!,
                    getEntityCommon(characterDto.entityCommon),
                    getModelCommon(characterDto.modelCommon),
                    // without own corps data the fraction's corps is used
                    characterDto.corpsDto?.let { getCorps(it) } ?: fraction.corps,
                    characterDto.type,
                    characterDto.armor,
                    0)

                val dataInDB = dao.loadById(characterDto.uuid)

                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB == currentBackendEntity) {
                    Log.d(LOG_TAG, "syncMainCharacter: no change in unit " + currentBackendEntity.uuid)
                } else {
                    dao.update(currentBackendEntity)
                }

                // Linked data is refreshed for every delivered character, including characters
                // whose row was unchanged.
                linker.updateTexts(characterDto.uuid, TextRefType.CHARACTER, characterDto.texts)
                linker.updateCharacterProperties(characterDto.uuid, characterDto.properties)
                linker.updateCharacterItems(characterDto.uuid, characterDto.items)
                linker.updateCharacterItemsets(characterDto.uuid, characterDto.sets)
                linker.updateCharacterGameType(characterDto.uuid, characterDto.gameTypes)
                linker.updateCharacterSettings(characterDto.uuid, characterDto.settings)

                // The row is written a second time, now with its calculated points.
                currentBackendEntity.initialise()
                // If dto() does not return an IFCalculableUnit, the cast throws; the catch below
                // then fails the whole character sync.
                val unit = currentBackendEntity.dto() as IFCalculableUnit
                currentBackendEntity.points = calculator.getPoints(unit)
                dao.update(currentBackendEntity)
            }

            // remove local characters that are no longer delivered by the backend
            if (fullSync) {
                // For each local character, find scans the whole backend list, so the cost grows
                // with local count times backend count. Linked data is deleted before the row
                // itself.
                dao.getAll().forEach { gt ->
                    if (backendData.find { it.uuid == gt.character.uuid } == null) {
                        linker.deleteTexts(gt.character.uuid)
                        linker.deleteCharacterProperties(gt.character.uuid)
                        linker.deleteCharacterItems(gt.character.uuid)
                        linker.deleteCharacterItemsets(gt.character.uuid)
                        linker.deleteCharacterGameType(gt.character.uuid)
                        linker.deleteCharacterSettings(gt.character.uuid)
                        dao.delete(gt.character)
                    }
                }
            }

            Log.i(LOG_TAG, "syncMainCharacter: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncMainCharacter: FAILED WITH $e")
            return false
        }
    }

    private fun syncPlayLists(fullSync: Boolean): Boolean {
        try {
            Log.i(LOG_TAG, "syncPlaylist: STARTING SYNC")
            ui.updateStatus(STATUS_ID.PLAYLISTS, 0, R.string.update_playlists)

            val backendDataString =
                if (fullSync) client.getAll(EntityType.GAMELIST)
                else client.getAllSinceEpoch(EntityType.GAMELIST, Settings.getUserSettings()?.lastSync?:0)

            if (backendDataString.isEmpty()) {
                Log.e(LOG_TAG, "syncPlaylist: null data got")
                return false
            }

            val backendData : List<GameListTDto> =
                mapper.readValue(backendDataString, object: TypeReference<List<GameListTDto>>(){})

            val dao = db.playlistDao()
            val textDao = db.textEntityDao()

            var pos = 0
            for (gameListDto in backendData) {
                ui.updateStatus(STATUS_ID.PLAYLISTS, pos*100/backendData.size, R.string.update_playlists)
                pos++

                val currentBackendEntity = Playlist(
                    gameListDto.uuid,
                    gameListDto.leader ?: UUID.randomUUID(),
                    getMetadata(gameListDto.metadata))

                val dataInDB = dao.loadById(gameListDto.uuid)

                if (dataInDB == null) {
                    dao.insert(currentBackendEntity)
                } else if (dataInDB != currentBackendEntity) {
                    dao.update(currentBackendEntity)
                } else {
                    Log.d(LOG_TAG, "syncPlaylist: no change in playlist " + currentBackendEntity.uuid)
                }

                linker.updateTexts(gameListDto.uuid, TextRefType.PLAYLIST, gameListDto.texts)
                linker.updatePlaylistGameType(gameListDto.uuid, gameListDto.gameTypes)
                linker.updatePlaylistSettings(gameListDto.uuid, gameListDto.settings)
                linker.updatePlaylistUnits(gameListDto.uuid, gameListDto.units)

                // The row is written again after the linker calls, even when it was just inserted
                // or was unchanged.
                dao.update(currentBackendEntity)
            }

            // remove local playlists that are no longer delivered by the backend
            dao.getAll().forEach { gt ->
                if (backendData.find { it.uuid == gt.playlist.uuid } == null) {
                    // This removal runs whether or not fullSync is set. Only the playlist row and
                    // texts referencing its uuid are deleted here.
                    dao.delete(gt.playlist)
                    textDao.deleteAllByRef(gt.playlist.uuid)
                }
            }

            Log.i(LOG_TAG, "syncPlaylist: SYNC SUCCESSFUL")
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "syncPlaylist: FAILED WITH $e")
            return false
        }
    }

}
