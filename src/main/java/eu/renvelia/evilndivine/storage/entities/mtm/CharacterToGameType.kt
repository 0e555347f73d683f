/*
 * Immutable pair linking one character UUID to one game type UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class CharacterToGameType (
    val characterID: UUID,
    val gameTypeID: UUID,
)
