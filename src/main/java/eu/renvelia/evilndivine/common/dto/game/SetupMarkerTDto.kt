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
 * This DTO defines a setup marker.
 *
 * @param uuid the uuid
 * @param metadata the metadata
 * @param texts the texts, NAME, DESCRIPTION, optional RULE
 * @param setupZone true if this is a setup zone
 * @param exitZone true if this is an exit zone
 * @param startCondition true if this is a start condition
 * @param endCondition true if this is an end condition
 * @param order the order
 * @param marker the marker if placed
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SetupMarkerTDto(
    @Schema(
        description = "the uuid",
        required = true
    ) @JsonProperty("uuid", required = true) val uuid: UUID,
    @Schema(
        description = "the metadata",
        required = true
    ) @JsonProperty("metadata", required = true) val metadata: MetadataDto,
    @Schema(
        description = "the texts, NAME, DESCRIPTION, optional RULE",
        required = true
    ) @JsonProperty("texts", required = true) val texts: List<TextDto>,
    @Schema(
        description = "if this is a setup zone",
        required = false
    ) @JsonProperty("setupZone", required = false) val setupZone: Boolean? = false,
    @Schema(
        description = "if this is an exit zone",
        required = false
    ) @JsonProperty("exitZone", required = false) val exitZone: Boolean? = false,
    @Schema(
        description = "if this is a start condition",
        required = false
    ) @JsonProperty("startCondition", required = false) val startCondition: Boolean? = false,
    @Schema(
        description = "if this is a end condition",
        required = false
    ) @JsonProperty("endCondition", required = false) val endCondition: Boolean? = false,
    @Schema(
        description = "the order",
        required = true
    ) @JsonProperty("order", required = true) val order: Int,
    @Schema(
        description = "the marker if placed",
        required = false
    ) @JsonProperty("marker", required = false) val marker: String? = null
) : IFEntity {
    /**
     * The IFEntity ID is this DTO's own uuid, so changing uuid changes the identity other code
     * sees through IFEntity.
     */
    override fun getID(): UUID = uuid
    /**
     * Ownership is not stored on the marker itself; it is read from metadata on each access, so
     * the owner always follows the metadata it carries.
     */
    override fun getOwner(): UUID = metadata.owner
    /**
     * Only Visibility.PUBLIC counts as public; every other visibility value makes the marker
     * non-public.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

}
