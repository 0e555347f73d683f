/*
 * Queries the unit_to_itemset link table from either side, by unit_id or itemset_id, or by the
 * exact pair, with insert and delete.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset
import java.util.UUID

@Dao
interface UnitItemsetDao {

    /**
     * Returns every itemset link of one unit, and an empty list when none exist.
     */
    @Query("SELECT * FROM unit_to_itemset WHERE unit_id = :unitID")
    fun loadAllByUnit(unitID: UUID): List<UnitToItemset?>?

    @Query("SELECT * FROM unit_to_itemset WHERE itemset_id = :itemsetID")
    fun loadAllForItem(itemsetID: UUID): List<UnitToItemset?>?

    @Query("SELECT * FROM unit_to_itemset WHERE unit_id = :unitID AND itemset_id = :itemsetID")
    fun loadByRefAndID(unitID: UUID, itemsetID: UUID): UnitToItemset?

    @Insert
    fun insert(vararg entity: UnitToItemset?)

    @Delete
    fun delete(entity: UnitToItemset?)

    /**
     * Clears the whole table.
     */
    @Query("DELETE FROM unit_to_itemset")
    fun deleteAll()


}
