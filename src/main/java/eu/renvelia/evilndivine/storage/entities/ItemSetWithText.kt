/*
 * Pairs an item set with its text entries and builds display strings from them. getText uses the
 * set's own text for a language and type, falls back to the joined texts of its items, and keeps
 * the result in the transient fields below until a call asks for another language or type.
 * getProperties and getPropertyNames gather the NAME texts of the set's own properties first, then
 * those of each item's properties. Properties with no NAME text in the requested language are
 * skipped.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType

data class ItemSetWithText(
    val itemSet: ItemSet,
    val texts : List<TextEntity>
) {
    /**
     * These cache fields are declared outside the constructor, so the data class's equals,
     * hashCode, toString and copy ignore them.
     */
    @Transient
    private var text: String? = null
    @Transient
    private var cachedLanguage: LanguageType? = null
    @Transient
    private var cachedType: TextType? = null
    /**
     * Stores the result of the last call and returns it while later calls ask for the same language
     * and type. When the set has no text of its own, the texts of its items are joined, e.g.
     * "Sword, Shield".
     */
    fun getText(languageType: LanguageType, textType: TextType): String {
        // Work is redone only when nothing is cached yet or the language or type differs from the
        // cached pair. A result that is an empty string is not null, so it is cached as well.
        if (text == null || cachedLanguage != languageType || cachedType != textType) {
            cachedLanguage = languageType
            cachedType = textType
            // Several entries may match, but only the first is used further down.
            val textSet = texts.filter { it.type == textType && it.language == languageType }
            if (textSet.isEmpty()) {
                // no own text: join the texts of the contained items
                text = ""
                itemSet.items.forEach { entityWithText ->
                    entityWithText.texts.find { it.language == languageType && it.type == textType }?.let {
                        text += ", ${it.text}"
                    }
                }
                // Every appended piece starts with ", ", so dropping the first separator turns ",
                // Sword, Shield" into "Sword, Shield".
                text = text!!.removePrefix(", ")
            } else {
                text = textSet[0].text
            }
        }
        return text!!
    }

    /**
     * Unlike ItemWithText.getProperties, this returns an empty string when no name is found.
     * Duplicates are kept, so a set property "Fire" and an item property "Fire" give "Fire, Fire".
     */
    fun getProperties(lang: LanguageType) : String {
        var toSet = ""
        itemSet.properties.forEach {
            it.texts.find { texts -> texts.language == lang && texts.type == TextType.NAME }?.let { t ->
                if (toSet.isEmpty())
                    toSet = t.text
                else
                    toSet += ", ${t.text}"
            }
        }
        itemSet.items.forEach { itemWithText ->
            itemWithText.item.getProperties().forEach {
                it.texts.find { texts -> texts.language == lang && texts.type == TextType.NAME }?.let { t ->
                    if (toSet.isEmpty())
                        toSet = t.text
                    else
                        toSet += ", ${t.text}"
                }
            }
        }
        return toSet
    }

    /**
     * Gathers names in the same order as getProperties, but returns them as a list instead of one
     * joined string.
     */
    fun getPropertyNames(lang: LanguageType) : List<String> {
        val txts : MutableList<String> = mutableListOf()
        itemSet.properties.forEach {
            it.texts.find { texts -> texts.language == lang && texts.type == TextType.NAME }?.let { t ->
                txts.add(t.text)
            }
        }
        itemSet.items.forEach { itemWithText ->
            itemWithText.item.getProperties().forEach {
                it.texts.find { texts -> texts.language == lang && texts.type == TextType.NAME }?.let { t ->
                    txts.add(t.text)
                }
            }
        }
        return txts
    }
}
