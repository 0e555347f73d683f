/*
 * Reads and changes rows of the unit_to_game_type link table, matched by ref and, when given, by
 * gametype_id.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType
import java.util.UUID

@Dao
interface UnitGameTypeDao {


    @Query("SELECT * FROM unit_to_game_type WHERE ref = :ref")
    fun loadAllGameTypesForUnit(ref: UUID): List<UnitToGameType?>?

    @Query("SELECT * FROM unit_to_game_type WHERE ref = :ref AND gametype_id = :id")
    fun loadByRefAndID(ref: UUID, id: UUID): UnitToGameType?

    @Insert
    fun insert(vararg entity: UnitToGameType?)

    @Delete
    fun delete(entity: UnitToGameType?)

    /**
     * Clears every game type link at once, not just the links of one ref.
     */
    @Query("DELETE FROM unit_to_game_type")
    fun deleteAll()

}
