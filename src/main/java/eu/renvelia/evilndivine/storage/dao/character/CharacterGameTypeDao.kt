/*
 * Reads and writes the ndd_character_gametype link rows that tie a character to game types through
 * the character_ref and gametype_ref columns. deleteAllByCharacter clears every link of one
 * character, and loadByRefAndID returns null when that pair has no row.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToGameType
import java.util.UUID

@Dao
interface CharacterGameTypeDao {
    @Transaction
    @Query("SELECT * FROM ndd_character_gametype WHERE character_ref = :ref")
    fun loadAllGameTypesForCharacter(ref: UUID): List<CharacterToGameType>

    @Transaction
    @Query("SELECT * FROM ndd_character_gametype WHERE character_ref = :ref AND gametype_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): CharacterToGameType?

    @Insert
    fun insert(vararg entity: CharacterToGameType)

    /**
     * Removes the row whose primary key equals the given entity's.
     */
    @Delete
    fun delete(entity: CharacterToGameType)

    @Query("DELETE FROM ndd_character_gametype")
    fun deleteAll()

    @Query("DELETE FROM ndd_character_gametype WHERE character_ref = :ref")
    fun deleteAllByCharacter(ref: UUID)
}
