/*
 * Reads and changes rows of the unit_to_setting link table, matched by ref and, when given, by
 * setting_id.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting
import java.util.UUID

@Dao
interface UnitSettingDao {


    @Query("SELECT * FROM unit_to_setting WHERE ref = :ref")
    fun loadAllSettingsForUnit(ref: UUID): List<UnitToSetting?>?

    @Query("SELECT * FROM unit_to_setting WHERE ref = :ref AND setting_id = :id")
    fun loadByRefAndID(ref: UUID, id: UUID): UnitToSetting?

    @Insert
    fun insert(vararg entity: UnitToSetting?)

    @Delete
    fun delete(entity: UnitToSetting?)

    /**
     * Clears every setting link at once, not just the links of one ref.
     */
    @Query("DELETE FROM unit_to_setting")
    fun deleteAll()

}
