/*
 * Pairs a unit UUID with an item UUID as one immutable link record.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class UnitToItem(
    val unit: UUID,
    val itemID: UUID,
)
