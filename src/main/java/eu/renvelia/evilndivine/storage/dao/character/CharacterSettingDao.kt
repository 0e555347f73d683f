/*
 * Links characters to settings in ndd_character_setting. Reads filter on character_ref, adding
 * setting_ref when one pair is wanted, and deletes cover a single row, one character's rows or the
 * whole table.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToSetting
import java.util.UUID

@Dao
interface CharacterSettingDao {
    @Transaction
    @Query("SELECT * FROM ndd_character_setting WHERE character_ref = :ref")
    fun loadAllSettingsForCharacter(ref: UUID): List<CharacterToSetting>

    @Transaction
    @Query("SELECT * FROM ndd_character_setting WHERE character_ref = :ref AND setting_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): CharacterToSetting?

    @Insert
    fun insert(vararg entity: CharacterToSetting)

    @Delete
    fun delete(entity: CharacterToSetting)

    @Query("DELETE FROM ndd_character_setting")
    fun deleteAll()

    /**
     * A ref with no links deletes nothing.
     */
    @Query("DELETE FROM ndd_character_setting WHERE character_ref = :ref")
    fun deleteAllByCharacter(ref: UUID)
}
