/*
 * Links playlists to game types in ndd_playlist_gametype. It reads all of one playlist's links or
 * one playlist-game type pair, and deletes a single row or the whole table.
 */
package eu.renvelia.evilndivine.storage.dao.playlist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToGameType
import java.util.UUID

@Dao
interface PlaylistGameTypeDao {
    @Transaction
    @Query("SELECT * FROM ndd_playlist_gametype WHERE playlist_ref = :ref")
    fun loadAllGameTypesFor(ref: UUID): List<PlaylistToGameType>

    /**
     * Null when the playlist is not linked to that game type.
     */
    @Transaction
    @Query("SELECT * FROM ndd_playlist_gametype WHERE playlist_ref = :ref AND gametype_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): PlaylistToGameType?

    @Insert
    fun insert(vararg entity: PlaylistToGameType)

    @Delete
    fun delete(entity: PlaylistToGameType)

    @Query("DELETE FROM ndd_playlist_gametype")
    fun deleteAll()
}
