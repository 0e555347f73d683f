/*
 * Holds one NPC as a Jackson-mapped record: its unit, metadata, texts, optional actions and KI,
 * and a control type that defaults to ControlType.NONE. Unknown JSON fields are ignored on
 * reading, and null fields are left out on writing. It serves as an IFEntity, taking its ID from
 * uuid and its owner and public flag from metadata.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullUnitTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.ControlType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * NPC
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullNPCTDto(
        @JsonProperty(required = true, value = "uuid")
        @Schema(description = "the uuid", required = true)
        val uuid: UUID,
        @JsonProperty(required = false, value = "name")
        @Schema(description = "the name", required = false)
        val name: String? = null,
        @JsonProperty(required = true, value = "unit")
        @Schema(description = "the uuid of the unit", required = true)
        val unit: FullUnitTDto,
        @JsonProperty(required = true, value = "metadata")
        @Schema(description = "the metadata", required = true)
        val metadata: MetadataDto,
        @JsonProperty(required = true, value = "texts")
        @Schema(description = "the texts, NAME", required = true)
        val texts: List<TextDto>,
        @JsonProperty(required = false, value = "actions")
        @Schema(description = "special actions for the NPC", required = false)
        val actions: Set<ActionTDto>? = null,
        @JsonProperty(required = false, value = "ki")
        @Schema(description = "KI", required = false)
        val ki: KITDto? = null,
        @JsonProperty(required = true, value = "control")
        @Schema(description = "who cam control the NPC", required = true)
        val control: ControlType = ControlType.NONE
) : IFEntity {
    /**
     * The entity ID is the uuid field itself, so the JSON "uuid" value and getID() always agree.
     */
    override fun getID(): UUID = uuid

    /**
     * Ownership is not stored on the NPC. It is read from metadata, so changing the owner means
     * supplying a new MetadataDto.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * True only for Visibility.PUBLIC. Every other visibility value makes the NPC non-public.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
