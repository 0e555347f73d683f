/*
 * Links one unit ID to one property ID; equality compares both IDs.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class UnitToProperty(
    val unitID: UUID,
    val propertyID: UUID,
)
