/*
 * Carries a complete item as a JSON transfer object and hands it to calculation code through
 * IFCalculableItem. Jackson binds constructor properties by their @JsonProperty names, skips
 * unknown incoming keys and leaves null fields such as range or alignment out of its output. The
 * interface methods mostly return the stored fields, while owner and visibility are read from
 * metadata.
 */
package eu.renvelia.evilndivine.common.dto.transfer.full

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableItem
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * As a data class, equality and hash code cover every constructor property, lists and sets
 * included, so two separately built items with the same content and uuid compare equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullItemTDto(

    @Schema(description = "the identification", required = true)
    @JsonProperty(value = "uuid", required = true)
    val uuid: UUID,

    @Schema(description = "the metadata for the item", required = true)
    @JsonProperty(value = "metadata", required = true)
    val metadata: MetadataDto,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(value = "entityCommon", required = true)
    val entityCommon: EntityCommonDto,

    @Schema(description = "the attributes", required = true)
    @JsonProperty(value = "attributes", required = true)
    val attributes: AttributesDto,

    @Schema(description = "the texts", required = true)
    @JsonProperty(value = "texts", required = true)
    val texts: List<TextDto>,

    @Schema(description = "properties", required = true)
    @JsonProperty(value = "properties", required = true)
    val properties: Set<PropertiesDto>,


    @Schema(description = "corp parts", required = true)
    @JsonProperty(value = "corps", required = true)
    val corps: CorpsDto,


    @Schema(description = "range definition", required = false)
    @JsonProperty(value = "range", required = false)
    val range: RangeDto?,

    @Schema(description = "alignment restriction", required = false)
    @JsonProperty(value = "alignment", required = false)
    val alignment: Double?,

    @Schema(description = "itemType like range weapon, etc.", required = true)
    @JsonProperty(value = "itemType", required = true)
    val itemType: ItemType

): IFCalculableItem {

    // No override here exposes texts, corps or alignment, so code working only through these
    // methods never sees those three fields.
    override fun getID(): UUID {
        return uuid
    }

    override fun attributes(): AttributesDto {
        return attributes
    }

    // A missing range becomes a new RangeDto with all four values zero, so callers never get null;
    // a null range and an explicit all-zero range look the same here.
    override fun range(): RangeDto {
        return range ?: RangeDto(0, 0, 0, 0)
    }

    override fun properties(): Set<PropertiesDto> {
        return properties
    }

    override fun entityCommon(): EntityCommonDto {
        return entityCommon
    }

    override fun itemType(): ItemType {
        return itemType
    }

    // The owner is not stored on the item itself and is read through metadata on each call.
    override fun getOwner(): UUID
        = metadata.owner

    // Only Visibility.PUBLIC gives true; every other visibility value gives false.
    override fun getPublic(): Boolean
        = metadata.visibility == Visibility.PUBLIC
}
