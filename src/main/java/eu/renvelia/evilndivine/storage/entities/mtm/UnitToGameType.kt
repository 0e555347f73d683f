/*
 * Links one unit ID to one game type ID; both fields decide equality.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class UnitToGameType(
    val unitID: UUID,
    val gameTypeID: UUID,
)
