package eu.renvelia.evilndivine.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import eu.renvelia.evilndivine.storage.entities.WeightsEntity

@Dao
interface WeightsEntityDao {
    @Insert
    fun insert(vararg entity: WeightsEntity)

    @Update
    fun update(vararg entity: WeightsEntity)

    /**
     * The subquery picks the highest version. On an empty table MAX yields NULL, which matches no
     * row, so null is returned.
     */
    @Query("SELECT * FROM weightsEntity WHERE version = (SELECT MAX(version) FROM weightsEntity) LIMIT 1")
    fun getLatest(): WeightsEntity?

    /**
     * If several rows share a version, only the first one read is returned; null when none has it.
     */
    @Query("SELECT * FROM weightsEntity WHERE version = :version")
    fun getByID(version: Int): WeightsEntity?

    @Query("Delete FROM weightsEntity")
    fun deleteAll()
}
