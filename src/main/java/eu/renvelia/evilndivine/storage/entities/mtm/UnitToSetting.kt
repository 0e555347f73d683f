/*
 * Links one unit ID to one setting ID; equality compares both IDs.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class UnitToSetting(
    val unitID: UUID,
    val settingID: UUID,
)
