/*
 * Carries a full game list as JSON: an optional leader character, metadata, texts, optional
 * preferred game types and settings, and the unit entries, each pairing a full unit with its
 * count. Jackson ignores unknown fields on input and omits null values on output, so an unset
 * leader, gameTypes, settings or points is left out of the JSON. Because units is a List of
 * entries, nothing here merges two entries for the same unit. points is the only mutable property.
 * Unlike the fraction DTO, it implements IFEntity and exposes only the ID, owner and visibility.
 */
package eu.renvelia.evilndivine.common.dto.transfer.full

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
 * full transfer object of a game list
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullGameListTDto(
    @JsonProperty(value = "uuid", required = true) @Schema(
        description = "the uuid",
        required = true
    ) val uuid: UUID,
    @JsonProperty(value = "leader", required = false) @Schema(
        description = "the main character if no free game without a hero",
        required = false
    ) val leader: FullCharacterTDto? = null,
    @JsonProperty(value = "metadata", required = true) @Schema(
        description = "the metadata", required = true
    ) val metadata: MetadataDto,
    @JsonProperty(value = "texts", required = true) @Schema(
        description = "the texts, NAME, DESCRIPTION", required = true
    ) val texts: List<TextDto>,
    @JsonProperty(value = "gameTypes", required = false) @Schema(
        description = "preferred game types to apply; may be empty or not set", required = false
    ) val gameTypes: Set<GameTypeDto>? = null,
    @JsonProperty(value = "settings", required = false) @Schema(
        description = "preferred setting to apply; may be empty or not set", required = false
    ) val settings: Set<SettingDto>? = null,
    @JsonProperty(value = "units", required = true) @Schema(
        description = "the unit entries to play next to the leader", required = true
    ) val units: List<FullGameListEntryTDto>,
    @JsonProperty(value = "points", required = false) @Schema(
        description = "the points", required = false
    ) var points: Int? = null
) : IFEntity {
    override fun getID(): UUID = uuid
    /**
     * The owner is read from metadata, not from the leader character.
     */
    override fun getOwner(): UUID = metadata.owner
    /**
     * This is true only for Visibility.PUBLIC; every other value counts as not public.
     */
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC
}
