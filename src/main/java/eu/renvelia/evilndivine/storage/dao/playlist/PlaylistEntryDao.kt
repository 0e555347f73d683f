/*
 * Room queries for ndd_playlist_entry rows, looked up by uuid, written one or more at a time and
 * counted through LiveData. Both lookups run the same query and return the bare PlaylistEntry, or
 * null when the uuid is absent.
 */
package eu.renvelia.evilndivine.storage.dao.playlist

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.PlaylistEntry
import java.util.UUID

@Dao
interface PlaylistEntryDao {
    @Transaction
    @Query("SELECT * FROM ndd_playlist_entry WHERE uuid = :uuid LIMIT 1")
    fun loadById(uuid: UUID): PlaylistEntry?

    @Transaction
    @Query("SELECT * FROM ndd_playlist_entry WHERE uuid = :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): PlaylistEntry?

    @Insert
    fun insert(vararg entity: PlaylistEntry?)

    @Delete
    fun delete(entity: PlaylistEntry?)

    @Update
    fun update(vararg entity: PlaylistEntry?)

    @Query("DELETE FROM ndd_playlist_entry")
    fun deleteAll()

    /**
     * The LiveData value updates whenever the table changes.
     */
    @Query("SELECT COUNT(uuid) FROM ndd_playlist_entry")
        /**
         * Returns the total number of playlist entries currently loaded in the database
         */
    fun count(): LiveData<Int>
}
