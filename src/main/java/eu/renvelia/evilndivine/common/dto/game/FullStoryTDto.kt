/*
 * Bundles a character with its metadata, fluff texts and played games as one JSON transfer object.
 * It takes its entity ID from the character, while the owner and public flag come from the
 * metadata as in the other transfer objects. The full method builds a new story with the character
 * and games swapped out and everything else kept.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullStoryTDto(
    @Schema(description = "the character uuid", required = true)
    @JsonProperty(required = true, value = "character")
    val character: FullCharacterTDto,
    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,
    @Schema(description = "the texts, FLUFF", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts : List<TextDto>,
    @Schema(description = "played games", required = true)
    @JsonProperty(required = true, value = "games")
    val games: List<FullGameTDto>
) : IFEntity {
    /**
     * The story has no uuid of its own and reuses the character's ID, so two stories for the same
     * character report the same ID.
     */
    override fun getID(): UUID = character.getID()
    override fun getOwner(): UUID = metadata.owner
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    /**
     * Returns a new instance and leaves the receiver unchanged. The given character and games
     * replace the current ones, and the same metadata and texts objects are passed on. This works
     * like copy(character = characterIn, games = gamesIn).
     */
    fun full(characterIn: FullCharacterTDto, gamesIn: List<FullGameTDto>) = FullStoryTDto(
        characterIn,
        metadata,
        texts,
        gamesIn
    )
}
