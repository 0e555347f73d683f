/*
 * Room queries for ndd_csm_action rows, read as PlayerAction or PlayerActionWithText. Results are
 * sorted by localized_title_val, and the reads that carry text are @Transaction so each action and
 * its related rows are loaded together.
 */
package eu.renvelia.evilndivine.storage.dao.csm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.PlayerAction
import eu.renvelia.evilndivine.storage.entities.PlayerActionWithText
import java.util.UUID

@Dao
interface ActionDao {
    @Transaction
    @Query("SELECT * FROM ndd_csm_action ORDER BY localized_title_val ASC")
    fun getAll(): List<PlayerActionWithText>

    /**
     * Matches actions whose localized title or description contains the query as '%query%'. For
     * "fire", a title of "Firestorm" matches, since SQLite LIKE ignores ASCII case.
     */
    @Transaction
    @Query(
        "SELECT * FROM ndd_csm_action " +
                "WHERE localized_title_val LIKE '%' || :query || '%' " +
                "OR localized_description_val LIKE '%' || :query || '%' " +
                "ORDER BY localized_title_val ASC"
    )
    fun findAllByText(query: String): List<PlayerActionWithText>

    @Transaction
    @Query("SELECT * FROM ndd_csm_action WHERE uuid IN (:ids) ORDER BY localized_title_val ASC")
    fun loadAllByIds(ids: List<UUID>): List<PlayerActionWithText>

    /**
     * Returns the bare row without relations, or null when nothing matches.
     */
    @Query("SELECT * FROM ndd_csm_action WHERE uuid LIKE :uuid LIMIT 1")
    fun loadById(uuid: UUID): PlayerAction?

    @Transaction
    @Query("SELECT * FROM ndd_csm_action WHERE uuid LIKE :uuid LIMIT 1")
    fun loadByIdWithText(uuid: UUID): PlayerActionWithText?

    @Insert
    fun insert(vararg entity: PlayerAction?)

    @Delete
    fun delete(entity: PlayerAction?)

    @Update
    fun update(vararg entity: PlayerAction?)

    @Query("DELETE FROM ndd_csm_action")
    fun deleteAll()
}
