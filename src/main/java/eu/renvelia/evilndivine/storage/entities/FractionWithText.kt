/*
 * Room relation result pairing a Fraction with the TextEntity rows whose parentId equals its uuid,
 * exposed through IFModell. Property members delegate to the Fraction, name and fluff come from
 * the first matching text, and the remaining unit-style members return fixed null, empty string or
 * empty list values.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import java.util.UUID

data class FractionWithText(
    @Embedded val fraction: Fraction,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "parentId",
    )
    val texts: List<TextEntity>,
) : IFModell {
    override fun getPropertiesWithArmor(lang: LanguageType): String = fraction.getPropertiesWithArmor(lang)
    override val allProperties: Set<PropertyWithText> get() = fraction.getAllProperties()
    override fun getAllProperties(lang: LanguageType): String = fraction.getAllProperties(lang)

    /**
     * Null when no NAME text exists for lang.
     */
    override fun getName(lang: LanguageType): String? = texts.firstOrNull { it.language == lang && it.type == TextType.NAME }?.text
    /**
     * Case-insensitive substring search over every text, whatever its language or type.
     */
    override fun containsText(toCheck: String): Boolean = texts.any { it.text.contains(toCheck, ignoreCase = true) }

    override val count: Int?
        @Ignore get() = null

    override val points: Int?
        @Ignore get() = null

    /**
     * Base attributes only; property bonuses from getEffectiveAttributes are not included.
     */
    override val attributesWithoutWeapons: Attributes get() = fraction.attributes

    override fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean): String = ""

    override fun getFluff(lang: LanguageType): String? = texts.firstOrNull { it.language == lang && it.type == TextType.FLUFF }?.text

    /**
     * Alignment, size, UUID, parentID and entityType read straight from the Fraction's embedded
     * components.
     */
    override val alignment: Double
        @Ignore get() = fraction.modelCommon.alignment

    override val size: Size
        @Ignore get() = fraction.modelCommon.size

    override val UUID: UUID
        @Ignore get() = fraction.uuid

    override val parentID: UUID?
        @Ignore get() = fraction.entityCommon.parent

    override val itemSets: List<ItemSetWithText>
        @Ignore get() = emptyList()

    override val type: UnitType?
        @Ignore get() = null

    override val entityType: EntityType
        @Ignore get() = fraction.entityCommon.type
}
