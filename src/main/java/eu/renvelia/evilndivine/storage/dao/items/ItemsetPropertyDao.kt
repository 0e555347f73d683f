/*
 * Links itemsets to properties in ndd_itemset_property. It reads all of one itemset's links or one
 * itemset-property pair, and deletes a single row or the whole table.
 */
package eu.renvelia.evilndivine.storage.dao.items

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.ItemsetToProperty
import java.util.UUID

@Dao
interface ItemsetPropertyDao {
    @Transaction
    @Query("SELECT * FROM ndd_itemset_property WHERE itemset_ref = :ref")
    fun loadAllPropertiesByRef(ref: UUID): List<ItemsetToProperty>

    /**
     * Returns null when that itemset has no link to the property.
     */
    @Transaction
    @Query("SELECT * FROM ndd_itemset_property WHERE itemset_ref = :ref AND property_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): ItemsetToProperty?

    @Insert
    fun insert(vararg entity: ItemsetToProperty)

    /**
     * Removes one link by primary key.
     */
    @Delete
    fun delete(entity: ItemsetToProperty)

    @Query("DELETE FROM ndd_itemset_property")
    fun deleteAll()
}
