/*
 * Room DAO for properties and their texts. Reads that return PropertyWithText run under
 * @Transaction so that the related text rows are fetched in the same transaction. loadById returns
 * the bare entity used by update and delete, and findAllByText gives a substring search over the
 * texts.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Property
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import java.util.UUID

@Dao
interface PropertyDao {
    /**
     * Keeps properties that have a PROPERTY text whose title, description or aliases contain
     * query. A property with several matching text rows comes back once for each of them, and an
     * empty query matches every property with such a text.
     */
    @Transaction
    @Query("SELECT * FROM property INNER JOIN TextEntity ON TextEntity.refID = property.uuid WHERE TextEntity.refType = 'PROPERTY' AND (TextEntity.title LIKE '%' || :query || '%' OR TextEntity.description LIKE '%' || :query || '%' OR TextEntity.aliases LIKE '%' || :query || '%')")
    fun findAllByText(query: String): List<PropertyWithText>

    @Transaction
    @Query("SELECT * FROM property")
    fun getAll(): List<PropertyWithText>

    @Insert
    fun insert(vararg entity: Property)

    @Update
    fun update(vararg entity: Property)

    @Query("SELECT * FROM property WHERE uuid LIKE :uuid ")
    fun loadById(uuid: UUID): Property

    @Transaction
    @Query("SELECT * FROM property WHERE uuid LIKE :uuid ")
    fun loadByIdWithText(uuid: UUID): PropertyWithText

    /**
     * With an empty ids list, IN matches nothing and the result is empty. Ids that have no row are
     * simply left out, so the result can be shorter than ids.
     */
    @Transaction
    @Query("SELECT * FROM property WHERE uuid IN (:ids)")
    fun loadAllByIds(ids: List<UUID>): List<PropertyWithText>

    @Delete
    fun delete(entity: Property)

    @Query("Delete FROM property")
    fun deleteAll()
}
