/*
 * Room queries for ndd_item: a name-ordered listing, substring search, lookup by one id or by a
 * list, and insert, update and delete. Reads that return ItemWithText are @Transaction, so an item
 * and its related rows are read together.
 */
package eu.renvelia.evilndivine.storage.dao.items

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Item
import eu.renvelia.evilndivine.storage.entities.ItemWithText
import java.util.UUID

@Dao
interface ItemDao {
    @Transaction
    @Query("SELECT * FROM ndd_item ORDER BY name ASC")
    fun getAll(): List<ItemWithText>

    /**
     * Compares the query with name and portrait only: "axe" becomes '%axe%' and matches
     * "Battleaxe".
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_item " +
                "WHERE name LIKE '%' || :query || '%' " +
                "OR portrait LIKE '%' || :query || '%' " +
                "ORDER BY name ASC"
    )
    fun findAllByText(query: String): List<ItemWithText>

    /**
     * Ids with no row are skipped, so the result can be shorter than ids.
     */
    @Transaction
    @Query("SELECT * FROM ndd_item WHERE uuid IN (:ids) ORDER BY name ASC")
    fun loadAllByIds(ids: List<UUID>): List<ItemWithText>

    @Query("SELECT * FROM ndd_item WHERE uuid LIKE :uuid LIMIT 1")
    fun loadById(uuid: UUID): Item?

    @Transaction
    @Query("SELECT * FROM ndd_item WHERE uuid LIKE :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): ItemWithText?

    @Insert
    fun insert(vararg entity: Item?)

    @Delete
    fun delete(entity: Item?)

    @Update
    fun update(vararg entity: Item?)

    @Query("DELETE FROM ndd_item")
    fun deleteAll()
}
