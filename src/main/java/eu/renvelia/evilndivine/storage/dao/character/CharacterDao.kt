/*
 * Room queries for the ndd_character table: sorted listing, substring search, lookup by id, a live
 * row count and plain writes. Reads that return CharacterWithText are marked @Transaction, so each
 * character row and its related rows are read as one snapshot.
 */
package eu.renvelia.evilndivine.storage.dao.character

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Character
import eu.renvelia.evilndivine.storage.entities.CharacterWithText
import java.util.UUID

@Dao
interface CharacterDao {
    @Transaction
    @Query("SELECT * FROM ndd_character ORDER BY name ASC")
    fun getAll(): List<CharacterWithText>

    /**
     * Matches on name or portrait: the query "dra" becomes '%dra%', which SQLite LIKE finds in
     * "Dragon" regardless of ASCII case. An empty query matches every non-null value.
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_character " +
                "WHERE name LIKE '%' || :query || '%' " +
                "OR portrait LIKE '%' || :query || '%' " +
                "ORDER BY name ASC"
    )
    fun findAllByTextOrName(query: String): List<CharacterWithText>

    @Query("SELECT COUNT(uuid) FROM ndd_character")
        /**
         * Returns the total number of characters currently loaded in the database
         */
    fun count(): LiveData<Int>

    /**
     * An empty ids list yields an empty result.
     */
    @Transaction
    @Query("SELECT * FROM ndd_character WHERE uuid IN (:ids) ORDER BY name ASC")
    fun loadAllByIds(ids: List<UUID>): List<CharacterWithText>

    @Query("SELECT * FROM ndd_character WHERE uuid LIKE :uuid LIMIT 1")
    fun loadById(uuid: UUID): Character?

    @Transaction
    @Query("SELECT * FROM ndd_character WHERE uuid LIKE :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): CharacterWithText?

    @Insert
    fun insert(vararg entity: Character?)

    @Delete
    fun delete(entity: Character?)

    @Update
    fun update(vararg entity: Character?)

    @Query("DELETE FROM ndd_character")
    fun deleteAll()
}
