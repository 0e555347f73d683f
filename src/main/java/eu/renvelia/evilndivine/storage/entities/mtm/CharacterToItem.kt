/*
 * Immutable pair linking one character UUID to one item UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class CharacterToItem (
    val character: UUID,
    val itemID: UUID,
)
