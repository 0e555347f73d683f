/*
 * Room DAO for the shared text table. Each row belongs to one owner, given by refID plus refType,
 * and is further split by language and textType. Text is written here with insert and update, and
 * the other DAOs read these rows through their WithText results and text searches.
 */
package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.storage.entities.TextEntity
import java.util.UUID

@Dao
interface TextEntityDao {
    @Insert
    fun insert(vararg entity: TextEntity)

    @Update
    fun update(vararg entity: TextEntity)

    @Query("SELECT * FROM TextEntity")
    fun getAll(): List<TextEntity>

    @Query("SELECT * FROM TextEntity WHERE uuid IN (:ids)")
    fun loadAllByIds(ids: List<UUID>): List<TextEntity>

    @Query("SELECT * FROM TextEntity WHERE refType = :refType AND language = :languageType")
    fun loadAllByRefTypeAndLanguage(
        refType: TextRefType,
        languageType: LanguageType
    ): List<TextEntity>

    /**
     * Returns null when the owner has no text of that language and type. If several rows match,
     * LIMIT 1 returns one of them with no ordering, so which one comes back is not defined.
     */
    @Query("SELECT * FROM TextEntity WHERE refID = :refID AND refType = :refType AND language = :languageType AND textType = :textType LIMIT 1")
    fun loadFirstByRefAndRefTypeAndLanguageAndTextType(
        refID: UUID,
        refType: TextRefType,
        languageType: LanguageType,
        textType: TextType
    ): TextEntity?

    @Query("Delete FROM TextEntity")
    fun deleteAll()

    /**
     * refType is not part of the condition, so every text with this refID is removed, whatever its
     * kind, language or textType.
     */
    @Query("Delete FROM TextEntity  WHERE refID = :refID")
    fun deleteAllByRef(refID: UUID)
}
