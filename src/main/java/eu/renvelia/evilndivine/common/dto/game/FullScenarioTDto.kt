/*
 * Carries a complete scenario definition through JSON with Jackson and documents its fields for an
 * OpenAPI schema through the Swagger annotations. On reading, unknown JSON properties are ignored,
 * and on writing, null-valued fields are left out, so optional members such as events, npcs,
 * actions, player limits, images and spawn points vanish from the output when unset. Missions are
 * held in two separate lists, one for the good side and one for the evil side, each of full
 * mission DTOs. The class also acts as an IFEntity: its identity, owner and public flag are taken
 * from the uuid and the nested metadata rather than from fields of their own.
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
 * Full scenario definition
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullScenarioTDto(
    @JsonProperty(value = "uuid", required = true) @Schema(description = "the uuid", required = true) val uuid: UUID,
    @JsonProperty(value = "metadata", required = true) @Schema(
        description = "the metadata",
        required = true
    ) val metadata: MetadataDto,
    @JsonProperty(
        value = "texts",
        required = true
    ) @Schema(description = "the texts, INTRO,OUTRO,NAME", required = true) val texts: List<TextDto>,
    @JsonProperty(
        value = "gameTypes",
        required = true
    ) @Schema(
        description = "preferred game types to apply; may be empty or not set",
        required = true
    ) val gameTypes: List<GameTypeDto>,
    @JsonProperty(
        value = "settings",
        required = true
    ) @Schema(
        description = "preferred setting to apply; may be empty or not set",
        required = true
    ) val settings: List<SettingDto>,
    @JsonProperty(
        value = "missionsGood",
        required = true
    ) @Schema(description = "the missions to play (good)", required = true) val missionsGood: List<FullMissionTDto>,
    @JsonProperty(
        value = "missionsEvil",
        required = true
    ) @Schema(description = "the missions to play (evil)", required = true) val missionsEvil: List<FullMissionTDto>,
    @JsonProperty(value = "twistedMissions", required = false) @Schema(
        description = "list of twisted missions",
        required = false
    ) val twistedMissions: Set<UUID>? = null,
    @JsonProperty(
        value = "events",
        required = false
    ) @Schema(description = "the events", required = false) val events: Set<EventTDto>? = null,
    @JsonProperty(
        value = "npcs",
        required = false
    ) @Schema(description = "the NPCs", required = false) val npcs: List<FullNPCTDto>? = null,
    @JsonProperty(value = "points", required = true) @Schema(
        description = "points to play",
        required = true
    ) val points: Int,
    @JsonProperty(value = "twisted", required = true) @Schema(
        description = "twisted scenario",
        required = true
    ) val twisted: Boolean = false,
    @JsonProperty(value = "actions", required = false) @Schema(
        description = "general special actions",
        required = false
    ) val actions: Set<ActionTDto>? = null,
    @JsonProperty(value = "minimumPlayers", required = false) @Schema(
        description = "minimum players",
        required = false
    ) val minimumPlayers: Int? = null,
    @JsonProperty(value = "maximumPlayers", required = false) @Schema(
        description = "maximum players",
        required = false
    ) val maximumPlayers: Int? = null,
    @JsonProperty(value = "type", required = true) @Schema(
        description = "the scenario type",
        required = true
    ) val type: ScenarioType,
    @JsonProperty(value = "teaserImage", required = false) @Schema(
        description = "teaser to set",
        required = false
    ) val teaserImage: String? = null,
    @JsonProperty(value = "setupImage", required = false) @Schema(
        description = "setup image to apply",
        required = false
    ) val setupImage: String? = null,
    @JsonProperty(value = "setupMarker", required = true) @Schema(
        description = "setup marker",
        required = true
    ) val setupMarker: Set<SetupMarkerTDto>,
    @JsonProperty(
        value = "spawnPoints",
        required = false
    ) @Schema(description = "the spawn points marker", required = false) val spawnPoints: List<FullSpawnTDto>? = null

) : IFEntity {
    // The entity ID is the same value as the "uuid" JSON field, so anything that looks a scenario
    // up through IFEntity uses that key. Equality of the data class still compares every
    // constructor field, so two instances with the same ID but different missions are not equal.
    override fun getID(): UUID = this.uuid
    // The owner is not stored on the scenario itself but read from the required, non-null
    // metadata, so changing who owns a scenario means replacing its MetadataDto.
    override fun getOwner(): UUID = this.metadata.owner
    // Only the PUBLIC visibility counts as public; any other Visibility value yields false. For
    // example, a scenario whose metadata has a visibility other than PUBLIC reports getPublic() as
    // false, whatever its other fields hold.
    override fun getPublic(): Boolean = this.metadata.visibility == Visibility.PUBLIC
}
