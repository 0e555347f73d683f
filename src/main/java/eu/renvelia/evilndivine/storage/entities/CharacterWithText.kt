/*
 * Adapts a Room Character row and its TextEntity children to IFModell, so a character can be
 * handled like other models. Room fills texts with each TextEntity whose parent_uuid equals the
 * character's uuid. Name and fluff are picked from that list by language and TextType. Size,
 * attributes, properties, points and item sets are read from the embedded Character.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.Embedded
import androidx.room.Relation
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import java.util.UUID

data class CharacterWithText(
    @Embedded val character: Character,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val texts: List<TextEntity>,
) : IFModell {

    override val UUID: UUID
        get() = character.uuid

    override val parentID: UUID
        get() = character.fraction

    override fun getName(lang: LanguageType): String {
        // With no NAME text in the requested language, this yields an empty string, whereas
        // getFluff yields null in the same case.
        return texts.find { it.language == lang && it.type == TextType.NAME }?.text ?: ""
    }

    override fun getFluff(lang: LanguageType): String? {
        return texts.find { it.language == lang && it.type == TextType.FLUFF }?.text
    }

    override val size: Size
        get() = character.modelCommon.size

    override val attributesWithoutWeapons: Attributes
        get() = character.getAttributesWithoutWeapons()

    override val alignment: Double
        get() = character.getAlignment()

    override fun containsText(toCheck: String): Boolean {
        // Case-insensitive substring check over texts of every language and type, so "orc" matches
        // "Orcs".
        return texts.any { it.text.contains(toCheck, true) }
    }

    override val entityType: EntityType
        get() = character.entityCommon.type

    override fun getAllProperties(lang: LanguageType) = character.getAllProperties(lang)

    override val allProperties: Set<PropertyWithText>
        get() = character.getAllProperties()

    /**
     * Characters report no count and always return null.
     */
    override val count: Int?
        get() = null

    override fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean) =
        character.getItemTextsWithArmor(lang, withWeapons)

    override fun getPropertiesWithArmor(lang: LanguageType) = character.getPropertiesWithArmor(lang)

    override val points: Int?
        get() = character.points ?: 0

    override val type: UnitType
        get() = character.type

    override val itemSets: List<ItemSetWithText>
        get() = character.itemsets
}
