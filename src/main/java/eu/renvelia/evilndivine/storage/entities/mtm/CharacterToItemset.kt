/*
 * Immutable pair linking one character UUID to one itemset UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class CharacterToItemset (
    val character: UUID,
    val itemsetID: UUID,
)
