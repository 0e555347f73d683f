/*
 * Immutable pair linking one item set UUID to one item UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class ItemSetToItem(
    val itemSet: UUID,
    val itemID: UUID
)
