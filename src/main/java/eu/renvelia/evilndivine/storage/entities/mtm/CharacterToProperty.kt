/*
 * Immutable pair linking one character UUID to one property UUID.
 */
package eu.renvelia.evilndivine.storage.entities.mtm

import java.util.UUID

data class CharacterToProperty (
    val characterID: UUID,
    val propertyID: UUID,
)
