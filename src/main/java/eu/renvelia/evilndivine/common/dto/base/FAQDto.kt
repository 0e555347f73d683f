/*
 * Holds one FAQ entry, with its localized texts and a FAQType used for filtering, as a
 * Jackson-mapped data class that acts as an IFEntity. Unknown JSON fields are ignored on read, and
 * null values are left out on write. The ID mirrors uuid, and the owner and public flag both come
 * from metadata, so access is decided there.
 */
package eu.renvelia.evilndivine.common.dto.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.FAQType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Dto for FAQ entities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FAQDto(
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
     * FAQ type for filtering
     */
    @Schema(description = "FAQ type for filtering", required = true)
    @JsonProperty(required = true, value = "type")
    val type: FAQType,
) : IFEntity {
    /**
     * Returns uuid unchanged, so the entity ID and the serialized "uuid" value are always equal.
     */
    override fun getID(): UUID = uuid

    /**
     * Delegates to metadata.owner, because this class keeps no owner field of its own.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * Public when the metadata visibility is [Visibility.PUBLIC].
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
