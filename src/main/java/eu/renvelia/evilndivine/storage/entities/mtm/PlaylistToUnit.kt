/*
 * Links a playlist ID to a unit ID with a mutable count, which equals and hashCode also compare,
 * so changing count changes both.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class PlaylistToUnit(
    val playlistID: UUID,
    val unitID: UUID,
    var count: Int,
)
