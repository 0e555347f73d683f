/*
 * Carries one property between client and backend as JSON: its texts, optional attributes and
 * body-part needs, a weight and optional point modifiers. dto() copies every field into a
 * PropertiesDto, the type that ItemsetTDto.full() takes for its properties. The IFEntity methods
 * take the id, owner and public flag from uuid and metadata.
 */
package eu.renvelia.evilndivine.common.dto.transfer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown JSON fields are ignored on read, and null attributes, corps, passive and modifier fields
 * are omitted on write, so readers must treat absent keys as null. When built in Kotlin without
 * them, attributes and corpsDto default to null and weight to 1.0. The nullable passive and
 * modifier fields have no default and must always be passed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PropertiesTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(
        description = "the UUID, set by the backend",
        required = true
    ) val uuid: UUID,
    @JsonProperty(value = "metadata", required = true)
    @Schema(
        description = "the metadata for the armor",
        required = true
    ) val metadata: MetadataDto,
    @JsonProperty(value = "texts", required = true)
    @Schema(
        description = "the texts",
        required = true
    ) val texts: List<TextDto>,
    @JsonProperty(value = "attributes", required = false)
    @Schema(
        description = "the attributes affected",
        required = false
    ) val attributes: AttributesDto? = null,
    @JsonProperty(value = "corps", required = false)
    @Schema(
        description = "corp parts needed",
        required = false
    ) val corpsDto: CorpsDto? = null,
    @JsonProperty(value = "weight", required = true)
    @Schema(
        description = "weight factor for total modification",
        required = true
    ) val weight: Double = 1.0,

    @JsonProperty(value = "passive", required = false)
    @Schema(
        description = "defines if the property is passive",
        required = false
    ) val passive: Boolean?,
    @JsonProperty(value = "offensiveRange", required = false)
    @Schema(
        description = "defines the property offensive range point modifier",
        required = false
    ) val offensiveRange: Double?,
    @JsonProperty(value = "offensiveClose", required = false)
    @Schema(
        description = "defines the property offensive close combat point modifier",
        required = false
    ) val offensiveClose: Double?,
    @JsonProperty(value = "psychology", required = false)
    @Schema(
        description = "defines the property psychology point modifier",
        required = false
    ) val psychology: Double?,
    @JsonProperty(value = "defense", required = false)
    @Schema(
        description = "defines the property defense point modifier",
        required = false
    ) val defense: Double?
) : IFEntity {

    // Arguments follow the PropertiesDto constructor order by position. Several modifiers share
    // the type Double?, so reordering either side would swap values silently instead of failing to
    // compile. The JSON key corps is the corpsDto field here.
    fun dto(): PropertiesDto {
        return PropertiesDto(this.uuid, this.metadata, this.texts, this.attributes, this.corpsDto, this.weight, this.passive, this.offensiveRange, this.offensiveClose, this.psychology, this.defense)
    }

    override fun getID(): UUID {
        return this.uuid
    }

    // The owner comes from metadata, so it is only as valid as the metadata supplied.
    override fun getOwner(): UUID {
        return this.metadata.owner
    }

    // Only Visibility.PUBLIC yields true, and any other visibility keeps the property non-public.
    override fun getPublic(): Boolean {
        return this.metadata.visibility == Visibility.PUBLIC
    }
}
