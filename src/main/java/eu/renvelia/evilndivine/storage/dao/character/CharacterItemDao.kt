/*
 * Maintains the ndd_character_item link rows between characters and items, queried from either
 * side: loadAllByCharacter by character_ref, loadAllForItem by item_ref. loadByRefAndID checks
 * whether one given pair is linked and returns null if not.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItem
import java.util.UUID

@Dao
interface CharacterItemDao {
    @Transaction
    @Query("SELECT * FROM ndd_character_item WHERE character_ref = :characterID")
    fun loadAllByCharacter(characterID: UUID): List<CharacterToItem>

    @Transaction
    @Query("SELECT * FROM ndd_character_item WHERE item_ref = :itemID")
    fun loadAllForItem(itemID: UUID): List<CharacterToItem>

    @Transaction
    @Query("SELECT * FROM ndd_character_item WHERE character_ref = :characterID AND item_ref = :itemID LIMIT 1")
    fun loadByRefAndID(characterID: UUID, itemID: UUID): CharacterToItem?

    @Insert
    fun insert(vararg entity: CharacterToItem)

    @Delete
    fun delete(entity: CharacterToItem)

    @Query("DELETE FROM ndd_character_item")
    fun deleteAll()

    /**
     * Drops every item link of one character and leaves other characters' links in place;
     * deleteAll clears the whole table.
     */
    @Query("DELETE FROM ndd_character_item WHERE character_ref = :ref")
    fun deleteAllByCharacter(ref: UUID)
}
