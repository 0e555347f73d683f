/*
 * Holds a campaign template that points to game types and settings only by UUID and embeds its
 * start scenario and storylines as template DTOs. It serves as an IFEntity by reading its id from
 * uuid and its owner and visibility from metadata. full() builds a FullCampaignTDto once the
 * caller has turned those references into complete DTOs. Null image fields are left out of JSON
 * output, and unknown input properties are ignored.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CampaignTDto(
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
  val gameTypes: List<UUID>,
  @JsonProperty(required = true, value = "settings")
  @Schema(description = "preferred setting to apply; may be empty or not set", required = true)
  val settings: List<UUID>,

  @JsonProperty(required = true, value = "startScenario")
  @Schema(description = "the starting scenario to play", required = true)
  val startScenario: ScenarioTDto,

  @JsonProperty(required = true, value = "scenarios")
  @Schema(description = "the scenarios to play", required = true)
  val scenarios: Set<StorylineTDto>,
  @JsonProperty(required = false, value = "teaserImage")
  @Schema(description = "teaser to set", required = false)
  val teaserImage: String? = null,
  @JsonProperty(required = false, value = "setupImage")
  @Schema(description = "setup image to apply", required = false)
  val setupImage: String? = null,
) : IFEntity {
  override fun getID(): UUID {
    return this.uuid
  }

  override fun getOwner(): UUID {
    return metadata.owner
  }

  override fun getPublic(): Boolean {
    return this.metadata.visibility == Visibility.PUBLIC
  }

  // Copies uuid, metadata, texts and both images unchanged and swaps in the given lists for the
  // gameTypes, settings, start scenario and scenarios. Nothing here checks that gameTypeIn or
  // settingIn match the UUIDs held in gameTypes or settings, so the caller must resolve them. The
  // scenarios Set becomes whatever list order the caller passes in.
  fun full(
    gameTypeIn: List<GameTypeDto>,
    settingIn: List<SettingDto>,
    startScenarioIn: FullScenarioTDto,
    scenariosIn: List<FullStorylineTDto>
  ): FullCampaignTDto {
    // The arguments are positional, so their order must follow the parameter order of the
    // FullCampaignTDto constructor.
    return FullCampaignTDto(
      this.uuid,
      this.metadata,
      this.texts,
      gameTypeIn,
      settingIn,
      startScenarioIn,
      scenariosIn,
      this.teaserImage,
      this.setupImage,
    )
  }
}
