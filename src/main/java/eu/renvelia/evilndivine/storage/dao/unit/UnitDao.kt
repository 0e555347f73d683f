/*
 * Room data access for the unit table. It reads units alone or joined with their texts, searches
 * by substring, inserts and updates in bulk, and deletes rows. The row count comes back as
 * LiveData, so observers are notified whenever the table changes.
 */
package eu.renvelia.evilndivine.storage.dao.unit

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Unit
import eu.renvelia.evilndivine.storage.entities.UnitWithText
import java.util.UUID

@Dao
interface UnitDao {

    @Transaction
    @Query("SELECT * FROM unit WHERE uuid in (:ids)")
    fun loadAllByIds(ids: List<UUID>): List<UnitWithText>

    @Query("SELECT * FROM unit where uuid = :uuid")
    fun loadById(uuid: UUID): Unit

    @Transaction
    @Query("SELECT * FROM unit where uuid = :uuid")
    fun loadByIdWithText(uuid: UUID): UnitWithText

    @Query("SELECT * FROM unit")
    fun getAll(): List<UnitWithText>

    /**
     * Matches a substring anywhere in armies1Text, and a % or _ inside query also acts as a
     * wildcard.
     */
    @Query("SELECT * FROM unit WHERE armies1Text like '%' || :query || '%'")
    fun findAllByText(query: String): List<UnitWithText>

    @Insert
    fun insert(vararg entity: Unit)

    @Update
    fun update(vararg entity: Unit)

    @Delete
    fun delete(entity: Unit)

    @Query("DELETE FROM unit")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM unit")
    fun count(): LiveData<Int>

}
