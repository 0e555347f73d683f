/*
 * Carries one spawn entry as a JSON transfer object: a required uuid, NPC definition and metadata,
 * plus an optional marker, count range and dice settings that stay null when the input leaves them
 * out. Through IFEntity it exposes an ID, an owner and a public flag. The ID is the uuid, and the
 * other two are read from the metadata.
 */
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
 * Unknown JSON properties are skipped on read, and null fields such as unset dice values are left
 * out on write. An optional field that was absent on input is therefore also absent on output, not
 * written as an explicit null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullSpawnTDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,
    @Schema(description = "the NPCs to spawn", required = true)
    @JsonProperty(required = true, value = "npcs")
    val npcs: FullNPCTDto,
    @Schema(description = "the marker", required = false)
    @JsonProperty(required = false, value = "marker")
    val marker: String? = null,
    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,
    @Schema(description = "count of units to be spawned (min)", required = false)
    @JsonProperty(required = false, value = "countMin")
    val countMin: Int? = null,
    @Schema(description = "count of units to be spawned (max)", required = false)
    @JsonProperty(required = false, value = "countMax")
    val countMax: Int? = null,
    @Schema(description = "Dice to be rolled to determine the number", required = false)
    @JsonProperty(required = false, value = "dice")
    val dice: Int? = null,
    @Schema(description = "Dice rolls this unit is spawned (min)", required = false)
    @JsonProperty(required = false, value = "diceRollMin")
    val diceRollMin: Int? = null,
    @Schema(description = "Dice rolls this unit is spawned (max)", required = false)
    @JsonProperty(required = false, value = "diceRollMax")
    val diceRollMax: Int? = null,
    @Schema(description = "value to be added to the dice rolls if set", required = false)
    @JsonProperty(required = false, value = "diceRollAdd")
    val diceRollAdd: Int? = null
) : IFEntity {
    override fun getID(): UUID = uuid
    // Ownership is not stored on the spawn itself; it always comes from the nested metadata.
    override fun getOwner(): UUID = metadata.owner
    // Only Visibility.PUBLIC counts as public, and every other visibility value yields false.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
