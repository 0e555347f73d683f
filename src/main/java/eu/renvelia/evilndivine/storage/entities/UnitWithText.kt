/*
 * Pairs a stored unit row with its text rows so it can act as an IFModell. Room fills texts with
 * each TextEntity whose parent column matches the unit's uuid column. Name and fluff are looked up
 * there by language and text type, while everything else is read from the embedded unit.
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

data class UnitWithText(
    @Embedded
    val unit: Unit,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "parent"
    )
    val texts: List<TextEntity>
) : IFModell {
    override fun getPropertiesWithArmor(lang: LanguageType): String = unit.getPropertiesWithArmor(lang)

    override val allProperties: Set<PropertyWithText> get() = unit.getAllProperties()
    override fun getAllProperties(lang: LanguageType): String = unit.getAllProperties(lang)

    /**
     * Returns null when no name row exists for lang; no other language is tried.
     */
    override fun getName(lang: LanguageType): String? = texts.firstOrNull { (it.language == lang) && (it.type == TextType.NAME) }?.text

    override val attributesWithoutWeapons: Attributes get() = unit.getAttributesWithoutWeapons()
    /**
     * A unit without points reports 0, so this never yields null despite the nullable type.
     */
    override val points: Int? get() = unit.points ?: 0
    override val count: Int? get() = null
    override fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean): String = unit.getItemTextsWithArmor(lang, withWeapons)
    override fun getFluff(lang: LanguageType): String? = texts.firstOrNull { (it.language == lang) && (it.type == TextType.FLUFF) }?.text
    override val alignment: Double get() = unit.alignment
    override val size: Size get() = unit.modelCommon.size
    override val UUID: UUID get() = unit.uuid
    override val parentID: UUID? get() = unit.parentFraction?.UUID
    override val itemSets: List<ItemSetWithText> get() = unit.itemsets
    override val type: UnitType get() = unit.type
    /**
     * Checks every text of any language or type, ignoring case; for example, "orc" matches a fluff
     * text containing "Orcs".
     */
    override fun containsText(toCheck: String): Boolean = texts.any {it.text.contains(toCheck, true) }
    override val entityType: EntityType get() = unit.entityCommon.type
}
