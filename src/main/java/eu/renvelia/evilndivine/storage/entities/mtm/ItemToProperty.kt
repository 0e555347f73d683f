/*
 * Immutable pair linking one item UUID to one property UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class ItemToProperty(
    val itemID: UUID,
    val propertyID: UUID,
)
