/*
 * A data class for one character unit, read from and written to JSON by Jackson and described for
 * the API schema by Swagger annotations. The shared fields go to the AbstractModel constructor,
 * and the rest are character-specific: fraction, unit type, weapon sets, armor, extra items and
 * preferred game types and settings. Its override methods expose these fields through the
 * IFCalculableUnit contract so calculation code can read the unit without knowing the DTO. Those
 * methods hand back the instance's own collections, not copies, so any change made through them
 * changes this object.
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
 * Extra JSON fields are skipped instead of failing deserialization, and on output null optional
 * fields such as modelCommon, corpsDto, armor, gameType and setting are left out rather than
 * written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CharacterDto(
	@JsonProperty("uuid", required = true)
	@Schema(description = "the uuid", required = true)
	override val uuid: UUID,
	@JsonProperty("fraction", required = true)
	@Schema(description = "the fraction", required = true)
	val fraction: UUID,
	@JsonProperty("entityCommon", required = true)
	@Schema(description = "the entity common", required = true)
	override val entityCommon: EntityCommonDto,
	@JsonProperty("modelCommon", required = false)
	@Schema(description = "the model common", required = false)
	override val modelCommon: ModelCommonDto?,
	@JsonProperty("texts", required = true)
	@Schema(description = "the texts", required = true)
	override val texts: MutableList<TextDto>,
	@JsonProperty("metadata", required = true)
	@Schema(description = "the metadata", required = true)
	override val metadata: MetadataDto,
	@JsonProperty("corps", required = false)
	@Schema(description = "corp parts", required = false)
	override val corpsDto: CorpsDto?,
	@JsonProperty("attributes", required = true)
	@Schema(description = "the attribute modifications", required = true)
	override val attributes: AttributesDto,
	@JsonProperty("properties", required = true)
	@Schema(description = "properties", required = true)
	override val properties: MutableSet<PropertiesDto>,
	@JsonProperty("type", required = true)
	@Schema(description = "type", required = true)
	val type: UnitType,
	@JsonProperty("sets", required = true)
	@Schema(description = "sets available", required = true)
	val sets: MutableSet<ItemSetDto>,
	@JsonProperty("armor", required = false)
	@Schema(description = "armor available", required = false)
	val armor: ItemSetDto?,
	@JsonProperty("items", required = true)
	@Schema(description = "additional items available", required = true)
	val items: MutableSet<ItemDto>,
	@JsonProperty("gameType", required = false)
	@Schema(description = "preferred game types to apply", required = false)
	val gameType: MutableSet<GameTypeDto>?,
	@JsonProperty("setting", required = false)
	@Schema(description = "preferred setting to apply", required = false)
	val setting: MutableSet<SettingDto>?
) : AbstractModel(modelCommon, corpsDto, texts, metadata, uuid, attributes, properties, entityCommon), IFCalculableUnit {

	@Suppress("UNCHECKED_CAST")
	override fun items(): MutableSet<IFCalculableItem> {
		// The cast only relabels the same set, since generics are erased at runtime, so it never
		// fails here and callers that add through the result write straight into items.
		return items as MutableSet<IFCalculableItem>
	}

	// Each call returns the same object as the sets field, not a copy, so other changes to sets
	// show up in the returned set.
	@Suppress("UNCHECKED_CAST")
	override fun weaponSets(): MutableSet<out IFCalculableSet> {
		// The out projection lets callers read elements as IFCalculableSet but not add elements
		// through this view, and the erased generic cast never fails at runtime.
		return sets as MutableSet<out IFCalculableSet>
	}

	// A null armor passes through as null, and a non-null value must be an IFCalculableSet
	// instance or this cast throws at runtime.
	override fun armor(): IFCalculableSet? {
		return armor as IFCalculableSet?;
	}

	// The unit type comes from the JSON type field, which is required on input.
	override fun unitType(): UnitType {
		return type
	}

	// The id given here is the same uuid that was passed to AbstractModel.
	override fun getID(): UUID {
		return uuid
	}

	override fun attributes(): AttributesDto {
		return attributes
	}

	override fun properties(): MutableSet<PropertiesDto> {
		return properties
	}

	override fun entityCommon(): EntityCommonDto {
		return entityCommon
	}

	// The owner is read from metadata on each call and may be null.
	override fun getOwner(): UUID? {
		return metadata.owner
	}

	// a character counts as public when its metadata marks it visible to everyone
	override fun getPublic(): Boolean {
		// Any other Visibility value makes this false, so the check needs an exact match with
		// PUBLIC.
		return metadata.visibility == Visibility.PUBLIC
	}
}
