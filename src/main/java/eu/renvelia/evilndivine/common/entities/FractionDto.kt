/*
 * Describes a fraction as a Jackson-mapped, Swagger-documented data class whose eight required
 * JSON fields become its constructor values. Unknown JSON fields are ignored when reading, and
 * null fields are left out when writing. The same values go to the AbstractModel constructor and
 * are also kept as overriding properties. The methods below return them for the calculation
 * interface, with owner and visibility read from the metadata.
 */
package eu.renvelia.evilndivine.common.entities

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
 *Java representation of a fraction
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FractionDto(

    @Schema(description = "the UUID", required = true)
    @JsonProperty(value = "uuid", required = true)
    override val uuid: UUID,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(value = "metadata", required = true)
    override val metadata: MetadataDto,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(value = "entityCommon", required = true)
    override val entityCommon: EntityCommonDto,

    @Schema(description = "the model common", required = true)
    @JsonProperty(value = "modelCommon", required = true)
    override val modelCommon: ModelCommonDto,

    @Schema(description = "the texts", required = true)
    @JsonProperty(value = "texts", required = true)
    override val texts: List<TextDto>,

    @Schema(description = "the attributes", required = true)
    @JsonProperty(value = "attributes", required = true)
    override val attributes: AttributesDto,

    @Schema(description = "properties", required = true)
    @JsonProperty(value = "properties", required = true)
    override val properties: Set<PropertiesDto>,

    @Schema(description = "corp parts", required = true)
    @JsonProperty(value = "corps", required = true)
    override val corpsDto: CorpsDto

) : AbstractModel(modelCommon, corpsDto, texts, metadata, uuid, attributes, properties, entityCommon), IFCalculableEntity {
    /**
     * Returns the uuid given at construction, so two fractions with the same uuid report the same
     * ID even if their other fields differ.
     */
    override fun getID(): UUID {
        return uuid
    }

    /**
     * This accessor and the next two return the constructor values in method form, as the
     * overridden interface members expect.
     */
    override fun attributes(): AttributesDto {
        return attributes
    }

    override fun properties(): Set<PropertiesDto> {
        return properties
    }

    override fun entityCommon(): EntityCommonDto {
        return entityCommon
    }

    /**
     * The fraction has no owner field of its own; the owner is read from the metadata on every
     * call.
     */
    override fun getOwner(): UUID {
        return metadata.owner
    }

    /**
     * Only Visibility.PUBLIC counts as public; every other visibility value gives false.
     */
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
