/*
 * Declares a read-only contract for model entities. Text getters take a LanguageType and may
 * return null, and containsText offers a boolean check against a given string. The properties
 * expose attributes, item sets, property texts, identity, size, type, counts, points and
 * alignment.
 */
package eu.renvelia.evilndivine.model

import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import java.util.UUID

interface IFModell {
    fun getName(lang: LanguageType): String?
    fun getFluff(lang: LanguageType): String?
    fun containsText(toCheck : String) : Boolean
    /**
     * withWeapons is passed through to the implementation, which decides what it changes in the
     * returned text.
     */
    fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean) : String?
    fun getPropertiesWithArmor(lang: LanguageType) : String?
    fun getAllProperties(lang: LanguageType) : String?
    val entityType: EntityType?
    val attributesWithoutWeapons: Attributes
    val itemSets: List<ItemSetWithText>
    val allProperties: Set<PropertyWithText>
    /**
     * Nullable, so an implementation may report no parent.
     */
    val parentID: UUID?
    val size: Size
    val type: UnitType?
    val count : Int?
    val points : Int?
    val UUID: UUID
    val alignment : Double
}
