/*
 * Reads and changes rows of the unit_to_property link table, matched by ref and, when given, by
 * property_id.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty
import java.util.UUID

@Dao
interface UnitPropertyDao {


    @Query("SELECT * FROM unit_to_property WHERE ref = :ref")
    fun loadAllPropertiesByRef(ref: UUID): List<UnitToProperty?>?

    @Query("SELECT * FROM unit_to_property WHERE ref = :ref AND property_id = :id")
    fun loadByRefAndID(ref: UUID, id: UUID): UnitToProperty?

    @Insert
    fun insert(vararg entity: UnitToProperty?)

    /**
     * Room picks the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(entity: UnitToProperty)

    /**
     * Deletes every row in the table, whatever its ref.
     */
    @Query("DELETE FROM unit_to_property")
    fun deleteAll()


}
