/*
 * Carries a faction record between parts of the program as JSON, with its properties held only as
 * UUID references. Jackson builds it from JSON, and Swagger documents the same field names. full()
 * turns it into a FullFractionTDto by swapping those references for property objects the caller
 * supplies. The three IFEntity overrides read the id, the owner and whether it is public, letting
 * generic entity code handle a faction without knowing its fields.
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
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullFractionTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown JSON fields are skipped instead of failing the read, and null properties are left out on
 * write. Every constructor parameter here has a non-null Kotlin type, so none of them can hold
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FractionTDto (
    @JsonProperty(value = "uuid", required = true)
    @Schema(
        description = "the UUID", required = true
    )
    val uuid: UUID,
    @JsonProperty(value = "metadata", required = true)
    @Schema(
        description = "the metadata", required = true
    )
    val metadata: MetadataDto,
    @JsonProperty(value = "entityCommon", required = true)
    @Schema(
        description = "the entity common", required = true
    )
    val entityCommon: EntityCommonDto,
    @JsonProperty(value = "modelCommon", required = true)
    @Schema(
        description = "the model common", required = true
    )
    val modelCommon: ModelCommonDto,
    @JsonProperty(value = "texts", required = true)
    @Schema(
        description = "the texts", required = true
    )
    val texts: List<TextDto>,
    @JsonProperty(value = "attributes", required = true)
    @Schema(
        description = "the attributes", required = true
    )
    val attributes: AttributesDto,
    @JsonProperty(value = "properties", required = true)
    @Schema(
        description = "properties", required = true
    )
    val properties: Set<UUID>,
    @JsonProperty(value = "corps", required = true)
    @Schema(
        description = "corp parts", required = true
    )
    val corps: CorpsDto
): IFEntity {

    /**
     * Copies every field unchanged except properties: the stored UUID set is dropped and
     * propertiesIn is used exactly as given. Nothing checks that it matches those UUIDs, so an
     * empty set yields a full DTO with no properties.
     */
    fun full(propertiesIn: Set<PropertiesDto>): FullFractionTDto {
        return FullFractionTDto(
            uuid = uuid,
            metadata = metadata,
            entityCommon = entityCommon,
            modelCommon = modelCommon,
            texts = texts,
            attributes = attributes,
            properties = propertiesIn,
            corps = corps
        )
    }

    override fun getID(): UUID {
        return uuid
    }

    /**
     * The owner comes from metadata, so changing the metadata object changes who owns the faction.
     */
    override fun getOwner(): UUID {
        return metadata.owner
    }

    /**
     * True only for Visibility.PUBLIC; every other visibility value returns false.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }


}
