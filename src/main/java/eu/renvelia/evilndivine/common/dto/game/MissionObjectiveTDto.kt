/*
 * Describes a scored objective with required victory and alignment point values plus three
 * optional flags, bound to JSON and exposed as an IFEntity through uuid and metadata. The optional
 * Boolean flags default to null, and NON_NULL serialization drops them, so false and absent stay
 * distinct in the written JSON.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown fields are ignored on reading, so payloads with extra keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MissionObjectiveTDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,

    @Schema(description = "the texts, INTRO,OUTRO,NAME", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    @Schema(description = "victory points", required = true)
    @JsonProperty(required = true, value = "victoryPoints")
    val victoryPoints: Int,

    @Schema(description = "marks this if the victory points are multiplied by an entity", required = false)
    @JsonProperty(required = false, value = "victoryPointsMultipliedByEntity")
    val victoryPointsMultipliedByEntity: Boolean? = null,

    @Schema(description = "alignment points on mission achieved", required = true)
    @JsonProperty(required = true, value = "alignmentPointsAchieved")
    val alignmentPointsAchieved: Float,

    @Schema(description = "alignment points on losing the mission", required = true)
    @JsonProperty(required = true, value = "alignmentPointsLost")
    val alignmentPointsLost: Float,

    @Schema(description = "marks this as optional objective", required = false)
    @JsonProperty(required = false, value = "optionalMission")
    val optionalMission: Boolean? = null,

    @Schema(description = "marks this as secret objective", required = false)
    @JsonProperty(required = false, value = "secretMission")
    val secretMission: Boolean? = null,

    ) : IFEntity {

    override fun getID(): UUID {
        return uuid
    }

    override fun getOwner(): UUID? {
        return metadata.owner
    }

    // Public status depends only on metadata.visibility; secretMission plays no part in it, so a
    // secret objective can still report true here.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
