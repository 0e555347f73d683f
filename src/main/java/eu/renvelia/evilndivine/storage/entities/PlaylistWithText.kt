/*
 * Uses a Room relation to pair a Playlist with the text rows whose parent_id equals its uuid. dto
 * turns the pair, along with the playlist's in-memory lists, into a GameListTDto for export.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.Embedded
import androidx.room.Relation
import eu.renvelia.evilndivine.common.dto.game.GameListEntryTDto
import eu.renvelia.evilndivine.common.dto.game.GameListTDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import java.util.UUID

data class PlaylistWithText(
    @Embedded val playlist: Playlist,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "parent_id"
    )
    val texts: List<TextEntity>
) {
    /**
     * Reads the transient lists that Playlist filled during construction, so those lists are only
     * as fresh as the last initialise call.
     */
    fun dto(): GameListTDto {
        val textsDto = mutableListOf<TextDto>()
        texts.forEach { textsDto.add(it.dto()) }

        // Sets collapse duplicate ids. Units go into a list, so each entry keeps its own count.
        val gameTypesToSet = mutableSetOf<UUID>()
        playlist.gameTypes.forEach { gameTypesToSet.add(it.gameType.uuid) }

        val settingsToSet = mutableSetOf<UUID>()
        playlist.settings.forEach { settingsToSet.add(it.setting.uuid) }

        val unitsToSet = mutableListOf<GameListEntryTDto>()
        playlist.units.forEach { unitsToSet.add(it.dto()) }

        return GameListTDto(
            uuid = playlist.uuid,
            leader = playlist.leader,
            metadata = playlist.metadata.dto(),
            texts = textsDto,
            gameTypes = gameTypesToSet,
            settings = settingsToSet,
            units = unitsToSet
        )
    }
}
