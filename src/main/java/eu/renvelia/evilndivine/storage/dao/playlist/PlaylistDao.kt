/*
 * Room queries for ndd_playlist ordered by localized_name_val: listing, search, lookup by id or id
 * list, a live count and the basic writes. Reads that return PlaylistWithText are @Transaction, so
 * each playlist and its related rows are loaded in one read.
 */
package eu.renvelia.evilndivine.storage.dao.playlist

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Playlist
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText
import java.util.UUID

@Dao
interface PlaylistDao {
    @Transaction
    @Query("SELECT * FROM ndd_playlist ORDER BY localized_name_val ASC")
    fun getAll(): List<PlaylistWithText>

    /**
     * Substring match on localized name or description: "rock" becomes '%rock%' and matches
     * "Classic Rock", since SQLite LIKE ignores ASCII case.
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_playlist " +
                "WHERE localized_name_val LIKE '%' || :query || '%' " +
                "OR localized_description_val LIKE '%' || :query || '%' " +
                "ORDER BY localized_name_val ASC"
    )
    fun findAllByText(query: String): List<PlaylistWithText>

    /**
     * Room re-runs the count and emits the new value whenever ndd_playlist changes.
     */
    @Query("SELECT COUNT(uuid) FROM ndd_playlist")
        /**
         * Returns the total number of playlists currently loaded in the database
         */
    fun count(): LiveData<Int>

    @Transaction
    @Query("SELECT * FROM ndd_playlist WHERE uuid IN (:ids) ORDER BY localized_name_val ASC")
    fun loadAllByIds(ids: List<UUID>): List<PlaylistWithText>

    @Query("SELECT * FROM ndd_playlist WHERE uuid = :uuid LIMIT 1")
    fun loadById(uuid: UUID): Playlist?

    @Transaction
    @Query("SELECT * FROM ndd_playlist WHERE uuid = :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): PlaylistWithText?

    @Insert
    fun insert(vararg entity: Playlist?)

    @Delete
    fun delete(entity: Playlist?)

    @Update
    fun update(vararg entity: Playlist?)

    @Query("DELETE FROM ndd_playlist")
    fun deleteAll()
}
