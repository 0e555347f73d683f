/*
 * Wraps a GameType's id and default points and turns them into a GameTypeDto.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.enums.Visibility
import java.util.UUID

data class GameType(
    val uuid: UUID,

    val defaultPoints: Int = 0
) {

    fun dto(): GameTypeDto {
        // Creates a new random metadata UUID on every call, so two dto() results for one GameType
        // differ.
        return GameTypeDto(
            uuid,
            MetadataDto(UUID.randomUUID(), -1, -1, Visibility.PUBLIC),
            emptyList(),
            defaultPoints
        )
    }
}
