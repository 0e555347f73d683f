/*
 * Carries a complete character record between services as JSON and lets the calculation code treat
 * it as a unit. Jackson builds it from the constructor properties, and the same object then
 * answers the calculation interface by handing back its own fields. Visibility and owner are not
 * stored as separate fields. They are read from the nested metadata on each call.
 */
package eu.renvelia.evilndivine.common.dto.transfer.full

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableItem
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.ModelCommonDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.common.enums.Visibility

import io.swagger.v3.oas.annotations.media.Schema

import java.util.UUID

/**
 * Unknown JSON keys are skipped on read. Null properties are left out on write, so an unset
 * points, modelCommon, corps, armor, gameType or setting is absent from the output. Several JSON
 * keys differ from the Kotlin names: corps maps to corpsDto, gameType to gameTypes and setting to
 * settings. Only points is a var, so it is the one value that can be reassigned after
 * construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullCharacterTDto (

        @JsonProperty(value = "uuid", required = true)
        @Schema(description = "the uuid", required = true)
        val uuid: UUID,
        @JsonProperty(value = "fraction", required = true)
        @Schema(description = "the fraction", required = true)
        val fraction: FullFractionTDto,
        @JsonProperty(value = "entityCommon", required = true)
        @Schema(description = "the entity common", required = true)
        val entityCommon: EntityCommonDto,
        @JsonProperty(value = "modelCommon", required = false)
        @Schema(description = "the model common", required = false)
        val modelCommon: ModelCommonDto?,
        @JsonProperty(value = "texts", required = true)
        @Schema(description = "the texts", required = true)
        val texts: List<TextDto>,
        @JsonProperty(value = "metadata", required = true)
        @Schema(description = "the metadata", required = true)
        val metadata: MetadataDto,
        @JsonProperty(value = "corps", required = false)
        @Schema(description = "corp parts", required = false)
        val corpsDto: CorpsDto?,
        @JsonProperty(value = "attributes", required = true)
        @Schema(description = "the attribute modifications", required = true)
        val attributes: AttributesDto,
        @JsonProperty(value = "properties", required = true)
        @Schema(description = "properties", required = true)
        val properties: Set<PropertiesDto>,
        @JsonProperty(value = "points", required = false)
        @Schema(description = "the points", required = false)
        var points: Int? = null,

        // custom extension for calculations
        @JsonProperty(value = "type", required = true)
        @Schema(description = "type", required = true)
        val type: UnitType,
        @JsonProperty(value = "sets", required = true)
        @Schema(description = "sets available", required = true)
        val sets: Set<FullItemsetTDto>,
        @JsonProperty(value = "armor", required = false)
        @Schema(description = "armor available", required = false)
        val armor: FullItemsetTDto?,
        @JsonProperty(value = "items", required = true)
        @Schema(description = "additional items available", required = true)
        val items: Set<FullItemTDto>,
        @JsonProperty(value = "gameType", required = false)
        @Schema(description = "preferred game types to apply; may be empty or not set", required = false)
        val gameTypes: Set<GameTypeDto>?,
        @JsonProperty(value = "setting", required = false)
        @Schema(description = "preferred setting to apply; may be empty or not set", required = false)
        val settings: Set<SettingDto>?

    ) : IFCalculableUnit {

    // The generic cast is unchecked because of type erasure, so the elements are not inspected
    // here. Callers receive the same set instance the constructor was given.
    override fun items(): Set<IFCalculableItem> = items as Set<IFCalculableItem>

    // Hands the sets over under the calculation interface type. Armor comes from its own field
    // through armor(), not from this set.
    override fun weaponSets(): Set<IFCalculableSet> = sets as Set<IFCalculableSet>

    // This is nullable, so a character without armor yields null, and calculation callers must
    // handle that case.
    override fun armor(): IFCalculableSet? = armor

    override fun unitType(): UnitType = type

    override fun getID(): UUID = uuid

    override fun attributes(): AttributesDto = attributes

    override fun properties(): Set<PropertiesDto> = properties

    override fun entityCommon(): EntityCommonDto = entityCommon

    // Returns true only when the metadata visibility is exactly PUBLIC. Any other visibility value
    // gives false.
    override fun getPublic(): Boolean = metadata.visibility == Visibility.PUBLIC

    // The owner comes from metadata on each call, so a change to the metadata object is reflected
    // here.
    override fun getOwner(): UUID = metadata.owner

}
