/*
 * Holds one game type, with its localized texts and a default point total, as a Jackson-mapped
 * data class that acts as an IFEntity. Unknown JSON fields are ignored on read, and null values
 * are left out on write. defaultPoints is a plain Int with no range check here, so zero or
 * negative values pass through unchanged.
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
 * Representation of a game type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GameTypeDto(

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
     * the default game points
     */
    @Schema(description = "the default game points", required = true)
    @JsonProperty(required = true, value = "defaultPoints")
    val defaultPoints: Int,
) : IFEntity {
    /**
     * This is the same UUID as the serialized "uuid" field, so copy(uuid = ...) changes the entity
     * ID as well.
     */
    override fun getID(): UUID = uuid

    /**
     * Ownership is read through metadata, so replacing metadata also changes who owns this game
     * type.
     */
    override fun getOwner(): UUID = metadata.owner

    /**
     * Public when the metadata visibility is [Visibility.PUBLIC].
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
