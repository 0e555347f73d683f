/*
 * Links characters to properties in ndd_character_property. It can read all links of one character
 * or one character-property pair, and can delete single rows, one character's rows or the whole
 * table.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToProperty
import java.util.UUID

@Dao
interface CharacterPropertyDao {
    @Transaction
    @Query("SELECT * FROM ndd_character_property WHERE character_ref = :ref")
    fun loadAllPropertiesByRef(ref: UUID): List<CharacterToProperty>

    /**
     * Returns null when the character has no link to that property.
     */
    @Transaction
    @Query("SELECT * FROM ndd_character_property WHERE character_ref = :ref AND property_ref = :id LIMIT 1")
    fun loadByRefAndID(ref: UUID, id: UUID): CharacterToProperty?

    @Insert
    fun insert(vararg entity: CharacterToProperty)

    @Delete
    fun delete(entity: CharacterToProperty)

    @Query("DELETE FROM ndd_character_property")
    fun deleteAll()

    @Query("DELETE FROM ndd_character_property WHERE character_ref = :ref")
    fun deleteAllByCharacter(ref: UUID)
}
