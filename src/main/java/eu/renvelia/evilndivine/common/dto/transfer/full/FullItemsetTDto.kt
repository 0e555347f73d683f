/*
 * Carries a complete item set, with its member items, as a JSON transfer object and hands it to
 * calculation code through IFCalculableSet. Jackson binds properties by their @JsonProperty names,
 * ignores unknown keys and omits null fields such as texts on output. Unlike the other fields,
 * type and items are mutable and have constructor defaults, so a set can be built empty as MELEE
 * and then filled or retyped.
 */
package eu.renvelia.evilndivine.common.dto.transfer.full

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Equality and hash code include the mutable type and items, so they follow the set's current
 * contents rather than its state at construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullItemsetTDto(

    @Schema(description = "the uuid, set by the backend", required = true)
    @JsonProperty(value = "uuid", required = true)
    val uuid: UUID,

    @Schema(description = "the metadata for the set", required = true)
    @JsonProperty(value = "metadata", required = true)
    val metadata: MetadataDto,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(value = "entityCommon", required = true)
    val entityCommon: EntityCommonDto,

    @Schema(description = "the attributes", required = true)
    @JsonProperty(value = "attributes", required = true)
    val attributes: AttributesDto,

    @Schema(description = "properties", required = true)
    @JsonProperty(value = "properties", required = true)
    val properties: Set<PropertiesDto>,


    @Schema(description = "the texts", required = false)
    @JsonProperty(value = "texts", required = false)
    val texts: List<TextDto>?,

    @Schema(description = "type of the set", required = true)
    @JsonProperty(value = "type", required = true)
    var type: SetType = SetType.MELEE,

    @Schema(description = "list of items", required = true)
    @JsonProperty(value = "items", required = true)
    var items: MutableSet<FullItemTDto> = mutableSetOf(),

): IFCalculableSet {

    override fun getID(): UUID = uuid

    override fun attributes(): AttributesDto = attributes

    override fun properties(): Set<PropertiesDto>  = properties

    override fun entityCommon(): EntityCommonDto  = entityCommon

    /**
     * Returns the same mutable set that backs the items property, only typed as read-only, so
     * items added through the property show up here. Member items use data-class equality, so two
     * items equal in every field take a single slot.
     */
    override fun items(): Set<FullItemTDto> = items

    /**
     * Reports MELEE unless another type was given at construction or assigned later.
     */
    override fun setType(): SetType = type

    override fun getOwner(): UUID
            = metadata.owner

    /**
     * Gives true only for Visibility.PUBLIC and false for any other visibility value.
     */
    override fun getPublic(): Boolean
            = metadata.visibility == Visibility.PUBLIC

}
