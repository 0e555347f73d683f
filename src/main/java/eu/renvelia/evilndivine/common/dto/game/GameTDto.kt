/*
 * Records one played game as JSON data: the game list used, the mission with an optional scenario
 * and campaign, other characters, the scores, an optional attribute change and any treasure, with
 * every linked object held as a UUID. It answers the IFEntity queries from its own uuid and
 * metadata. full() produces a FullGameTDto by pairing its scalar fields with objects the caller
 * has resolved from those UUIDs.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullCharacterTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullGameListTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemsetTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * When reading, unknown properties are ignored. When writing, optional fields that are null, such
 * as scenario, campaign, attributeUpdate, sets, armor and items, are omitted. playedAt is a Long
 * that serves as the sort key for games.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GameTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,

    /**
     * the used unit list
     **/
    @JsonProperty(value = "gameList", required = true)
    @Schema(description = "game list of played units", required = true)
    val gameList: UUID,

    @JsonProperty(value = "metadata", required = true)
    @Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,

    @JsonProperty(value = "otherCharacters", required = false)
    @Schema(description = "other character and coop players leaders or main characters", required = false)
    val otherCharacters: List<UUID>? = null,

    @JsonProperty(value = "mission", required = true)
    @Schema(description = "the uuid of the mission", required = true)
    val mission: UUID,

    @JsonProperty(value = "scenario", required = false)
    @Schema(description = "scenario reference", required = false)
    val scenario: UUID? = null,

    @JsonProperty(value = "campaign", required = false)
    @Schema(description = "campaign reference", required = false)
    val campaign: UUID? = null,

    @JsonProperty(value = "playedAt", required = true)
    @Schema(description = "game date time for sorting", required = true)
    val playedAt: Long,

    @JsonProperty(value = "victoryPoints", required = true)
    @Schema(description = "victory points got", required = true)
    val victoryPoints: Int,

    @JsonProperty(value = "alignmentPoints", required = true)
    @Schema(description = "alignment points achieved", required = true)
    val alignmentPoints: Float,

    @JsonProperty(value = "attributeUpdate", required = false)
    @Schema(description = "the attribute modifications", required = false)
    val attributeUpdate: AttributesDto? = null,

    @JsonProperty(value = "sets", required = false)
    @Schema(description = "sets as treasure", required = false)
    val sets: Set<UUID>? = null,

    @JsonProperty(value = "armor", required = false)
    @Schema(description = "armor as treasure", required = false)
    val armor: UUID? = null,

    @JsonProperty(value = "items", required = false)
    @Schema(description = "additional items as treasure", required = false)
    val items: Set<UUID>? = null
) : IFEntity {
    override fun getID(): UUID = uuid

    override fun getOwner(): UUID? = metadata.owner

    // A game counts as public only when its metadata visibility is PUBLIC, and any other value
    // makes it not public.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    // Each UUID reference is replaced by the resolved object passed in. uuid, metadata, playedAt,
    // victoryPoints, alignmentPoints and attributeUpdate are passed through unchanged. The sets
    // and items fields are sets, but their resolved forms arrive as lists, so their order is
    // whatever the caller supplies. The arguments are positional, so their order here must follow
    // the FullGameTDto constructor.
    fun full(
        gameListIn: FullGameListTDto,
        otherCharsIn: List<FullCharacterTDto>?,
        missionIn: FullMissionTDto,
        scenarioIn: FullScenarioTDto?,
        campaignIn: FullCampaignTDto?,
        setsIn: List<FullItemsetTDto>?,
        armorIn: FullItemsetTDto?,
        itemsIn: List<FullItemTDto>?
    ): FullGameTDto = FullGameTDto(
        uuid,
        gameListIn,
        metadata,
        otherCharsIn,
        missionIn,
        scenarioIn,
        campaignIn,
        playedAt,
        victoryPoints,
        alignmentPoints,
        attributeUpdate,
        setsIn,
        armorIn,
        itemsIn
    )
}
