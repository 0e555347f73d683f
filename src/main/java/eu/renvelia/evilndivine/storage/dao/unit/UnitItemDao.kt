/*
 * Queries the unit_to_item link table from either side: by unit_id, by item_id, or by the exact
 * pair, plus insert and delete.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItem
import java.util.UUID

@Dao
interface UnitItemDao {


    @Query("SELECT * FROM unit_to_item WHERE unit_id = :unitID")
    fun loadAllByUnit(unitID: UUID): List<UnitToItem?>?

    @Query("SELECT * FROM unit_to_item WHERE item_id = :itemID")
    fun loadAllForItem(itemID: UUID): List<UnitToItem?>?

    @Query("SELECT * FROM unit_to_item WHERE unit_id = :unitID AND item_id = :itemID")
    fun loadByRefAndID(unitID: UUID, itemID: UUID): UnitToItem?

    @Insert
    fun insert(vararg entity: UnitToItem?)

    @Delete
    fun delete(entity: UnitToItem?)

    /**
     * Removes every link row for all units and items at once.
     */
    @Query("DELETE FROM unit_to_item")
    fun deleteAll()


}
