/*
 * Holds a character in reference form, where the fraction, properties, item sets, armor, items,
 * game types and settings are stored only as UUIDs. Jackson maps it to and from JSON, ignoring
 * unknown keys on input and leaving out null fields on output. A caller first resolves those UUIDs
 * into full objects and then passes them to full(), which builds the expanded FullCharacterTDto.
 * The IFEntity methods derive the entity id, owner and public flag from uuid and metadata.
 */
package eu.renvelia.evilndivine.common.dto.transfer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullCharacterTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullFractionTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemsetTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Several Kotlin names differ from their JSON keys: corpsDto is "corps", gameTypes is "gameType"
 * and settings is "setting". Only corps, armor, gameType and setting may be absent. Every other
 * property is marked required.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CharacterTDto(
    @JsonProperty(value = "uuid", required = true)
    @Schema(description = "the uuid", required = true) val uuid: UUID,
    @JsonProperty(value = "fraction", required = true)
    @Schema(description = "the fraction", required = true) val fraction: UUID,
    @JsonProperty(value = "entityCommon", required = true)
    @Schema(description = "the entity common", required = true) val entityCommon: EntityCommonDto,
    @JsonProperty(value = "modelCommon", required = true)
    @Schema(description = "the model common", required = true) val modelCommon: ModelCommonDto,
    @JsonProperty(value = "texts", required = true)
    @Schema(description = "the texts", required = true) val texts: List<TextDto>,
    @JsonProperty(value = "metadata", required = true)
    @Schema(description = "the metadata", required = true) val metadata: MetadataDto,
    @JsonProperty(value = "corps", required = false)
    @Schema(description = "corp parts", required = false) val corpsDto: CorpsDto?,
    @JsonProperty(value = "attributes", required = true)
    @Schema(description = "the attribute", required = true) val attributes: AttributesDto,

    @JsonProperty(value = "properties", required = true)
    @Schema(description = "properties", required = true) val properties: Set<UUID>,
    @JsonProperty(value = "type", required = true)
    @Schema(description = "type", required = true) val type: UnitType,

    @JsonProperty(value = "sets", required = true)
    @Schema(description = "sets available", required = true) val sets: Set<UUID>,
    @JsonProperty(value = "armor", required = false)
    @Schema(description = "armor available", required = false) val armor: UUID?,
    @JsonProperty(value = "items", required = true)
    @Schema(description = "additional items available", required = true) val items: Set<UUID>,

    @JsonProperty(value = "gameType", required = false)
    @Schema(description = "preferred game types to apply; may be empty or not set", required = false) val gameTypes: Set<UUID>?,
    @JsonProperty(value = "setting", required = false)
    @Schema(description = "preferred setting to apply; may be empty or not set", required = false) val settings: Set<UUID>?,
) : IFEntity {
    // The resolved inputs are not checked against this object's UUID fields, so matching them is
    // up to the caller. The gameTypesIn and settingsIn parameters are non-null even when gameTypes
    // or settings is null, so an unset preference must be passed as an empty set.
    fun full(
        fractionIn: FullFractionTDto,
        propertiesIn: Set<PropertiesDto>,
        setsIn: Set<FullItemsetTDto>,
        armorIn: FullItemsetTDto?,
        itemsIn: Set<FullItemTDto>,
        gameTypesIn: Set<GameTypeDto>,
        settingsIn: Set<SettingDto>,
    ): FullCharacterTDto {
        // Arguments are passed by position, so reordering same-typed parameters in the
        // FullCharacterTDto constructor would silently swap values. Own fields are copied
        // unchanged, and the slot after propertiesIn always receives null.
        return FullCharacterTDto(
            uuid,
            fractionIn,
            entityCommon,
            modelCommon,
            texts,
            metadata,
            corpsDto,
            attributes,
            propertiesIn,
            null,
            type,
            setsIn,
            armorIn,
            itemsIn,
            gameTypesIn,
            settingsIn,
        )
    }


    override fun getID(): UUID {
        return uuid
    }

    override fun getOwner(): UUID? {
        // The owner is null when metadata carries none.
        return metadata.owner
    }

    override fun getPublic(): Boolean {
        // Only Visibility.PUBLIC gives true, and every other visibility value counts as not
        // public.
        return metadata.visibility == Visibility.PUBLIC
    }
}
