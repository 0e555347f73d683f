/*
 * Stores one serialized weights definition per version in the weights table and turns it into a
 * Weights object on request through Jackson.
 */
package eu.renvelia.evilndivine.storage.entities

import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.common.calculation.IFWeights
import eu.renvelia.evilndivine.common.calculation.Weights

@Entity(
    tableName = "weights"
)
data class WeightsEntity(
    @PrimaryKey
    @ColumnInfo(name = "version")
    val version: Int,

    @ColumnInfo(name = "data")
    var data: String,
): IFWeights {
    /**
     * Parses data again on every call; any parse failure is logged as a warning and returns null
     * instead of throwing.
     */
    override fun getWeights(): Weights? {
        val mapper = ObjectMapper()
        return try {
            mapper.readValue(data, Weights::class.java)
        } catch (e: Exception) {
            Log.w("WARN", "getWeights: unable to parse weights definition: $e")
            null
        }
    }

    override fun getWeightsVersion(): Int = version
}
