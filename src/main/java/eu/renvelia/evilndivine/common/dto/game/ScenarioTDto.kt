/*
 * Models a scenario template as a JSON data object that holds game types, settings, NPCs and spawn
 * points only as UUIDs or light DTOs. It maps that object onto IFEntity, taking the id from uuid
 * and the owner and public flag from metadata. Calling full with the resolved objects produces a
 * FullScenarioTDto. The caller must load those objects beforehand, because full does no lookups
 * and does not check that they match the stored references.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.ScenarioType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON keys are dropped without error when reading. When writing, null optional fields
 * such as events or spawnPoints are left out entirely rather than written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ScenarioTDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,
    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,
    @Schema(description = "the texts, INTRO,OUTRO,NAME", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    @Schema(description = "preferred game types to apply; may be empty or not set", required = true)
    @JsonProperty(required = true, value = "gameTypes")
    val gameTypes: Set<UUID>,
    @Schema(description = "preferred setting to apply; may be empty or not set", required = true)
    @JsonProperty(required = true, value = "settings")
    val settings: Set<UUID>,
    @Schema(description = "the missions to play (good)", required = true)
    @JsonProperty(required = true, value = "missionsGood")
    val missionsGood: Set<MissionTDto>,
    @Schema(description = "the missions to play (evil)", required = true)
    @JsonProperty(required = true, value = "missionsEvil")
    val missionsEvil: Set<MissionTDto>,
    @Schema(description = "list of twisted missions", required = false)
    @JsonProperty(required = false, value = "twistedMissions")
    val twistedMissions: Set<UUID>? = null,

    @Schema(description = "the events", required = false)
    @JsonProperty(required = false, value = "events")
    val events: Set<EventTDto>? = null,
    @Schema(description = "the NPCs", required = false)
    @JsonProperty(required = false, value = "npcs")
    val npcs: Set<NPCTDto>? = null,

    @Schema(description = "points to play", required = true)
    @JsonProperty(required = true, value = "points")
    val points: Int,
    @Schema(description = "twisted scenario", required = true)
    @JsonProperty(required = true, value = "twisted")
    val twisted: Boolean = false,

    @Schema(description = "general special actions", required = false)
    @JsonProperty(required = false, value = "actions")
    val actions: Set<ActionTDto>? = null,

    @Schema(description = "minimum players", required = false)
    @JsonProperty(required = false, value = "minimumPlayers")
    val minimumPlayers: Int? = null,
    @Schema(description = "maximum players", required = false)
    @JsonProperty(required = false, value = "maximumPlayers")
    val maximumPlayers: Int? = null,
    @Schema(description = "the scenario type", required = true)
    @JsonProperty(required = true, value = "type")
    val type: ScenarioType,

    @Schema(description = "teaser to set", required = false)
    @JsonProperty(required = false, value = "teaserImage")
    val teaserImage: String? = null,

    @Schema(description = "setup image to apply", required = false)
    @JsonProperty(required = false, value = "setupImage")
    val setupImage: String? = null,

    @Schema(description = "the setup marker", required = true)
    @JsonProperty(required = true, value = "setupMarker")
    val setupMarker: Set<SetupMarkerTDto>,

    @Schema(description = "the spawn points marker", required = false)
    @JsonProperty(required = false, value = "spawnPoints")
    val spawnPoints: Set<SpawnTDto>? = null,

    ) : IFEntity {
    // The uuid field serves as the entity id, so two copies that differ in other fields still
    // report the same id.
    override fun getID(): UUID = uuid

    // Ownership is read from the nested metadata rather than stored on the scenario itself.
    override fun getOwner(): UUID = metadata.owner

    // The scenario counts as public only when visibility is exactly PUBLIC; any other Visibility
    // value returns false.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }

    // Builds the full form by swapping in resolved lists for gameTypes, settings, both mission
    // sets, npcs and spawnPoints, and copying every other field unchanged. twistedMissions stays
    // as UUIDs. The parameters missionsGood and missionsEvil shadow the properties of the same
    // name, so the bare names below pass the resolved lists, not the stored sets. npcsIn and
    // spawnPointsIn may be null and are passed on as null.
    fun full(
        gameTypeIn: List<GameTypeDto>,
        settingIn: List<SettingDto>,
        missionsGood: List<FullMissionTDto>,
        missionsEvil: List<FullMissionTDto>,
        npcsIn: List<FullNPCTDto>?,
        spawnPointsIn: List<FullSpawnTDto>?,
    ): FullScenarioTDto = FullScenarioTDto(
        this.uuid,
        this.metadata,
        this.texts,
        gameTypeIn,
        settingIn,
        missionsGood,
        missionsEvil,
        this.twistedMissions,
        this.events,
        npcsIn,
        this.points,
        this.twisted,
        this.actions,
        this.minimumPlayers,
        this.maximumPlayers,
        this.type,
        this.teaserImage,
        this.setupImage,
        this.setupMarker,
        spawnPointsIn
    )
}
