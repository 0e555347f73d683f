/*
 * Holds one unit as a Jackson-mapped data object and exposes it to the calculation layer through
 * IFCalculableUnit. Reading ignores unknown JSON keys, and writing leaves out fields whose value
 * is null, such as a missing armor, npc flag, game types or settings. The shared model fields
 * (uuid, texts, metadata, attributes, properties and the common entity and model parts) are also
 * handed to AbstractModel in the constructor. Each interface method reads a field directly, and
 * only the owner and public-flag methods derive a value, both from the metadata.
 */
package eu.renvelia.evilndivine.common.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableItem
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.complex.ItemSetDto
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
 * The unit dto.
 *
 * @property uuid              the uuid
 * @property fraction          the fraction uuid
 * @property entityCommon      the common information
 * @property modelCommon       the common model information
 * @property texts             the texts
 * @property metadata          the metadata
 * @property corpsDto          the unit body parts
 * @property attributes        the unit attributes
 * @property properties        the unit properties
 * @property npc               defines if this is a npc or not; default is not
 * @property type              the unit type
 * @property sets              sets available
 * @property armor             armor available
 * @property items             additional items available
 * @property gameType          preferred gametype to apply
 * @property setting           preferred setting to apply
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UnitDto(
    @Schema(description = "the uuid", required = true)
    @JsonProperty(value = "uuid", required = true)
    override val uuid: UUID,

    @Schema(description = "the fraction", required = true)
    @JsonProperty(value = "fraction", required = true)
    val fraction: UUID,

    @Schema(description = "the entity common", required = true)
    @JsonProperty(value = "entityCommon", required = true)
    override val entityCommon: EntityCommonDto,

    @Schema(description = "the model common", required = false)
    @JsonProperty(value = "modelCommon", required = false)
    override val modelCommon: ModelCommonDto?,

    @Schema(description = "the texts", required = true)
    @JsonProperty(value = "texts", required = true)
    override val texts: List<TextDto>,

    @Schema(description = "the metadata", required = true)
    @JsonProperty(value = "metadata", required = true)
    override val metadata: MetadataDto,

    @Schema(description = "corp parts", required = false)
    @JsonProperty(value = "corps", required = false)
    override val corpsDto: CorpsDto?,

    @Schema(description = "the attribute modifications", required = true)
    @JsonProperty(value = "attributes", required = true)
    override val attributes: AttributesDto,

    @Schema(description = "properties", required = true)
    @JsonProperty(value = "properties", required = true)
    override val properties: Set<PropertiesDto>,

    @Schema(description = "defines if this is a npc or not; default is not", required = false)
    @JsonProperty(value = "npc", required = false)
    val npc: Boolean? = null,

    @Schema(description = "type", required = true)
    @JsonProperty(value = "type", required = true)
    val type: UnitType,

    @Schema(description = "sets available", required = true)
    @JsonProperty(value = "sets", required = true)
    val sets: Set<ItemSetDto>,

    @Schema(description = "armor available", required = false)
    @JsonProperty(value = "armor", required = false)
    val armor: ItemSetDto?,

    @Schema(description = "additional items available", required = true)
    @JsonProperty(value = "items", required = true)
    val items: Set<ItemDto>,

    @Schema(description = "preferred game types to apply", required = false)
    @JsonProperty(value = "gameType", required = false)
    val gameType: Set<GameTypeDto>?,

    @Schema(description = "preferred setting to apply", required = false)
    @JsonProperty(value = "setting", required = false)
    val setting: Set<SettingDto>?
) : AbstractModel(modelCommon, corpsDto, texts, metadata, uuid, attributes, properties, entityCommon),
    IFCalculableUnit {
    // Returns the declared unit type as deserialized; no check or fallback is applied, since the
    // field is required and non-null.
    override fun unitType(): UnitType {
        return this.type
    }

    // Returns the unit's own item set as it is. This type-checks because Kotlin's read-only Set is
    // covariant, so a Set<ItemDto> can be returned where Set<IFCalculableItem> is expected.
    override fun items(): Set<IFCalculableItem> {
        return this.items
    }

    // Exposes the sets field as the weapon sets. The armor set is a separate field and is not
    // added here, so calculations that need both must also call armor().
    override fun weaponSets(): Set<IFCalculableSet> {
        return this.sets
    }

    // Returns null when the JSON had no armor entry, so callers must handle a unit without an
    // armor set.
    override fun armor(): IFCalculableSet? {
        return this.armor
    }

    // Uses the same uuid that the constructor passes to AbstractModel, so the calculation ID and
    // the model ID match.
    override fun getID(): UUID {
        return this.uuid
    }

    // Returns the attribute modifications exactly as deserialized, without merging any item or set
    // values.
    override fun attributes(): AttributesDto {
        return this.attributes
    }

    // Returns the properties set unchanged; because it is a Set, equal entries from the JSON
    // appear only once.
    override fun properties(): Set<PropertiesDto> {
        return this.properties
    }

    // Hands back the required common entity data that was also passed to AbstractModel.
    override fun entityCommon(): EntityCommonDto {
        return this.entityCommon
    }

    // Reads the owner from the metadata rather than from a field of its own; metadata is required,
    // so it is always present here.
    override fun getOwner(): UUID {
        return this.metadata.owner
    }

    // Returns true only when the metadata visibility equals Visibility.PUBLIC. For example, a unit
    // whose visibility is any other Visibility constant yields false.
    override fun getPublic(): Boolean {
        return this.metadata.visibility == Visibility.PUBLIC
    }
}
