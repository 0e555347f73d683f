/*
 * Links itemsets to items in ndd_itemset_item, readable by set, by item or by the exact pair, with
 * inserts and deletes of one row or of the whole table.
 */
package eu.renvelia.evilndivine.storage.dao.items

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.ItemSetToItem
import java.util.UUID

@Dao
interface ItemSetItemDao {
    @Transaction
    @Query("SELECT * FROM ndd_itemset_item WHERE itemset_ref = :setID")
    fun loadAllBySet(setID: UUID): List<ItemSetToItem>

    /**
     * Lists every set link that contains the given item.
     */
    @Transaction
    @Query("SELECT * FROM ndd_itemset_item WHERE item_ref = :itemID")
    fun loadAllForItem(itemID: UUID): List<ItemSetToItem>

    @Transaction
    @Query("SELECT * FROM ndd_itemset_item WHERE itemset_ref = :setID AND item_ref = :itemID LIMIT 1")
    fun loadByRefAndID(setID: UUID, itemID: UUID): ItemSetToItem?

    @Insert
    fun insert(vararg entity: ItemSetToItem)

    /**
     * Removes one link by primary key.
     */
    @Delete
    fun delete(entity: ItemSetToItem)

    @Query("DELETE FROM ndd_itemset_item")
    fun deleteAll()
}
