/*
 * Holds the complete record of one played game as a Jackson-serialized transfer object, also
 * documented for OpenAPI through Schema annotations. Fields group into who took part (gameList,
 * otherCharacters), where it was played (mission, optional scenario and campaign), what it
 * produced (playedAt, victoryPoints, alignmentPoints, attributeUpdate) and treasure won (sets,
 * armor, items). As an IFEntity it answers identity from uuid, while owner and public status come
 * from the nested metadata.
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
 * Unknown JSON properties are skipped instead of failing the read, so payloads with extra fields
 * still map; on write, null optionals such as scenario, campaign or items are left out entirely
 * rather than sent as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullGameTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,
    @JsonProperty(value = "gameList", required = true)
    @Schema(description = "game list of played units", required = true)
    val gameList: FullGameListTDto,
    @JsonProperty(value = "metadata", required = true)
    @Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,
    @JsonProperty(value = "otherCharacters", required = false)
    @Schema(description = "other character and coop players leaders or main characters", required = false)
    val otherCharacters: List<FullCharacterTDto>? = null,

    @JsonProperty(value = "mission", required = true)
    @Schema(description = "the uuid of the mission", required = true)
    val mission: FullMissionTDto,
    @JsonProperty(value = "scenario", required = false)
    @Schema(description = "scenario reference", required = false)
    val scenario: FullScenarioTDto? = null,
    @JsonProperty(value = "campaign", required = false)
    @Schema(description = "campaign reference", required = false)
    val campaign: FullCampaignTDto? = null,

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
    val sets: List<FullItemsetTDto>? = null,
    @JsonProperty(value = "armor", required = false)
    @Schema(description = "armor as treasure", required = false)
    val armor: FullItemsetTDto? = null,
    @JsonProperty(value = "items", required = false)
    @Schema(description = "additional items as treasure", required = false)
    val items: List<FullItemTDto>? = null,
) : IFEntity {

    // Identity is the uuid constructor value; since it is a val, the ID of a given instance cannot
    // change after construction.
    override fun getID(): UUID = uuid

    // Ownership is not stored on the game itself but read from metadata on every call, so a copy
    // with different metadata reports a different owner.
    override fun getOwner(): UUID = metadata.owner

    // a game is public when its metadata visibility is PUBLIC
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
