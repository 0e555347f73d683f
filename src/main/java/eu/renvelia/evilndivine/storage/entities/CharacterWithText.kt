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

/**
 * Texts are every TextEntity whose parent_uuid equals the character uuid, across all languages and
 * types.
 */
data class CharacterWithText(
    @Embedded val character: Character,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val texts: List<TextEntity>,
) : IFModell {

    override fun getUUID(): UUID {
        return character.uuid
    }

    /**
     * The parent is the character's fraction.
     */
    override fun getParentID(): UUID {
        return character.fraction
    }

    /**
     * Takes the first NAME text in that language. If none exists it returns an empty string, not
     * null.
     */
    override fun getName(lang: LanguageType): String {
        return texts.find { it.language == lang && it.type == TextType.NAME }?.text ?: ""
    }

    /**
     * Returns null when no FLUFF text exists for the language.
     */
    override fun getFluff(lang: LanguageType): String? {
        return texts.find { it.language == lang && it.type == TextType.FLUFF }?.text
    }

    override fun getSize(): Size {
        return character.modelCommon.size
    }

    override fun getAttributesWithoutWeapons(): Attributes {
        return character.attributesWithoutWeapons
    }

    override fun getAlignment(): Double {
        return character.alignment
    }

    /**
     * Matches case-insensitively against any text in any language or type.
     */
    override fun containsText(toCheck: String): Boolean {
        return texts.any { it.text.contains(toCheck, true) }
    }

    override fun getEntityType(): EntityType {
        return character.entityCommon.type
    }

    override fun getAllProperties(lang: LanguageType) = character.getAllProperties(lang)

    override fun getAllProperties() = character.allProperties

    /**
     * A character has no count.
     */
    override fun getCount(): Int? = null

    override fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean) =
        character.getItemTextsWithArmor(lang, withWeapons)

    override fun getPropertiesWithArmor(lang: LanguageType) = character.getPropertiesWithArmor(lang)

    /**
     * Null points become 0, so this never returns null.
     */
    override fun getPoints(): Int? = character.points ?: 0

    override fun getType(): UnitType = character.type

    override fun getItemSets(): List<ItemSetWithText> = character.itemsets
}
