/*
 * Room DAO for the fraction2property link table, which pairs a fraction_id with a property_id;
 * rows are only inserted or deleted whole, never updated.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty
import java.util.UUID

@Dao
interface FractionPropertyDao {
    @Insert
    fun insert(vararg entity: FractionToProperty)

    @Delete
    fun delete(entity: FractionToProperty)

    /**
     * If the same pair was inserted twice, LIMIT 1 returns just one of the rows.
     */
    @Query("SELECT * FROM fraction2property WHERE fraction_id LIKE :ref AND property_id LIKE :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): FractionToProperty

    @Query("SELECT * FROM fraction2property WHERE fraction_id LIKE :ref")
    fun loadAllPropertiesByRef(ref: UUID): List<FractionToProperty>

    @Query("Delete FROM fraction2property")
    fun deleteAll()
}
