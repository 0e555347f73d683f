package eu.renvelia.evilndivine.storage.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.common.dto.game.EventTDto
import eu.renvelia.evilndivine.common.enums.EventType
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import java.util.UUID

@Keep
@Entity
data class Event(
    @PrimaryKey()
    @ColumnInfo(name = "uuid")
    val uuid: UUID,
    @Embedded
    val metadata: Metadata,
    var type: EventType,
    var trigger: TriggerType,
    var triggerValue: Int?
) {

    /**
     * The Event row carries no units to spawn or texts, so both lists are always empty here. Texts are
     * loaded through EventWithText.
     */
    fun dto() = EventTDto(
        uuid = uuid,
        metadata = metadata.dto(),
        unitsToBeSpawned = emptyList(),
        type = type,
        trigger = trigger,
        triggerValue = triggerValue,
        texts = emptyList()
    )

}
