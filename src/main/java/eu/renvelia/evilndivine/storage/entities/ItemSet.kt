/*
 * Maps a Room row of the itemset table and adds values derived from the items and properties
 * linked to it. Building an instance runs initialise, which reads the two join tables through
 * Storage.db and loads each linked item or property with its text. The getters for attributes,
 * corps, alignment, range and points work out their result on first call and keep it in transient
 * fields, which Room and serialization both skip. initialise reloads the lists but leaves values
 * already kept as they are.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.common.dto.complex.ItemSetDto
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.Range
import java.util.UUID

@Entity(tableName = "itemset")
data class ItemSet(

    @PrimaryKey
    val uuid: UUID,

    @Embedded val metadata: Metadata,

    @Embedded val attributes: Attributes,

    @Embedded val entityCommon: EntityCommon,

    @ColumnInfo(name = "setType")
    var setType: SetType
) {

    /**
     * Stays null when no item has an alignment, so each call in that case runs the check again.
     */
    @Ignore
    @Transient
    private var alignment: Double? = null

    @Ignore
    @Transient
    private var corps: Corps? = null

    /**
     * Kept sum of the base attributes, the property bonuses and each item's effective attributes.
     */
    @Ignore
    @Transient
    private var eAttributes: Attributes? = null

    @Ignore
    @Transient
    var points: Int? = null

    @Ignore
    @Transient
    private var range: MutableList<Range>? = null

    /**
     * A val, so loadItems clears and refills the same list.
     */
    @Ignore
    @Transient
    val items: MutableList<ItemWithText> = mutableListOf()

    @Ignore
    @Transient
    var properties: MutableList<PropertyWithText> = mutableListOf()

    /**
     * Runs on every construction, including when Room builds rows, so Storage.db must be ready
     * before any ItemSet is created.
     */
    init {
        initialise()
    }

    fun initialise() {
        loadItems()
        loadProperties()
    }

    private fun loadItems() {
        items.clear()
        // Each mapping is looked up on its own, and a missing item is dropped, so items can be
        // shorter than the mapping list.
        val mappedItems = Storage.db.itemset2item().loadAllBySet(uuid)
        mappedItems.forEach {
            val itemFound = Storage.db.itemDao().loadByIdWithText(it.itemID)
            if (itemFound != null) {
                this.items.add(itemFound)
            }
        }
    }

    private fun loadProperties() {
        properties.clear()
        // Same pattern as loadItems: properties whose row is not found are skipped.
        val mappedProperties = Storage.db.itemset2property().loadAllPropertiesByRef(uuid)
        mappedProperties.forEach {
            val propertyFound = Storage.db.propertiesDao().loadByIdWithText(it.propertyID)
            if (propertyFound != null) {
                properties.add(propertyFound)
            }
        }
    }

    fun getEffectiveAttributes(): Attributes {
        if (eAttributes == null) {
            // Works on a copy, so the embedded attributes stay the stored base values. A null
            // field counts as 0 once it is added to, for example base fighting 3, a property with
            // +1 and an item at 2 give 6. With no properties and no items, null fields stay null.
            eAttributes = attributes.copy()
            for (data in properties) {
                eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (data.property.attributes?.movement ?: 0)
                eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (data.property.attributes?.fighting ?: 0)
                eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (data.property.attributes?.shooting ?: 0)
                eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (data.property.attributes?.armor ?: 0)
                eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (data.property.attributes?.magic ?: 0)
                eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (data.property.attributes?.moral ?: 0)
                eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (data.property.attributes?.hitpoints ?: 0)
            }
            for (item in items) {
                // Uses the item's own effective attributes, so bonuses at item level are included.
                val ia = item.item.getEffectiveAttributes()
                eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (ia.movement ?: 0)
                eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (ia.fighting ?: 0)
                eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (ia.shooting ?: 0)
                eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (ia.armor ?: 0)
                eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (ia.magic ?: 0)
                eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (ia.moral ?: 0)
                eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (ia.hitpoints ?: 0)
            }
        }
        return eAttributes!!
    }

    fun getCorps(): Corps {
        if (corps == null) {
            // Adds every item's count for each body slot onto a new Corps.
            corps = Corps()
            for (item in items) {
                corps!!.heads += item.item.corps.heads
                corps!!.foot += item.item.corps.foot
                corps!!.hands += item.item.corps.hands
                corps!!.torso += item.item.corps.torso
                corps!!.tail += item.item.corps.tail
            }
        }
        return corps!!
    }

    fun getAlignment(): Double? {
        if (alignment == null) {
            if (items.any { it.item.alignment != null }) {
                var cnt = 0
                items.forEach {
                    if (it.item.alignment != null) {
                        // The first non-null alignment is taken as it is, and later ones are added
                        // to it.
                        alignment = alignment?.plus(it.item.alignment!!) ?: it.item.alignment
                        cnt++
                    }
                }
                // Averages only over items that have an alignment, for example 0.5, null and -1.0
                // give -0.5 / 2 = -0.25. The any check above makes sure cnt is at least 1.
                alignment = alignment!! / cnt
            }
        }
        return alignment
    }

    fun getRange(): MutableList<Range> {
        if (range == null) {
            range = mutableListOf()
            for (item in items) {
                // Items without a range add nothing, and the list follows item order.
                item.item.range?.let { range!!.add(it) }
            }
        }
        return range!!
    }

    /**
     * Null item points count as 0, so an empty set gives 0. Because points is public, a value
     * assigned before the first call is returned unchanged. The JVM name keeps this function apart
     * from the getter of points.
     */
    @JvmName("sumPoints")
    fun getPoints(): Int {
        if (points == null) {
            points = 0
            for (item in items) {
                points = points!! + (item.item.points ?: 0)
            }
        }

        return points!!
    }

    fun dto(): ItemSetDto {
        // Passes the base attributes rather than the effective ones. Properties and items go in as
        // hash sets, so entries that are equal collapse into one.
        return ItemSetDto(
            uuid,
            metadata.dto(),
            entityCommon.dto(),
            attributes.dto(),
            this.properties.map { it.property.dto() }.toHashSet(),
            listOf(),
            setType,
            this.items.map { it.item.dto() }.toHashSet(),
        )
    }

    fun getMinRange(): Int {
        var min: Int? = null
        items.forEach {
            // Smallest non-null range.min, for example 2 and 5 give 2, and 0 when no item has one.
            it.item.range?.min?.let { value -> min = minOf(min ?: value, value) }
        }
        return min ?: 0
    }
    fun getMaxRange(): Int {
        // Starting at 0 means a negative max never wins, and with no ranges the result is 0, for
        // example 12, null and 24 give 24.
        var max = 0
        items.forEach {
            it.item.range?.let { range ->
                max = range.max?.let { value -> maxOf(max, value) } ?: max
            }
        }
        return max
    }

    fun getBonusShort(): Int {
        // Largest bonusShort across items, never below 0.
        var bonusShort = 0
        items.forEach {
            it.item.range?.let { range ->
                bonusShort = range.bonusShort?.let { value -> maxOf(bonusShort, value) } ?: bonusShort
            }
        }
        return  bonusShort
    }

    fun getBonusLong(): Int {
        // Largest bonusLong across items, never below 0.
        var bonusLong = 0
        items.forEach {
            it.item.range?.let { range ->
                bonusLong = range.bonusLong?.let { value -> maxOf(bonusLong, value) } ?: bonusLong
            }
        }
        return  bonusLong
    }
}
