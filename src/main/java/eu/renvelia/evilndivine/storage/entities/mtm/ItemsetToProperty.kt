/*
 * Links one itemset ID to one property ID; equality compares both IDs.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class ItemsetToProperty(
    val itemsetID: UUID,
    val propertyID: UUID,
)
