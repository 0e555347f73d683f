/*
 * Carries an item record between parts of the program as JSON, with its properties held only as
 * UUID references. Along with the common entity parts it has an item type and two optional values,
 * range and alignment. full() builds a FullItemTDto by swapping the property references for
 * property objects the caller supplies, and passes the optional values through unchanged. The
 * IFEntity overrides expose the id, the owner from metadata, and whether the item is public, so
 * generic entity code can treat items like other entities.
 */
package eu.renvelia.evilndivine.common.dto.transfer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown JSON fields are ignored when reading. On writing, a null range or alignment is left out
 * of the JSON rather than written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemTDto (
    @JsonProperty(value = "uuid", required = true)
    @Schema(
        description = "the identification", required = true
    )
    val uuid: UUID,
    @JsonProperty(value = "metadata", required = true)
    @Schema(
        description = "the metadata for the item", required = true
    )
    val metadata: MetadataDto,
    @JsonProperty(value = "entityCommon", required = true)
    @Schema(
        description = "the entity common", required = true
    )
    val entityCommon: EntityCommonDto,
    @JsonProperty(value = "attributes", required = true)
    @Schema(
        description = "the attributes", required = true
    )
    val attributes: AttributesDto,
    @JsonProperty(value = "texts", required = true)
    @Schema(
        description = "the texts", required = true
    )
    val texts: List<TextDto>,
    @JsonProperty(value = "properties", required = true)
    @Schema(
        description = "properties", required = true
    )
    val properties: Set<UUID>,
    @JsonProperty(value = "corps", required = true)
    @Schema(
        description = "corp parts", required = true
    )
    val corps: CorpsDto,
    @JsonProperty(value = "range", required = false)
    @Schema(
        description = "range definition",
        required = false
    )
    val range: RangeDto?,
    @JsonProperty(value = "alignment", required = false)
    @Schema(
        description = "alignment restriction",
        required = false
    )
    val alignment: Double?,
    @JsonProperty(value = "itemType", required = true)
    @Schema(
        description = "itemType like range weapon, etc.",
        required = true
    )
    val itemType: ItemType
) : IFEntity {

    // Every field is copied except properties, which is replaced by propertiesIn with no check
    // against the stored UUIDs. A null range or alignment stays null in the result.
    fun full(propertiesIn: Set<PropertiesDto>): FullItemTDto {
        return FullItemTDto(
            uuid = uuid,
            metadata = metadata,
            entityCommon = entityCommon,
            attributes = attributes,
            texts = texts,
            properties = propertiesIn,
            corps = corps,
            range = range,
            alignment = alignment,
            itemType = itemType
        )
    }

    // Returns the same uuid that Jackson reads from the required "uuid" field, so two items with
    // equal uuids share an id.
    override fun getID(): UUID {
        return uuid
    }

    // The owner is not stored on the item itself; it is read from metadata.owner on each call.
    override fun getOwner(): UUID {
        return metadata.owner
    }

    // Public means metadata.visibility is exactly Visibility.PUBLIC; any other value counts as not
    // public.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
