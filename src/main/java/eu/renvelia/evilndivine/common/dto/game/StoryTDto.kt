/*
 * Carries a story as a character UUID, metadata, texts and game UUIDs, and answers the IFEntity
 * questions of identity, owner and visibility from them. The full method builds a FullStoryTDto
 * from resolved objects that the caller passes in.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullCharacterTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON properties are dropped on read, and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StoryTDto(
    @JsonProperty(required = true, value = "character") @Schema(required = true, description = "the character uuid") val character: UUID,
    @JsonProperty(required = true, value = "metadata") @Schema(required = true, description = "the metadata") val metadata: MetadataDto,
    @JsonProperty(required = true, value = "texts") @Schema(required = true, description = "the texts, FLUFF") val texts: List<TextDto>,
    @JsonProperty(required = true, value = "games") @Schema(required = true, description = "played games") val games: List<UUID>
) : IFEntity {

    override fun getID(): UUID = this.character
    override fun getOwner(): UUID = metadata.owner
    /**
     * Only Visibility.PUBLIC gives true; every other visibility value counts as not public.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    /**
     * Metadata and texts are passed through unchanged. The stored character and games UUIDs are
     * not carried over, so the result holds only characterIn and gamesIn, even if those do not
     * match the UUIDs.
     */
    fun full(
        characterIn: FullCharacterTDto,
        gamesIn: List<FullGameTDto>
    ): FullStoryTDto {
        return FullStoryTDto(
            characterIn,
            metadata,
            texts,
            gamesIn
        )
    }

}
