/*
 * Pairs an item with its text entries and joins the NAME texts of the item's properties in one
 * language into a comma-separated string.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType

data class ItemWithText(
    val item: Item,
    val texts : List<TextEntity>
) {
    fun getProperties(lang: LanguageType) : String {
        // "-" is shown when the item has no named properties
        var toSet = "-"
        item.getProperties().forEach {
            it.texts.find { texts -> texts.language == lang && texts.type == TextType.NAME }?.let { t ->
                if (toSet.isEmpty() || toSet == "-")
                    toSet = t.text
                else
                    toSet += ", ${t.text}"
            }
        }
        return toSet
    }
}
