/*
 * Room queries for the ndd_csm_event table, returning Event rows or EventWithText with relations.
 * Listing, search and id-list reads are ordered by localized_title_val, and @Transaction keeps
 * each event and its related rows in one read.
 */
package eu.renvelia.evilndivine.storage.dao.csm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.Event
import eu.renvelia.evilndivine.storage.entities.EventWithText
import java.util.UUID

@Dao
interface EventDao {
    @Transaction
    @Query("SELECT * FROM ndd_csm_event ORDER BY localized_title_val ASC")
    fun getAll(): List<EventWithText>

    /**
     * Finds events whose localized title or description contains the query anywhere; an empty
     * query matches every event with non-null text.
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_csm_event " +
                "WHERE localized_title_val LIKE '%' || :query || '%' " +
                "OR localized_description_val LIKE '%' || :query || '%'" +
                "ORDER BY localized_title_val ASC"
    )
    fun findAllByText(query: String): List<EventWithText>

    @Transaction
    @Query("SELECT * FROM ndd_csm_event WHERE uuid IN (:ids) ORDER BY localized_title_val ASC")
    fun loadAllByIds(ids: List<UUID>): List<EventWithText>

    /**
     * Yields null if no event matches.
     */
    @Query("SELECT * FROM ndd_csm_event WHERE uuid LIKE :uuid LIMIT 1")
    fun loadById(uuid: UUID): Event?

    @Transaction
    @Query("SELECT * FROM ndd_csm_event WHERE uuid LIKE :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): EventWithText?

    @Insert
    fun insert(vararg entity: Event?)

    /**
     * Deletes by primary key.
     */
    @Delete
    fun delete(entity: Event?)

    @Update
    fun update(vararg entity: Event?)

    @Query("DELETE FROM ndd_csm_event")
    fun deleteAll()
}
