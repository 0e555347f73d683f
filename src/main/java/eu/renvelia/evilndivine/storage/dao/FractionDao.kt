/*
 * Room DAO for fraction rows and their texts. Reads that return FractionWithText run under
 * @Transaction, so the fraction row and its related text rows load in one transaction. loadById
 * returns the bare row, which is the form that update and delete take.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Fraction
import eu.renvelia.evilndivine.storage.entities.FractionWithText
import java.util.UUID

@Dao
interface FractionDao {
    @Transaction
    @Query("SELECT * FROM fraction")
    fun getAll(): List<FractionWithText>

    @Insert
    fun insert(vararg entity: Fraction)

    @Update
    fun update(vararg entity: Fraction)

    /**
     * Matches the stored id by exact equality.
     */
    @Query("SELECT * FROM fraction WHERE uuid = :uuid ")
    fun loadById(uuid: UUID): Fraction

    @Transaction
    @Query("SELECT * FROM fraction WHERE uuid LIKE :uuid ")
    fun loadByIdWithText(uuid: UUID): FractionWithText

    @Transaction
    @Query("SELECT * FROM fraction WHERE uuid IN (:ids)")
    fun loadAllByIds(ids: List<UUID>): List<FractionWithText>

    @Delete
    fun delete(entity: Fraction)

    @Query("Delete FROM fraction")
    fun deleteAll()

    /**
     * Joins each fraction to its FRACTION text rows and keeps those whose title, description or
     * aliases contain query. A fraction with two matching text rows, say in two languages, appears
     * twice. An empty query turns each pattern into '%%', which matches every fraction that has a
     * FRACTION text with one of those fields non-null.
     */
    @Transaction
    @Query("SELECT * FROM fraction INNER JOIN TextEntity ON TextEntity.refID = fraction.uuid WHERE TextEntity.refType = 'FRACTION' AND (TextEntity.title LIKE '%' || :query || '%' OR TextEntity.description LIKE '%' || :query || '%' OR TextEntity.aliases LIKE '%' || :query || '%')")
    fun findAllByText(query: String): List<FractionWithText>
}
