/*
 * Immutable pair linking one character UUID to one setting UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class CharacterToSetting (
    val characterID: UUID,
    val settingID: UUID,
)
