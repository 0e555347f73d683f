/*
 * Links items to properties in ndd_item_property through item_ref and property_ref. It reads all
 * of one item's links or one pair, and deletes a single row or the whole table.
 */
package eu.renvelia.evilndivine.storage.dao.items

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty
import java.util.UUID

@Dao
interface ItemPropertyDao {
    @Transaction
    @Query("SELECT * FROM ndd_item_property WHERE item_ref = :ref")
    fun loadAllPropertiesByRef(ref: UUID): List<ItemToProperty>

    /**
     * Null when the pair is not linked.
     */
    @Transaction
    @Query("SELECT * FROM ndd_item_property WHERE item_ref = :ref AND property_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): ItemToProperty?

    @Insert
    fun insert(vararg entity: ItemToProperty)

    @Delete
    fun delete(entity: ItemToProperty)

    @Query("DELETE FROM ndd_item_property")
    fun deleteAll()
}
