/*
 * Bundles a whole campaign for JSON transfer: texts, preferred game types and settings, one full
 * start scenario, a list of storylines under the scenarios key, and optional image strings. Like
 * the event DTO, it implements IFEntity. It takes its id from uuid and gets owner and public
 * status from the nested metadata, so code that uses that interface can handle a campaign like any
 * other entity.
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
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON keys are ignored on read. On write, teaserImage and setupImage are left out when
 * null. The non-null lists are still written when empty, since NON_NULL only drops nulls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullCampaignTDto(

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
    @Schema(description = "preferred game types to apply; may be empty or not set", required = true)
    val gameTypes: List<GameTypeDto>,

    @JsonProperty(required = true, value = "settings")
    @Schema(description = "preferred setting to apply; may be empty or not set", required = true)
    val settings: List<SettingDto>,

    @JsonProperty(required = true, value = "startScenario")
    @Schema(description = "the starting scenario to play", required = true)
    val startScenario: FullScenarioTDto,

    @JsonProperty(required = true, value = "scenarios")
    @Schema(description = "the scenarios to play", required = true)
    val scenarios: List<FullStorylineTDto>,

    @JsonProperty(required = false, value = "teaserImage")
    @Schema(description = "teaser to set", required = false)
    val teaserImage: String? = null,

    @JsonProperty(required = false, value = "setupImage")
    @Schema(description = "setup image to apply", required = false)
    val setupImage: String? = null,

    ) : IFEntity {
    // Returns uuid unchanged as the entity id.
    override fun getID(): UUID {
        return uuid
    }

    // Ownership comes from metadata.owner, so the campaign has no separate owner field.
    override fun getOwner(): UUID {
        return metadata.owner
    }

    // Public only when the metadata visibility equals Visibility.PUBLIC; a campaign with any other
    // visibility returns false.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
