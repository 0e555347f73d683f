/*
 * Immutable pair linking one fraction UUID to one property UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class FractionToProperty(
    val fractionID: UUID,
    val propertyID: UUID
)
