/*
 * Describes an item as a Jackson-mapped, Swagger-documented data class implementing
 * IFCalculableItem. Unknown JSON fields are ignored when reading, and null fields are left out
 * when writing. Range and alignment are the only optional inputs and may be null. Several values
 * are private, so outside code reaches them only through the accessor methods, while metadata,
 * texts, corpsDto, range and alignment stay public properties. Owner and the public flag come from
 * the metadata, and range() substitutes an all-zero range when none was given.
 */
package eu.renvelia.evilndivine.common.entities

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
 *Java representation of an item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemDto(

    @Schema(description = "the identification", required = true)
    @JsonProperty(value = "uuid", required = true)
    private val uuid: UUID,

    @Schema(description = "the metadata for the item", required = true)
    @JsonProperty(value = "metadata", required = true)
    val metadata: MetadataDto,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(value = "entityCommon", required = true)
    private val entityCommon: EntityCommonDto,

    @Schema(description = "the attributes", required = true)
    @JsonProperty(value = "attributes", required = true)
    private val attributes: AttributesDto,

    @Schema(description = "the texts", required = true)
    @JsonProperty(value = "texts", required = true)
    val texts: List<TextDto>,

    @Schema(description = "properties", required = true)
    @JsonProperty(value = "properties", required = true)
    private val properties: Set<PropertiesDto>,

    @Schema(description = "corp parts", required = true)
    @JsonProperty(value = "corps", required = true)
    val corpsDto: CorpsDto,

    @Schema(description = "range definition", required = false)
    @JsonProperty(value = "range", required = false)
    val range: RangeDto?,

    @Schema(description = "alignment restriction", required = false)
    @JsonProperty(value = "alignment", required = false)
    val alignment: Double?,

    @Schema(description = "itemType like range weapon, etc.", required = true)
    @JsonProperty(value = "itemType", required = true)
    private val itemType: ItemType

): IFCalculableItem {
    // The item type is required in JSON and declared non-null, so this never returns null.
    override fun itemType(): ItemType {
        return itemType
    }

    // Returns the private uuid, which outside code can only read through this method.
    override fun getID(): UUID {
        return uuid
    }

    override fun attributes(): AttributesDto {
        return attributes
    }

    override fun properties(): Set<PropertiesDto> {
        return properties
    }

    override fun entityCommon(): EntityCommonDto {
        return entityCommon
    }

    // The owner is read from the metadata on each call, as in FractionDto.
    override fun getOwner(): UUID {
        return metadata.owner
    }

    // True only when the metadata visibility is Visibility.PUBLIC, false for any other value.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }

    // Callers always get a RangeDto. An absent range becomes RangeDto(0,0,0,0): JSON without a
    // range field yields that zero range here, while the stored range property stays null.
    override fun range(): RangeDto {
        return if (range == null) {
            RangeDto(0,0,0,0)
        } else {
            // Because range is a val, the null check above lets it be returned here as non-null
            // without a cast.
            range
        }
    }
}
