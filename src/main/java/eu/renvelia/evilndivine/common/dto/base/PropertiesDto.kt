/*
 * Defines the JSON shape of a property entry: an id, metadata, texts, optional attribute and corps
 * parts, a weight, and optional passive and point-modifier values. Like the other base DTOs, it
 * implements IFEntity by taking the id from uuid and the owner and public flag from metadata.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON keys are ignored on read. Any null field, such as attributes or one of the
 * modifiers, is omitted when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PropertiesDto(
    @JsonProperty(required = true, value = "uuid") @Schema(
            description = "the UUID, set by the backend",
            required = true
    ) val uuid: UUID,
    @JsonProperty(required = true, value = "metadata") @Schema(
            description = "the metadata for the armor",
            required = true
    ) val metadata: MetadataDto,
    @JsonProperty(required = true, value = "texts") @Schema(
            description = "the texts",
            required = true
    ) val texts: List<TextDto>,
    @JsonProperty(required = false, value = "attributes") @Schema(
            description = "the attributes affected",
            required = false
    ) val attributes: AttributesDto? = null,
    @JsonProperty(required = false, value = "corps") @Schema(
            description = "corp parts needed",
            required = false
    ) val corpsDto: CorpsDto? = null,
    @JsonProperty(required = true, value = "weight") @Schema(
            description = "weight factor for total modification",
            required = true
    ) val weight: Double = 1.0,
    @JsonProperty(required = false, value = "passive") @Schema(
            description = "defines if the property is passive",
            required = false
    ) val passive: Boolean?,
    @JsonProperty(required = false, value = "offensiveRange") @Schema(
            description = "defines the property offensive range point modifier",
            required = false
            ) val offensiveRange: Double?,
    @JsonProperty(required = false, value = "offensiveClose") @Schema(
            description = "defines the property offensive close combat point modifier",
            required = false
            ) val offensiveClose: Double?,
    @JsonProperty(required = false, value = "psychology") @Schema(
            description = "defines the property psychology point modifier",
            required = false
    ) val psychology: Double?,
    @JsonProperty(required = false, value = "defense") @Schema(
            description = "defines the property defense point modifier",
            required = false
    ) val defense: Double?
) : IFEntity {

    override fun getID(): UUID = uuid

    // Owner and public status both come from the nested metadata, so they change only when
    // metadata is replaced.
    override fun getOwner(): UUID = metadata.owner

    // Returns true only for Visibility.PUBLIC.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
