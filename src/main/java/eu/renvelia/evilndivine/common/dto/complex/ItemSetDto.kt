/*
 * Describes a set of items as a JSON DTO that can also be calculated. The constructor passes uuid,
 * attributes, properties, entityCommon, items and type to AbstractCalculableSet, and the accessor
 * methods expose the same fields through IFCalculableSet. Ownership and public visibility come
 * from the metadata, and no method here reads texts.
 */
package eu.renvelia.evilndivine.common.dto.complex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.AbstractCalculableSet
import eu.renvelia.evilndivine.common.entities.ItemDto
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * When a Kotlin caller omits them, type defaults to SetType.MELEE and items to an empty mutable
 * set. Unknown JSON fields are ignored, and null fields are left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemSetDto(
    @JsonProperty(required = true, value = "uuid")
    @Schema(description = "the uuid, set by the backend", required = true)
    override val uuid: UUID,
    @JsonProperty(required = true, value = "metadata")
    @Schema(description = "the metadata for the set", required = true)
    val metadata: MetadataDto,
    @JsonProperty(required = true, value = "entityCommon")
    @Schema(description = "the entity common", required = true)
    override val entityCommon: EntityCommonDto,
    @JsonProperty(required = true, value = "attributes")
    @Schema(description = "the attributes", required = true)
    override val attributes: AttributesDto,
    @JsonProperty(required = true, value = "properties")
    @Schema(description = "properties", required = true)
    override val properties: Set<PropertiesDto>,
    @JsonProperty(required = true, value = "texts")
    @Schema(description = "the texts", required = true)
    val texts: List<TextDto>,
    @JsonProperty(required = true, value = "type")
    @Schema(description = "type of the set", required = true)
    var type: SetType = SetType.MELEE,
    @JsonProperty(required = true, value = "items")
    @Schema(description = "list of items", required = true)
    override var items: Set<ItemDto> = mutableSetOf()
): AbstractCalculableSet(uuid, attributes, properties, entityCommon, items, type), IFCalculableSet {

    override fun getID(): UUID {
        return uuid
    }

    /**
     * The owner is read from the metadata, not from entityCommon.
     */
    override fun getOwner(): UUID {
        return metadata.owner
    }

    /**
     * Public exactly when metadata.visibility equals Visibility.PUBLIC.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }

    /**
     * The superclass receives the items and type values present at construction. This method and
     * setType return the current values of those vars, which can be reassigned afterwards.
     */
    override fun items(): Set<ItemDto> {
        return items
    }

    /**
     * Returns the set type. It takes no argument and changes no state.
     */
    override fun setType(): SetType {
        return type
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
}
