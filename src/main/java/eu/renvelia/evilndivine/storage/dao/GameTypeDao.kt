/*
 * Room DAO for game types. getAll and loadByIdWithText return each type together with its texts,
 * read under @Transaction, while loadById gives the bare row to pass to update or delete.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.GameType
import eu.renvelia.evilndivine.storage.entities.GameTypeWithText
import java.util.UUID

@Dao
interface GameTypeDao {
    @Transaction
    @Query("SELECT * FROM gametype")
    fun getAll(): List<GameTypeWithText>

    @Insert
    fun insert(vararg entity: GameType)

    @Update
    fun update(vararg entity: GameType)

    /**
     * Compares uuid with LIKE, so SQLite ignores ASCII letter case here instead of testing exact
     * equality.
     */
    @Query("SELECT * FROM gametype WHERE uuid LIKE :uuid ")
    fun loadById(uuid: UUID): GameType

    @Transaction
    @Query("SELECT * FROM gametype WHERE uuid LIKE :uuid ")
    fun loadByIdWithText(uuid: UUID): GameTypeWithText

    @Delete
    fun delete(entity: GameType)

    @Query("Delete FROM gametype")
    fun deleteAll()
}
