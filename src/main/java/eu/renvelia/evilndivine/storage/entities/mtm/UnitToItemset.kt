/*
 * Pairs a unit UUID with an itemset UUID as one immutable link record.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class UnitToItemset(
    val unit: UUID,
    val itemsetID: UUID,
)
