package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * This DTO defines a spawning event.
 *
 * @param uuid the uuid
 * @param marker the marker
 * @param npcs the NPCs to spawn
 * @param metadata the metadata
 * @param countMin count of units to be spawned (min)
 * @param countMax count of units to be spawned (max)
 * @param dice Dice to be rolled to determine the number
 * @param diceRollMin Dice rolls this unit is spawned (min)
 * @param diceRollMax Dice rolls this unit is spawned (max)
 * @param diceRollAdd value to be added to the dice rolls if set
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SpawnTDto(
    @Schema(
        description = "the uuid",
        required = true
    ) @JsonProperty("uuid", required = true) val uuid: UUID,
    @Schema(
        description = "the NPCs to spawn",
        required = true
    ) @JsonProperty("npcs", required = true) val npcs: NPCTDto,
    @Schema(
        description = "the metadata",
        required = true
    ) @JsonProperty("metadata", required = true) val metadata: MetadataDto,
    @Schema(
        description = "the marker",
        required = false
    ) @JsonProperty("marker", required = false) val marker: String? = null,
    @Schema(
        description = "count of units to be spawned (min)",
        required = false
    ) @JsonProperty("countMin", required = false) val countMin: Int? = null,
    @Schema(
        description = "count of units to be spawned (max)",
        required = false
    ) @JsonProperty("countMax", required = false) val countMax: Int? = null,
    @Schema(
        description = "Dice to be rolled to determine the number",
        required = false
    ) @JsonProperty("dice", required = false) val dice: Int? = null,
    @Schema(
        description = "Dice rolls this unit is spawned (min)",
        required = false
    ) @JsonProperty("diceRollMin", required = false) val diceRollMin: Int? = null,
    @Schema(
        description = "Dice rolls this unit is spawned (max)",
        required = false
    ) @JsonProperty("diceRollMax", required = false) val diceRollMax: Int? = null,
    @Schema(
        description = "value to be added to the dice rolls if set",
        required = false
    ) @JsonProperty("diceRollAdd", required = false) val diceRollAdd: Int? = null,
): IFEntity {
    // Identity through IFEntity is the spawn's own uuid.
    override fun getID(): UUID = uuid
    // The owner has no field of its own here; it is read from metadata on every access.
    override fun getOwner(): UUID = metadata.owner
    // The spawn is public only when visibility is exactly PUBLIC; any other value yields false.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    // Builds the full form by putting the given FullNPCTDto in place of npcs, so this DTO's own
    // npcs value is not carried over. The count and dice fields pass through unchanged, nulls
    // included.
    fun full(npcIn: FullNPCTDto) : FullSpawnTDto {
        // The arguments are positional, so they must follow FullSpawnTDto's parameter order, which
        // takes marker before metadata, unlike this class.
        return FullSpawnTDto(
            uuid,
            npcIn,
            marker,
            metadata,
            countMin,
            countMax,
            dice,
            diceRollMin,
            diceRollMax,
            diceRollAdd
        )
    }

}
