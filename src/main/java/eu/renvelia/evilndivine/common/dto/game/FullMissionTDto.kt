/*
 * Carries one complete mission as JSON, with its texts, game types, settings, objectives,
 * alignment bounds and rewards, plus optional actions, twist values, attribute changes and
 * treasure. Jackson builds it through the constructor, binding each JSON key to the parameter
 * named in its JsonProperty, while the Schema annotations describe the same fields for Swagger. It
 * also implements IFEntity: the id comes from uuid, and both owner and public status are read from
 * the nested metadata. Ownership and visibility therefore live only in MetadataDto, so changing
 * metadata changes how the entity reports both.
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
 * Unknown JSON keys are skipped instead of failing the read. On output, NON_NULL leaves out any
 * property that is null, so a mission without actions, twistMultiplier, optional objectives,
 * attributeUpdate, sets, armor or items writes no key for them at all. The annotations use the
 * param target, so Jackson binds them on the constructor parameters. Renaming a Kotlin parameter
 * does not change the JSON key, because each key is set explicitly in its JsonProperty.
 */
@Suppress("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullMissionTDto(
    @param:JsonProperty(required = true, value = "uuid")
    @param:Schema(description = "the uuid", required = true)
    val uuid: UUID,

    @param:JsonProperty(required = true, value = "metadata")
    @param:Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,

    @param:JsonProperty(required = true, value = "texts")
    @param:Schema(description = "the texts, INTRO,OUTRO,NAME", required = true)
    val texts: List<TextDto>,

    @param:JsonProperty(required = true, value = "gameTypes")
    @param:Schema(description = "game types", required = true)
    val gameTypes: List<GameTypeDto>,

    @param:JsonProperty(required = true, value = "settings")
    @param:Schema(description = "setting to apply", required = true)
    val settings: List<SettingDto>,

    @param:JsonProperty(required = false, value = "actions")
    @param:Schema(description = "special actions for this mission", required = false)
    val actions: Set<ActionTDto>? = null,

    @param:JsonProperty(required = false, value = "twistMultiplier")
    @param:Schema(description = "twist multiplier", required = false)
    val twistMultiplier: Float? = null,

    @param:JsonProperty(required = true, value = "twistSupported")
    @param:Schema(description = "twist supported", required = true)
    val twistSupported: Boolean = false,

    @param:JsonProperty(required = true, value = "missionsObjectives")
    @param:Schema(description = "missions objectives", required = true)
    val missionsObjectives: Set<MissionObjectiveTDto>,

    @param:JsonProperty(required = false, value = "optionalMissionsObjectives")
    @param:Schema(description = "optional missions objectives", required = false)
    val optionalMissionsObjectives: Set<MissionObjectiveTDto>? = null,

    @param:JsonProperty(required = true, value = "victoryPoints")
    @param:Schema(description = "victory points", required = true)
    val victoryPoints: Int,

    @param:JsonProperty(required = true, value = "alignmentPointsAchieved")
    @param:Schema(description = "alignment points on mission achieved", required = true)
    val alignmentPointsAchieved: Float,

    @param:JsonProperty(required = true, value = "alignmentPointsLost")
    @param:Schema(description = "alignment points on losing the mission", required = true)
    val alignmentPointsLost: Float,

    @param:JsonProperty(required = true, value = "minimumAlignment")
    @param:Schema(description = "minimum alignment", required = true)
    val minimumAlignment: Float,

    @param:JsonProperty(required = true, value = "maximumAlignment")
    @param:Schema(description = "maximum alignment", required = true)
    val maximumAlignment: Float,

    @param:JsonProperty(required = false, value = "attributeUpdate")
    @param:Schema(description = "the attribute modifications", required = false)
    val attributeUpdate: AttributesDto? = null,

    @param:JsonProperty(required = false, value = "sets")
    @param:Schema(description = "sets as treasure", required = false)
    val sets: List<FullItemsetTDto>? = null,

    @param:JsonProperty(required = false, value = "armor")
    @param:Schema(description = "armor as treasure", required = false)
    val armor: FullItemsetTDto? = null,

    @param:JsonProperty(required = false, value = "items")
    @param:Schema(description = "additional items as treasure", required = false)
    val items: List<FullItemTDto>? = null

) : IFEntity {
    // Returns the same UUID that is read and written under the JSON key uuid, so the entity id and
    // the transferred id always match.
    override fun getID(): UUID {
        return uuid
    }

    // There is no separate owner field, so the owner is whatever the nested MetadataDto reports.
    override fun getOwner(): UUID {
        return metadata.owner
    }

    // Gives true only when metadata visibility equals Visibility.PUBLIC. Any other visibility
    // value gives false.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
