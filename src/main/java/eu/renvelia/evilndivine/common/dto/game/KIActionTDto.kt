/*
 * Carries one action as a JSON-bound, Swagger-documented value with an identity, metadata, texts
 * and an optional trigger with its value, and exposes them through IFEntity. Identity comes
 * straight from uuid, while owner and public status are read from the nested metadata, so the
 * metadata decides what the IFEntity methods report.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON fields are skipped on reading, and a null trigger or triggerValue is left out when
 * writing, so an action without a trigger serializes without those keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class KIActionTDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,

    @Schema(description = "the texts, KIACTION,KICONDITION", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    @Schema(description = "the action trigger", required = false)
    @JsonProperty(required = false, value = "trigger")
    val trigger: TriggerType? = null,

    @Schema(description = "the trigger value (minutes,rounds)", required = false)
    @JsonProperty(required = false, value = "triggerValue")
    val triggerValue: Int? = null

    ) : IFEntity {

    override fun getID(): UUID {
        return uuid
    }

    override fun getOwner(): UUID? {
        return metadata.owner
    }

    /**
     * True only for Visibility.PUBLIC; every other visibility yields false.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
