/*
 * Links one playlist ID to one game type ID; equality compares both IDs.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class PlaylistToGameType(
    val playlistID: UUID,
    val gameTypeID: UUID,
)
