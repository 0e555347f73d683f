/*
 * Holds a unit list in JSON form: a leader, texts, preferred game types and settings, and unit
 * entries, with the linked objects kept as UUIDs. It answers the IFEntity queries from its own
 * uuid and metadata, and full() builds a FullGameListTDto from objects the caller has already
 * resolved.
 */
package eu.renvelia.evilndivine.common.dto.game

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullCharacterTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullGameListEntryTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullGameListTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * When reading, unknown JSON properties are skipped. When writing, optional fields that are null,
 * such as leader, gameTypes or settings, are left out instead of being sent as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GameListTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(description = "the uuid", required = true)
    val uuid: UUID,

    /**
     * the uuid of a leader
     */
    @JsonProperty(value = "leader", required = false)
    @Schema(description = "the leader uuid, may be the main character", required = false)
    val leader: UUID? = null,

    @JsonProperty(value = "metadata", required = true)
    @Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,

    @JsonProperty(value = "texts", required = true)
    @Schema(description = "the texts, NAME, DESCRIPTION", required = true)
    val texts: List<TextDto>,

    @JsonProperty(value = "gameTypes", required = false)
    @Schema(description = "preferred game types to apply; may be empty or not set", required = false)
    val gameTypes: Set<UUID>? = null,

    @JsonProperty(value = "settings", required = false)
    @Schema(description = "preferred setting to apply; may be empty or not set", required = false)
    val settings: Set<UUID>? = null,

    @JsonProperty(value = "units", required = true)
    @Schema(description = "the unit entries to play next to the leader", required = true)
    val units: List<GameListEntryTDto>

) : IFEntity {
    override fun getID(): UUID = uuid

    override fun getOwner(): UUID? = metadata.owner

    /**
     * This is true only when the metadata visibility is exactly PUBLIC, and false for any other
     * value.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    /**
     * The units parameter shadows the property of the same name, so the result gets the resolved
     * entries, not the stored ones. The leader UUID is not passed on; mainChar takes its place,
     * and gt and s replace the gameTypes and settings UUIDs.
     */
    fun full(
        gt: Set<GameTypeDto>,
        s: Set<SettingDto>,
        mainChar: FullCharacterTDto?,
        units: List<FullGameListEntryTDto>
    ): FullGameListTDto = FullGameListTDto(uuid, mainChar, metadata, texts, gt, s, units)
}
