/*
 * Holds one credits entry as a Jackson-mapped data class that also acts as an IFEntity. Unknown
 * JSON fields are ignored on read. Because of NON_NULL inclusion, a null link is left out of
 * written JSON instead of being written as null. The ID comes straight from uuid, while owner and
 * public visibility are both read from metadata.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.SupporterType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Representation of an entry in the credits/supporters list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CreditsDto(
    /**
     * the UUID
     */
    @Schema(description = "the UUID", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    /**
     * the metadata
     */
    @Schema(description = "the metadata", required = false)
    @JsonProperty(required = false, value = "metadata")
    val metadata: MetadataDto,

    /**
     * the texts
     */
    @Schema(description = "the texts", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    /**
     * the supporter type
     */
    @Schema(description = "the supporter type", required = true)
    @JsonProperty(required = true, value = "type")
    val type: SupporterType,

    /**
     * link to another side
     */
    @Schema(description = "link to another side", required = false)
    @JsonProperty(required = false, value = "link")
    val link: String? = null
) : IFEntity {
    /**
     * The entity ID is the same UUID that is serialized under "uuid", so the two always match, and
     * copy(uuid = ...) changes both.
     */
    override fun getID(): UUID = uuid

    /**
     * Owner is not stored on this class but read from metadata, so replacing metadata through copy
     * also changes the owner.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * Public when the metadata visibility is [Visibility.PUBLIC].
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
