/*
 * Room queries for the ndd_itemset table ordered by name: listing, substring search, lookup by id
 * or id list, and the basic writes. Reads that return ItemSetWithText are @Transaction, so each
 * set and its related rows come from one read.
 */
package eu.renvelia.evilndivine.storage.dao.items

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.ItemSet
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText
import java.util.UUID

@Dao
interface ItemSetDao {
    @Transaction
    @Query("SELECT * FROM ndd_itemset ORDER BY name ASC")
    fun getAll(): List<ItemSetWithText>

    /**
     * Matches name or portrait containing the query, ignoring ASCII case; an empty query matches
     * every set with a non-null name or portrait.
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_itemset " +
                "WHERE name LIKE '%' || :query || '%' " +
                "OR portrait LIKE '%' || :query || '%' " +
                "ORDER BY name ASC"
    )
    fun findAllByText(query: String): List<ItemSetWithText>

    @Transaction
    @Query("SELECT * FROM ndd_itemset WHERE uuid IN (:ids) ORDER BY name ASC")
    fun loadAllByIds(ids: List<UUID>): List<ItemSetWithText>

    /**
     * Exact uuid match; null when absent.
     */
    @Query("SELECT * FROM ndd_itemset WHERE uuid = :uuid LIMIT 1")
    fun loadById(uuid: UUID): ItemSet?

    @Transaction
    @Query("SELECT * FROM ndd_itemset WHERE uuid = :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): ItemSetWithText?

    @Insert
    fun insert(vararg entity: ItemSet?)

    @Delete
    fun delete(entity: ItemSet?)

    @Update
    fun update(vararg entity: ItemSet?)

    @Query("DELETE FROM ndd_itemset")
    fun deleteAll()
}
