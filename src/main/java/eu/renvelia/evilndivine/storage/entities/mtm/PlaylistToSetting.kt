/*
 * Pairs a playlist ID with a setting ID; data class equality uses both fields.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class PlaylistToSetting(
    val playlistID: UUID,
    val settingID: UUID,
)
