/*
 * Defines the JSON shape of a setting entry with an id, metadata and a list of texts. It
 * implements IFEntity by reading the id from uuid and taking the owner and public flag from
 * metadata.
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
 * Unknown JSON keys are ignored on read, and null fields are not written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SettingDto(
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
    ) val texts: List<TextDto>
) : IFEntity {

    override fun getID(): UUID = uuid

    override fun getOwner(): UUID = metadata.owner

    /**
     * Any visibility other than PUBLIC gives false.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
