/*
 * Carries an item set between client and backend as JSON, holding its properties and items only as
 * UUID references. full() turns it into the resolved FullItemsetTDto once the caller has loaded
 * those references. The IFEntity methods take the id, owner and public flag from uuid and
 * metadata.
 */
package eu.renvelia.evilndivine.common.dto.transfer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemsetTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown JSON fields are dropped when reading, and null fields such as texts are left out when
 * writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemsetTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(
        description = "the uuid, set by the backend",
        required = true
    ) val uuid: UUID,
    @JsonProperty(value = "metadata", required = true)
    @Schema(
        description = "the metadata for the set",
        required = true
    ) val metadata: MetadataDto,
    @JsonProperty(value = "entityCommon", required = true)
    @Schema(
        description = "the entity common",
        required = true
    ) val entityCommon: EntityCommonDto,
    @JsonProperty(value = "attributes", required = true)
    @Schema(
        description = "the attributes",
        required = true
    ) val attributes: AttributesDto,
    @JsonProperty(value = "properties", required = true)
    @Schema(
        description = "properties",
        required = true
    ) val properties: Set<UUID>,
    @JsonProperty(value = "texts", required = false)
    @Schema(
        description = "the texts",
        required = false
    ) val texts: List<TextDto>?,

    @JsonProperty(value = "type", required = true)
    @Schema(
        description = "type of the set",
        required = true
    ) var type: SetType = SetType.MELEE,
    @JsonProperty(value = "items", required = true)
    @Schema(
        description = "list of items",
        required = true
    ) var items: List<UUID> = ArrayList()
) : IFEntity {

    /**
     * The caller must pass properties and items that are already resolved. They are used as given
     * and are not matched against the UUIDs held in properties or items here, and itemsIn is
     * copied into a new mutable set.
     */
    fun full(propertiesInt: Set<PropertiesDto>, itemsIn: Set<FullItemTDto>): FullItemsetTDto {
        return FullItemsetTDto(this.uuid, this.metadata, this.entityCommon, this.attributes, propertiesInt, this.texts, this.type, itemsIn.toMutableSet())
    }

    /**
     * The uuid set by the backend serves as the entity id.
     */
    override fun getID(): UUID {
        return this.uuid
    }

    /**
     * The owner is read from metadata on each call rather than stored separately.
     */
    override fun getOwner(): UUID {
        return this.metadata.owner
    }

    /**
     * Only Visibility.PUBLIC counts as public, and every other visibility value returns false.
     */
    override fun getPublic(): Boolean {
        return this.metadata.visibility == Visibility.PUBLIC
    }
}
