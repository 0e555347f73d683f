/*
 * Links characters to itemsets in ndd_character_itemset, with lookups by character, by itemset or
 * by the exact pair, inserts, and deletes of one row, of one character's rows or of the whole
 * table.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItemset
import java.util.UUID

@Dao
interface CharacterItemsetDao {
    @Transaction
    @Query("SELECT * FROM ndd_character_itemset WHERE character_ref = :characterID")
    fun loadAllByCharacter(characterID: UUID): List<CharacterToItemset>

    /**
     * Filters on itemset_ref, so it lists the character links of the given itemset.
     */
    @Transaction
    @Query("SELECT * FROM ndd_character_itemset WHERE itemset_ref = :itemsetID")
    fun loadAllForItem(itemsetID: UUID): List<CharacterToItemset>

    @Transaction
    @Query("SELECT * FROM ndd_character_itemset WHERE character_ref = :characterID AND itemset_ref = :itemsetID LIMIT 1")
    fun loadByRefAndID(characterID: UUID, itemsetID: UUID): CharacterToItemset?

    @Insert
    fun insert(vararg entity: CharacterToItemset)

    /**
     * Deletes by the entity's primary key.
     */
    @Delete
    fun delete(entity: CharacterToItemset)

    @Query("DELETE FROM ndd_character_itemset")
    fun deleteAll()

    @Query("DELETE FROM ndd_character_itemset WHERE character_ref = :ref")
    fun deleteAllByCharacter(ref: UUID)
}
