/*
 * Holds an event definition for JSON transfer: its trigger, an optional trigger amount, texts and
 * any units to spawn. It implements IFEntity, taking its id from uuid and reading owner and public
 * status from the nested metadata, so changing that metadata changes those answers.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.EventType
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON properties are skipped when reading. When writing, null fields such as triggerValue
 * or unitsToBeSpawned are left out, so an event without them has no such keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EventTDto(

    @JsonProperty(required = true, value = "uuid")
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,

    @JsonProperty(required = true, value = "metadata")
    @Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,

    @JsonProperty(required = true, value = "texts")
    @Schema(description = "the texts, INTRO,OUTRO,NAME", required = true)
    val texts: List<TextDto>,

    @JsonProperty(required = true, value = "type")
    @Schema(description = "the event type", required = true)
    val type: EventType,

    @JsonProperty(required = true, value = "trigger")
    @Schema(description = "the event trigger", required = true)
    val trigger: TriggerType,

    @JsonProperty(required = false, value = "triggerValue")
    @Schema(description = "the event value (minutes,rounds)", required = false)
    val triggerValue: Int? = null,

    @JsonProperty(required = false, value = "unitsToBeSpawned")
    @Schema(description = "list of units to be spawned", required = false)
    val unitsToBeSpawned: List<SpawnTDto>? = null,

    ) : IFEntity {
    /**
     * The identity is the uuid field, returned as is.
     */
    override fun getID(): UUID {
        return uuid
    }

    /**
     * The owner is kept in metadata, not on the event itself.
     */
    override fun getOwner(): UUID {
        return metadata.owner
    }

    /**
     * Returns true only for Visibility.PUBLIC; every other visibility value gives false.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
