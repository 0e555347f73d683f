/*
 * Defines the JSON shape of a news item: an id, metadata, localized texts and an optional link. It
 * implements IFEntity by reading the id from uuid and the owner and visibility from the nested
 * metadata, so callers working with IFEntity get these values without knowing this type.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON keys are skipped on read, and null fields, such as an unset link, are left out of
 * written JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NewsDto(
    @JsonProperty(required = true, value = "uuid") @Schema(
        description = "the UUID",
        required = true
    ) val uuid: UUID,
    @JsonProperty(required = false, value = "metadata") @Schema(
        description = "the metadata",
        required = false
    ) val metadata: MetadataDto,
    @JsonProperty(required = true, value = "texts") @Schema(
        description = "the texts",
        required = true
    ) val texts: List<TextDto>,
    @JsonProperty(required = false, value = "link") @Schema(
        description = "link to another side",
        required = false
    ) val link: String? = null
) : IFEntity {

    override fun getID(): UUID = uuid

    /**
     * The owner is not stored here; it is read from metadata each time.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * True only when metadata.visibility is PUBLIC; any other Visibility value gives false.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
