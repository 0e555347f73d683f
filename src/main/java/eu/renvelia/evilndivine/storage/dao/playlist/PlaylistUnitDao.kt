/*
 * Keeps the ordered unit rows of a playlist in ndd_playlist_unit. loadAllByID returns them by
 * ascending order_val, update rewrites existing rows by primary key, and delete removes a link by
 * its playlist and unit ids rather than by entity.
 */
package eu.renvelia.evilndivine.storage.dao.playlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToUnit
import java.util.UUID

@Dao
interface PlaylistUnitDao {
    @Transaction
    @Query("SELECT * FROM ndd_playlist_unit WHERE playlist_ref = :playlistID ORDER BY order_val ASC")
    fun loadAllByID(playlistID: UUID): List<PlaylistToUnit>

    @Transaction
    @Query("SELECT * FROM ndd_playlist_unit WHERE unit_ref = :unitID")
    fun loadAllForItem(unitID: UUID): List<PlaylistToUnit>

    /**
     * Parameters bind by name, so their order differing from the WHERE clause has no effect.
     */
    @Transaction
    @Query("SELECT * FROM ndd_playlist_unit WHERE unit_ref = :unitID AND playlist_ref = :playlistID LIMIT 1")
    fun loadByRefAndID(playlistID: UUID, unitID: UUID): PlaylistToUnit?

    @Update
    fun update(vararg entity: PlaylistToUnit)

    @Insert
    fun insert(vararg entity: PlaylistToUnit)

    /**
     * Removes every row with that pair; if none match, nothing is deleted.
     */
    @Query("DELETE FROM ndd_playlist_unit WHERE playlist_ref = :playlistID AND unit_ref = :unitID")
    fun delete(playlistID: UUID, unitID: UUID)

    @Query("DELETE FROM ndd_playlist_unit")
    fun deleteAll()
}
