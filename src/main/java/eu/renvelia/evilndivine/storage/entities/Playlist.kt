/*
 * Keeps a stored playlist row with an embedded metadata block, and fills its non-persisted fields
 * by querying Storage.db while the object is built. The init block calls initialise, which loads
 * game types, settings, the leader and units through link-table DAOs and then derives totalPoints
 * from them. Any construction, including one done by Room, runs these queries on the constructing
 * thread. initialise can be called again to reload everything, because each loader clears its list
 * first.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import java.util.UUID

@Entity(tableName = "playlist")
data class Playlist(
    @PrimaryKey
    val uuid: UUID,
    @ColumnInfo(index = true)
    var leader: UUID,
    @Embedded
    val metadata: Metadata
) {
    /**
     * Transient fields are not columns; they exist only in memory and are rebuilt by initialise.
     */
    @Transient
    val gameTypes = mutableListOf<GameTypeWithText>()

    @Transient
    val settings = mutableListOf<SettingWithText>()

    @Transient
    var leaderModel: CharacterWithText? = null

    @Transient
    val units = mutableListOf<PlaylistEntry>()

    @Transient
    var totalPoints = 0

    init {
        initialise()
    }

    fun initialise() {
        loadGameTypes()
        loadSettings()
        loadLeader()
        loadUnits()

        // Must run last, because it reads leaderModel and units, which the loaders above fill.
        calcPoints()
    }

    private fun calcPoints() {
        // Missing point values count as 0. Example: leader 50, entries 2×10 and 1×unknown gives 50
        // + 20 + 0 = 70.
        totalPoints = (leaderModel?.points ?: 0) + units.sumOf { it.count * (it.unit?.points ?: 0) }
    }

    private fun loadSettings() {
        settings.clear()
        Storage.db.playlist2setting().loadAllSettingsFor(uuid)
            .forEach {
                // Link rows whose setting no longer resolves are skipped silently.
                val item = Storage.db.settingDao().loadByIdWithText(it.settingID)
                if (item != null) {
                    settings.add(item)
                }
            }
    }

    private fun loadGameTypes() {
        gameTypes.clear()
        Storage.db.playlist2gametype().loadAllGameTypesFor(uuid)
            .forEach {
                val gt = Storage.db.gameTypeDao().loadByIdWithText(it.gameTypeID)
                if (gt != null) {
                    gameTypes.add(gt)
                }
            }
    }

    private fun loadUnits() {
        units.clear()
        Storage.db.playlist2unit().loadAllByID(uuid)
            .forEach {
                // This lookup only decides whether the entry is added. PlaylistEntry loads its own
                // unit when it is constructed.
                val unit = Storage.db.unitDao().loadByIdWithText(it.unitID)
                if (unit != null) {
                    units.add(PlaylistEntry(it.playlistID, it.unitID, it.count))
                }
            }
    }

    private fun loadLeader() {
        if (leader != null) {
            val crDao = Storage.db.characterDao()
            leaderModel = crDao.loadByIdWithText(leader)
        }
    }
}
