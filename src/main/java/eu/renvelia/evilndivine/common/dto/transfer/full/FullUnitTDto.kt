/*
 * Holds the complete JSON-mapped description of a unit and offers it to calculation code through
 * the IFCalculableUnit interface. The description covers its fraction, texts, attributes,
 * equipment choices and preferred game types and settings. Jackson fills the constructor from the
 * JSON keys named in each property annotation, and the overridden methods hand back those same
 * fields, so calculation reads exactly what was deserialized. Ownership and visibility are not
 * stored directly but derived from the nested metadata. modelCommon, properties and points are
 * mutable, so later assignments show up in every following interface call.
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
 * Unknown JSON keys are skipped instead of failing the read, and null optional fields such as
 * points, armor or corps are left out when the object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FullUnitTDto(

    @Schema(description = "the uuid", required = true)
    @JsonProperty(required = true, value = "uuid")
    val uuid: UUID,

    @Schema(description = "the fraction", required = true)
    @JsonProperty(required = true, value = "fraction")
    val fraction: FullFractionTDto,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(required = true, value = "entityCommon")
    val entityCommon: EntityCommonDto,

    @Schema(description = "the model common", required = false)
    @JsonProperty(required = false, value = "modelCommon")
    var modelCommon: ModelCommonDto? = null,

    @Schema(description = "the texts", required = true)
    @JsonProperty(required = true, value = "texts")
    val texts: List<TextDto>,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(required = true, value = "metadata")
    val metadata: MetadataDto,

    @Schema(description = "corp parts", required = false)
    @JsonProperty(required = false, value = "corps")
    val corpsDto: CorpsDto? = null,

    @Schema(description = "the attribute modifications", required = true)
    @JsonProperty(required = true, value = "attributes")
    val attributes: AttributesDto,

    @Schema(description = "properties", required = true)
    @JsonProperty(required = true, value = "properties")
    var properties: Set<PropertiesDto>,

    @Schema(description = "the points", required = false)
    @JsonProperty(required = false, value = "points")
    var points: Int? = null,

    @Schema(description = "defines if this is a npc or not; default is not", required = false)
    @JsonProperty(required = false, value = "npc")
    val npc: Boolean? = null,

    @Schema(description = "type", required = true)
    @JsonProperty(required = true, value = "type")
    val type: UnitType,

    @Schema(description = "sets available", required = true)
    @JsonProperty(required = true, value = "sets")
    val sets: Set<FullItemsetTDto>,

    @Schema(description = "armor available", required = false)
    @JsonProperty(required = false, value = "armor")
    val armor: FullItemsetTDto? = null,

    @Schema(description = "additional items available", required = true)
    @JsonProperty(required = true, value = "items")
    val items: Set<FullItemTDto>,

    @Schema(description = "preferred game types to apply; may be empty or not set", required = false)
    @JsonProperty(required = false, value = "gameType")
    val gameTypes: Set<GameTypeDto>? = null,

    @Schema(description = "preferred setting to apply; may be empty or not set", required = false)
    @JsonProperty(required = false, value = "setting")
    val settings: Set<SettingDto>? = null

) : IFCalculableUnit  {

    // Returns the stored set itself, not a copy; a Set of FullItemTDto is accepted as a Set of
    // IFCalculableItem because Kotlin's read-only Set is covariant.
    override fun items(): Set<IFCalculableItem> {
        return items;
    }

    // Exposes the field mapped from the JSON key "sets" as the weapon sets; the separately held
    // armor set is not part of it.
    override fun weaponSets(): Set<IFCalculableSet> {
        return sets;
    }

    // Null when the JSON carried no armor, so callers have to handle a unit without armor.
    override fun armor(): IFCalculableSet? {
        return armor;
    }

    override fun unitType(): UnitType {
        return type;
    }

    override fun getID(): UUID {
        return this.uuid;
    }

    override fun attributes(): AttributesDto {
        return this.attributes;
    }

    // properties is a var, so this returns whatever set was assigned last, not necessarily the one
    // that was deserialized.
    override fun properties(): Set<PropertiesDto> {
        return this.properties;
    }

    override fun entityCommon(): EntityCommonDto {
        return this.entityCommon;
    }

    // Reads the owner from the nested metadata; the unit keeps no owner field of its own.
    override fun getOwner(): UUID {
        return this.metadata.owner;
    }

    // True only when the metadata visibility equals Visibility.PUBLIC; every other visibility
    // value yields false.
    override fun getPublic(): Boolean {
        return this.metadata.visibility == Visibility.PUBLIC;
    }

}
