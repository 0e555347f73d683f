/*
 * Holds a player action with its metadata, action type and an optional trigger and value, and maps
 * it to a transfer object.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.game.ActionTDto
import eu.renvelia.evilndivine.common.enums.ActionType
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import java.util.UUID

data class PlayerAction (
    val uuid: UUID,
    val metadata: Metadata,
    var type : ActionType,
    var trigger : TriggerType?,
    var triggerValue : Int?,
){
    /**
     * Metadata is converted through its own dto(), and the third argument is always an empty list,
     * whatever the state of this entity.
     */
    fun dto() : ActionTDto {
        return ActionTDto(
            uuid,
            metadata.dto(),
            emptyList(),
            type,
            trigger,
            triggerValue
        )
    }
}
