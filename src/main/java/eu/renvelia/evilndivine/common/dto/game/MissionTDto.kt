/*
 * Describes a mission as a transfer object that points to game types, settings, item sets, armor
 * and items only by UUID. Jackson maps it to and from JSON, and Swagger documents it. As an
 * IFEntity, it takes its ID from uuid and its owner and public flag from metadata. full() turns it
 * into a FullMissionTDto: the caller passes in the objects those UUIDs stand for, and every other
 * field is copied across unchanged.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemsetTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Jackson skips unknown JSON keys instead of failing on them. NON_NULL leaves out unset optional
 * fields such as actions, twistMultiplier, attributeUpdate, sets, armor and items when writing
 * JSON, so clients must treat a missing key as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class MissionTDto(
    @JsonProperty(required = true, value = "uuid")
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,
    @JsonProperty(required = true, value = "metadata")
    @Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,
    @JsonProperty(required = true, value = "texts")
    @Schema(description = "the texts, INTRO,OUTRO,NAME", required = true)
    val texts: List<TextDto>,
    @JsonProperty(required = true, value = "gameTypes")
    @Schema(description = "game types", required = true)
    val gameTypes: Set<UUID>,
    @JsonProperty(required = true, value = "settings")
    @Schema(description = "setting to apply", required = true)
    val settings: Set<UUID>,
    @JsonProperty(required = false, value = "actions")
    @Schema(description = "special actions for this mission", required = false)
    val actions: Set<ActionTDto>? = null,
    @JsonProperty(required = false, value = "twistMultiplier")
    @Schema(description = "twist multiplier", required = false)
    val twistMultiplier: Float? = null,
    @JsonProperty(required = true, value = "twistSupported")
    @Schema(description = "twist supported", required = true)
    val twistSupported: Boolean = false,
    @JsonProperty(required = true, value = "missionsObjectives")
    @Schema(description = "missions objectives", required = true)
    val missionsObjectives: Set<MissionObjectiveTDto>,
    @JsonProperty(required = false, value = "optionalMissionsObjectives")
    @Schema(description = "optional missions objectives", required = false)
    val optionalMissionsObjectives: Set<MissionObjectiveTDto>? = null,

    @JsonProperty(required = true, value = "victoryPoints")
    @Schema(description = "victory points", required = true)
    val victoryPoints: Int,
    @JsonProperty(required = true, value = "alignmentPointsAchieved")
    @Schema(description = "alignment points on mission achieved", required = true)
    val alignmentPointsAchieved: Float,
    @JsonProperty(required = true, value = "alignmentPointsLost")
    @Schema(description = "alignment points on losing the mission", required = true)
    val alignmentPointsLost: Float,
    @JsonProperty(required = true, value = "minimumAlignment")
    @Schema(description = "minimum alignment", required = true)
    val minimumAlignment: Float,
    @JsonProperty(required = true, value = "maximumAlignment")
    @Schema(description = "maximum alignment", required = true)
    val maximumAlignment: Float,
    @JsonProperty(required = false, value = "attributeUpdate")
    @Schema(description = "the attribute modifications", required = false)
    val attributeUpdate: AttributesDto? = null,

    @JsonProperty(required = false, value = "sets")
    @Schema(description = "sets as treasure", required = false)
    val sets: Set<UUID>? = null,
    @JsonProperty(required = false, value = "armor")
    @Schema(description = "armor as treasure", required = false)
    val armor: UUID? = null,
    @JsonProperty(required = false, value = "items")
    @Schema(description = "additional items as treasure", required = false)
    val items: Set<UUID>? = null

) : IFEntity {
    override fun getID(): UUID = uuid

    // The owner is not stored on the mission itself. It is read from metadata, so changing
    // metadata.owner changes ownership.
    override fun getOwner(): UUID = metadata.owner

    // Only Visibility.PUBLIC counts as public, and every other Visibility value returns false.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    // The reference fields gameTypes, settings, sets, armor and items are replaced by the matching
    // arguments, and this object's own UUID sets are dropped from the result. Nothing here checks
    // that the arguments match those UUIDs, so the caller must resolve them first. For example, if
    // gameTypes holds two UUIDs, gameTypeIn should hold the two GameTypeDto objects for them. A
    // null setsIn, armorIn or itemsIn gives a null field in the result. armorIn is a
    // FullItemsetTDto, even though armor is stored as one UUID.
    fun full(
        gameTypeIn: List<GameTypeDto>,
        settingIn: List<SettingDto>,
        setsIn: List<FullItemsetTDto>?,
        armorIn: FullItemsetTDto?,
        itemsIn: List<FullItemTDto>?
    ): FullMissionTDto = FullMissionTDto(
        uuid = uuid,
        metadata = metadata,
        texts = texts,
        gameTypes = gameTypeIn,
        settings = settingIn,
        actions = actions,
        twistMultiplier = twistMultiplier,
        twistSupported = twistSupported,
        missionsObjectives = missionsObjectives,
        optionalMissionsObjectives = optionalMissionsObjectives,
        victoryPoints = victoryPoints,
        alignmentPointsAchieved = alignmentPointsAchieved,
        alignmentPointsLost = alignmentPointsLost,
        minimumAlignment = minimumAlignment,
        maximumAlignment = maximumAlignment,
        attributeUpdate = attributeUpdate,
        sets = setsIn,
        armor = armorIn,
        items = itemsIn
    )
}
