/*
 * Carries an NPC between layers as JSON, pointing to its unit only by UUID. Through IFEntity it
 * reports its uuid as ID and takes owner and public status from its metadata. full() builds a
 * FullNPCTDto by putting a full unit object where the unit UUID was and copying every other field
 * unchanged.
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
 * Unknown JSON properties are ignored when reading, and null fields such as name, actions or ki
 * are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NPCTDto(
    @JsonProperty(required = true, value = "uuid")
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,

    @JsonProperty(required = false, value = "name")
    @Schema(description = "the name", required = false)
    val name: String? = null,

    @JsonProperty(required = true, value = "unit")
    @Schema(description = "the uuid of the unit", required = true)
    val unit: UUID,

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
    @Schema(description = "ki", required = false)
    val ki: KITDto? = null,

    @JsonProperty(required = true, value = "control")
    @Schema(description = "who cam control the NPC", required = true)
    val control: ControlType = ControlType.NONE,
) : IFEntity {
    override fun getID(): UUID {
        return uuid
    }

    /**
     * The owner is read from the metadata.
     */
    override fun getOwner(): UUID {
        return metadata.owner
    }

    /**
     * Only Visibility.PUBLIC yields true; every other visibility value counts as not public.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }

    /**
     * The unit UUID is not passed on: unitIn takes its place, and nothing here compares unitIn
     * with this.unit, so the caller picks the matching unit.
     */
    fun full(unitIn: FullUnitTDto): FullNPCTDto
    {
        return FullNPCTDto(
            this.uuid,
            this.name,
            unitIn,
            this.metadata,
            this.texts,
            this.actions,
            this.ki,
            this.control,
        )
    }
}
