/*
 * Room DAO for settings. The WithText reads fetch each setting together with its texts inside one
 * transaction, while the bare entity returned by loadById is what update and delete take.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Setting
import eu.renvelia.evilndivine.storage.entities.SettingWithText
import java.util.UUID

@Dao
interface SettingDao {
    @Transaction
    @Query("SELECT * FROM setting")
    fun getAll(): List<SettingWithText>

    @Insert
    fun insert(vararg entity: Setting)

    @Update
    fun update(vararg entity: Setting)

    /**
     * Returns only the setting row, without its texts, and matches uuid with LIKE, which ignores
     * ASCII letter case.
     */
    @Query("SELECT * FROM setting WHERE uuid LIKE :uuid ")
    fun loadById(uuid: UUID): Setting

    @Transaction
    @Query("SELECT * FROM setting WHERE uuid LIKE :uuid ")
    fun loadByIdWithText(uuid: UUID): SettingWithText

    @Delete
    fun delete(entity: Setting)

    @Query("Delete FROM setting")
    fun deleteAll()
}
