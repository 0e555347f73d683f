/*
 * Groups texts and a list of KIActionTDto entries under one uuid and metadata, and is serialized
 * with the same Jackson rules as its actions. As a data class, equality compares the whole actions
 * list element by element, so two instances with the same uuid but differing actions are not
 * equal.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class KITDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,

    @Schema(description = "the texts, TITLE, DESCRIPTION, optional RESTRICTION", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    @Schema(description = "the ACTIONS", required = true)
    @JsonProperty(required = true, value = "actions")
    val actions: List<KIActionTDto>

) : IFEntity {

    override fun getID(): UUID {
        return uuid
    }

    /**
     * Owner is taken from this metadata only; each nested action reports its own owner from its
     * own metadata, which may differ.
     */
    override fun getOwner(): UUID? {
        return metadata.owner
    }

    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
