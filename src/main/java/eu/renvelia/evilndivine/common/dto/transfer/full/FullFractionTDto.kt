/*
 * Carries the complete data of one fraction between layers as a JSON document. Jackson ignores
 * unknown incoming fields and leaves null values out of its output, while the Swagger schema
 * annotations describe each property. Every property except points is a read-only val supplied in
 * the constructor. points is a nullable var, so it can be set after the object is built, and it is
 * left out of the JSON while it is null. The IFCalculableEntity overrides hand the stored fields
 * to the interface, and the owner and public flag are derived from metadata on each call.
 */
package eu.renvelia.evilndivine.common.dto.transfer.full

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableEntity
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * full transfer object of a fraction
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullFractionTDto(
    @JsonProperty(value = "uuid", required = true) @Schema(
        description = "the UUID", required = true
    ) val uuid: UUID,
    @JsonProperty(value = "metadata", required = true) @Schema(
        description = "the metadata", required = true
    ) val metadata: MetadataDto,
    @JsonProperty(value = "entityCommon", required = true) @Schema(
        description = "the entity common", required = true
    ) val entityCommon: EntityCommonDto,
    @JsonProperty(value = "modelCommon", required = true) @Schema(
        description = "the model common", required = true
    ) val modelCommon: ModelCommonDto,
    @JsonProperty(value = "texts", required = true) @Schema(
        description = "the texts", required = true
    ) val texts: List<TextDto>,
    @JsonProperty(value = "attributes", required = true) @Schema(
        description = "the attributes", required = true
    ) val attributes: AttributesDto,
    @JsonProperty(value = "properties", required = true) @Schema(
        description = "properties", required = true
    ) val properties: Set<PropertiesDto>,
    @JsonProperty(value = "corps", required = true) @Schema(
        description = "corp parts", required = true
    ) val corps: CorpsDto,
    @JsonProperty(value = "points", required = false) @Schema(
        description = "the points", required = false
    ) var points: Int? = null,
) : IFCalculableEntity {
    // The interface ID is the uuid property itself, so equal uuids give equal IDs whatever the
    // other fields hold.
    override fun getID(): UUID = uuid
    override fun attributes(): AttributesDto = attributes
    override fun properties(): Set<PropertiesDto> = properties
    override fun entityCommon(): EntityCommonDto = entityCommon
    // The owner has no field of its own and is read from metadata on each call.
    override fun getOwner(): UUID = metadata.owner
    // Only Visibility.PUBLIC gives true; every other visibility value gives false.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
