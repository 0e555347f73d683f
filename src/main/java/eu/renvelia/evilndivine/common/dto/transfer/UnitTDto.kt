/*
 * Carries a unit over JSON as a Jackson-mapped record whose links to its fraction, properties,
 * item sets, armor, items, game types and settings are held only as UUIDs. The caller must load
 * those referenced objects first and hand them to full(), which builds the resolved FullUnitTDto
 * and copies the unit's own embedded parts over unchanged. The IFEntity methods read identity from
 * uuid, and ownership and visibility from metadata, so code that works on any IFEntity can treat
 * units the same way.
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
import eu.renvelia.evilndivine.common.dto.transfer.full.FullFractionTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullItemsetTDto
import eu.renvelia.evilndivine.common.dto.transfer.full.FullUnitTDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.common.enums.Visibility
import io.swagger.v3.oas.annotations.media.Schema
import java.util.UUID

/**
 * Unknown JSON fields are ignored instead of failing the read, and null fields (modelCommon,
 * corps, npc, armor, gameType, setting) are left out when writing. Several JSON keys differ from
 * the Kotlin names: "corps" maps to corpsDto, "gameType" to gameTypes and "setting" to settings.
 * The nullable parameters are exactly those marked required = false, and the Schema texts feed the
 * generated API description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UnitTDto(
    @param:JsonProperty(value = "uuid", required = true)
    @param:Schema(description = "the uuid", required = true)
    val uuid: UUID,
    @param:JsonProperty(value = "fraction", required = true)
    @param:Schema(description = "the fraction", required = true)
    val fraction: UUID,
    @param:JsonProperty(value = "entityCommon", required = true)
    @param:Schema(description = "the entity common", required = true)
    val entityCommon: EntityCommonDto,
    @param:JsonProperty(value = "modelCommon", required = false)
    @param:Schema(description = "the model common", required = false)
    val modelCommon: ModelCommonDto?,
    @param:JsonProperty(value = "texts", required = true)
    @param:Schema(description = "the texts", required = true)
    val texts: List<TextDto>,
    @param:JsonProperty(value = "metadata", required = true)
    @param:Schema(description = "the metadata", required = true)
    val metadata: MetadataDto,
    @param:JsonProperty(value = "corps", required = false)
    @param:Schema(description = "corp parts", required = false)
    val corpsDto: CorpsDto?,
    @param:JsonProperty(value = "attributes", required = true)
    @param:Schema(description = "the attribute modifications", required = true)
    val attributes: AttributesDto,
    @param:JsonProperty(value = "properties", required = true)
    @param:Schema(description = "properties", required = true)
    val properties: Set<UUID>,
    @param:JsonProperty(value = "npc", required = false)
    @param:Schema(description = "defines if this is a npc or not; default is not", required = false)
    val npc: Boolean? = null,
    @param:JsonProperty(value = "type", required = true)
    @param:Schema(description = "type", required = true)
    val type: UnitType,
    @param:JsonProperty(value = "sets", required = true)
    @param:Schema(description = "sets available", required = true)
    val sets: Set<UUID>,
    @param:JsonProperty(value = "armor", required = false)
    @param:Schema(description = "armor available", required = false)
    val armor: UUID?,
    @param:JsonProperty(value = "items", required = true)
    @param:Schema(description = "additional items available", required = true)
    val items: Set<UUID>,
    @param:JsonProperty(value = "gameType", required = false)
    @param:Schema(description = "preferred game types to apply; may be empty or not set", required = false)
    val gameTypes: Set<UUID>?,
    @param:JsonProperty(value = "setting", required = false)
    @param:Schema(description = "preferred setting to apply; may be empty or not set", required = false)
    val settings: Set<UUID>?,
) : IFEntity {

    // Builds the resolved form: the caller passes the already-loaded objects for each UUID
    // reference held here. The counterpart sets are not checked against the ids in this object.
    // npc is passed through as is, so null stays null.
    fun full(
        fractionIn: FullFractionTDto,
        propertiesIn: Set<PropertiesDto>,
        setsIn: Set<FullItemsetTDto>,
        armorIn: FullItemsetTDto?,
        itemsIn: Set<FullItemTDto>,
        gameTypesIn: Set<GameTypeDto>,
        settingsIn: Set<SettingDto>

    ): FullUnitTDto {
        // gameTypesIn and settingsIn are non-null even though gameTypes and settings here may be
        // null, so the caller must pass a set, possibly empty, in either case. The constructor
        // already sets modelCommon, and the branch below then reassigns it on the result.
        val ret = FullUnitTDto(
            uuid = uuid,
            fraction = fractionIn,
            entityCommon = entityCommon,
            modelCommon = modelCommon,
            texts = texts,
            metadata = metadata,
            corpsDto = corpsDto,
            attributes = attributes,
            properties = propertiesIn,
            npc = npc,
            type = type,
            sets = setsIn,
            armor = armorIn,
            items = itemsIn,
            gameTypes = gameTypesIn,
            settings = settingsIn,
        )

        // fall back to the fraction's model when the unit has none of its own
        if (modelCommon == null) {
            // For example, a unit sent without a modelCommon takes the model of the fraction
            // passed in, so the fraction's model shows up on the resolved unit.
            ret.modelCommon = fractionIn.modelCommon
        } else {
            ret.modelCommon = modelCommon
        }

        return ret
    }

    // The uuid field is the entity id for IFEntity, so two units with the same uuid count as the
    // same entity.
    override fun getID(): UUID {
        return uuid
    }

    // The owner is read from metadata and can be null, which passes straight through to callers of
    // IFEntity.
    override fun getOwner(): UUID? {
        return metadata.owner
    }

    // Only Visibility.PUBLIC returns true; every other visibility value counts as not public.
    override fun getPublic(): Boolean {
        return metadata.visibility == Visibility.PUBLIC
    }
}
