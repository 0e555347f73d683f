/*
 * Carries one version-information record (its UUID, metadata, texts, type and version) as a JSON
 * DTO that also acts as an IFEntity. Identity, owner and public flag are all derived from its own
 * fields, with owner and visibility both read from the metadata.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.VersionInformationType
import eu.renvelia.evilndivine.common.enums.Visibility
import eu.renvelia.service.common.definition.Version

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON properties are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class VersionInformationDto(
    @JsonProperty(required = true, value = "uuid")
    @Schema(description = "the UUID", required = true)
    val uuid: UUID,
    @JsonProperty(required = false, value = "metadata")
    @Schema(description = "the metadata", required = false)
    val metadata: MetadataDto,
    @JsonProperty(required = true, value = "texts")
    @Schema(description = "the texts", required = true)
    val texts: List<TextDto>,
    @JsonProperty(required = true, value = "type")
    @Schema(description = "the version information type", required = true)
    val type: VersionInformationType,
    @JsonProperty(required = true, value = "version")
    @Schema(description = "the version", required = true)
    val version: Version
): IFEntity {

    override fun getID(): UUID = uuid

    /**
     * Ownership comes from the metadata rather than from a field of its own.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * True only when metadata visibility is Visibility.PUBLIC; any other visibility value gives
     * false.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

}
