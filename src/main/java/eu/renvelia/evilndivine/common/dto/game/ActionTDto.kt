/*
 * Holds an action template that is read from and written to JSON with Jackson and also acts as an
 * IFEntity, taking its id from uuid and its owner and public flag from metadata. On input, unknown
 * properties are ignored, and on output, null fields are dropped.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.ActionType
import eu.renvelia.evilndivine.common.enums.TriggerType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * trigger and triggerValue default to null, so JSON without them still builds an instance, and
 * NON_NULL then leaves them out again when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ActionTDto(
  @JsonProperty(required = true, value = "uuid")
  @Schema(description = "the uuid", required = true)
  val uuid: UUID,
  @JsonProperty(required = true, value = "metadata")
  @Schema(description = "the metadata", required = true)
  val metadata: MetadataDto,
  @JsonProperty(required = true, value = "texts")
  @Schema(description = "the texts, TITLE, DESCRIPTION, optional RESTRICTION", required = true)
  val texts: List<TextDto>,
  @JsonProperty(required = true, value = "type")
  @Schema(description = "the action type", required = true)
  val type: ActionType,
  @JsonProperty(required = false, value = "trigger")
  @Schema(description = "the action trigger", required = false)
  val trigger: TriggerType? = null,
  @JsonProperty(required = false, value = "triggerValue")
  @Schema(description = "the trigger value (minutes,rounds)", required = false)
  val triggerValue: Int? = null
) : IFEntity {
  override fun getID(): UUID {
    return uuid
  }

  /**
   * The owner comes straight from the metadata, so the DTO keeps no owner field of its own.
   */
  override fun getOwner(): UUID {
    return this.metadata.owner
  }

  /**
   * Only Visibility.PUBLIC counts as public, and every other visibility value gives false.
   */
  override fun getPublic(): Boolean {
    return this.metadata.visibility == Visibility.PUBLIC
  }
}
