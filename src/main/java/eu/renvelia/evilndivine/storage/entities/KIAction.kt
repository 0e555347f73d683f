/*
 * Holds an AI-side action with metadata, an optional trigger and its value, and converts it to a
 * transfer object.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.game.KIActionTDto
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import java.util.UUID

data class KIAction (
    val uuid: UUID,
    val metadata: Metadata,
    var trigger : TriggerType?,
    var triggerValue : Int?,
){
    /**
     * The third argument is always an empty list, so the DTO never gets entries there from this
     * entity.
     */
    fun dto(): KIActionTDto {
        return KIActionTDto(
            uuid,
            metadata.dto(),
            emptyList(),
            trigger,
            triggerValue
        )
    }
}
