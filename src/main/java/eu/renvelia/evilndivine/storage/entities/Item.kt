/*
 * Holds an item's stored data and, on construction, loads its linked properties from Storage.db.
 * It reads the property ids from item2property, then fetches each property with its text through
 * propertiesDao. getEffectiveAttributes adds every property's attribute bonuses to the base
 * attributes once and caches the sum. dto() turns the item and its loaded properties into an
 * ItemDto.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.entities.ItemDto
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.Range
import java.util.HashSet
import java.util.UUID

data class Item(
    val uuid: UUID,

    val metadata: Metadata,

    val attributes: Attributes,

    val entityCommon: EntityCommon,

    val corps: Corps,

    val range: Range?,

    var points: Int?,

    var alignment: Double?,

    var itemType: ItemType
) {
    // base attributes plus all property bonuses, computed lazily
    @Transient
    private var eAttributes: Attributes? = null
    @Transient
    private val properties = mutableListOf<PropertyWithText>()

    /**
     * Runs on every construction, including data-class copy(), so each new Item queries the
     * database.
     */
    init {
        initialise()
    }

    fun initialise() {
        loadProperties()
    }

    private fun loadProperties() {
        // Cleared first, so a repeated initialise() call does not duplicate entries.
        properties.clear()

        val mappedProperties = Storage.db.item2property().loadAllPropertiesByRef(uuid)
        mappedProperties.forEach {
            // Ids whose property lookup returns null are skipped rather than failing.
            Storage.db.propertiesDao().loadByIdWithText(it.propertyID)?.run {
                properties.add(this)
            }
        }
    }

    fun getProperties(): List<PropertyWithText> {
        return properties
    }

    fun getEffectiveAttributes(): Attributes {
        // Built on the first call only; later calls return the cached sum.
        if (null == eAttributes) {
            eAttributes = attributes.copy()
            properties.forEach {
                val bonus = it.property.attributes
                eAttributes!!.apply {
                    // A null on either side counts as 0; for example, base movement 4 with bonuses
                    // 1 and null from two properties gives 5.
                    movement = (movement ?: 0) + (bonus?.movement ?: 0)
                    fighting = (fighting ?: 0) + (bonus?.fighting ?: 0)
                    shooting = (shooting ?: 0) + (bonus?.shooting ?: 0)
                    armor = (armor ?: 0) + (bonus?.armor ?: 0)
                    magic = (magic ?: 0) + (bonus?.magic ?: 0)
                    moral = (moral ?: 0) + (bonus?.moral ?: 0)
                    hitpoints = (hitpoints ?: 0) + (bonus?.hitpoints ?: 0)
                }
            }
        }
        return eAttributes!!
    }

    fun dto(): ItemDto {
        // A HashSet, so property dtos that are equal appear only once.
        val props = HashSet<PropertiesDto>()
        properties.forEach {
            props.add(it.property.dto())
        }

        // Sends the base attributes, not the effective ones.
        return ItemDto(
            uuid,
            metadata.dto(),
            entityCommon.dto(),
            attributes.dto(),
            emptyList(),
            props,
            corps.dto(),
            range?.dto(),
            alignment,
            itemType
        )
    }
}
