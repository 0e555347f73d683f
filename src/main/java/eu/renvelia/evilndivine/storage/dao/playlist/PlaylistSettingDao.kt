/*
 * Links playlists to settings in ndd_playlist_setting, with reads by playlist or by pair and
 * deletes of a single row or the whole table.
 */
package eu.renvelia.evilndivine.storage.dao.playlist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToSetting
import java.util.UUID

@Dao
interface PlaylistSettingDao {
    @Transaction
    @Query("SELECT * FROM ndd_playlist_setting WHERE playlist_ref = :ref")
    fun loadAllSettingsFor(ref: UUID): List<PlaylistToSetting>

    /**
     * Returns null when the playlist lacks that setting link.
     */
    @Transaction
    @Query("SELECT * FROM ndd_playlist_setting WHERE playlist_ref = :ref AND setting_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): PlaylistToSetting?

    @Insert
    fun insert(vararg entity: PlaylistToSetting)

    /**
     * Deletes by primary key.
     */
    @Delete
    fun delete(entity: PlaylistToSetting)

    @Query("DELETE FROM ndd_playlist_setting")
    fun deleteAll()
}
