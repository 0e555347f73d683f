/*
 * Represents one game unit as a Room entity: its row holds its own columns and embedded component
 * groups, and its related records are loaded into in-memory fields when it is built. Construction
 * runs initialise, which reads the parent fraction, items, item sets, armor, properties, game
 * types and settings through Storage.db. Each loader clears its list and keeps only lookups that
 * return a row. Effective attributes are the base attributes plus the summed modifiers of
 * properties, armor and one weapon set; they are cached in eAttributes and rebuilt when a
 * different set index is requested. The other methods turn this loaded state into a UnitDto,
 * comma-joined display strings, or attribute and property sets.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.complex.ItemSetDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.entities.ItemDto
import eu.renvelia.evilndivine.common.entities.UnitDto
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.ModelCommon
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItem
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting
import java.util.UUID

/**
 * The fraction and armor columns are stored as UUIDs, and initialise resolves them into
 * parentFraction and armorItem; points and npc may be null.
 */
@Entity
data class Unit(
    @PrimaryKey
    val uuid: UUID,

    var fraction: UUID,

    //unit metadata
    @Embedded
    val metadata: Metadata,

    //base attributes
    @Embedded
    val attributes: Attributes,

    //physical representation
    @Embedded
    val entityCommon: EntityCommon,

    @Embedded
    val modelCommon: ModelCommon,

    @Embedded
    val corps: Corps,

    //is unit ranged or melee
    var type: UnitType,

    var armor: UUID?,

    //value of this unit in points
    var points: Int?,

    //flag npc
    var npc: Boolean?
) {
    /**
     * Cached attributes without any weapon set, built on the first call to
     * getAttributesWithoutWeapons and returned unchanged after that.
     */
    @Transient
    private var aAttributes: Attributes? = null

    /**
     * Item set loaded from the armor id by loadArmor; it is null when armor is null or the lookup
     * yields null.
     */
    @Transient
    var armorItem: ItemSetWithText? = null

    /**
     * Cache for getEffectiveAttributes, valid only for the weapon set index held in
     * currentWeaponSet; initialise sets it to null to force a rebuild.
     */
    @Transient
    private var eAttributes: Attributes? = null

    /**
     * Fraction with texts, looked up again from fraction each time initialise runs.
     */
    @Transient
    var parentFraction: FractionWithText? = null

    /**
     * Game types linked through the unit-to-game-type mapping rows; a row whose game type lookup
     * returns null is left out.
     */
    @Transient
    val gameTypes: MutableList<GameTypeWithText> = mutableListOf()

    /**
     * Filled by loadSettings from the unit's setting mapping rows, in the order those rows arrive.
     */
    @Transient
    val settings: MutableList<SettingWithText> = mutableListOf()

    // the unit's inventory, weapons included
    @Transient
    val items: MutableList<ItemWithText> = mutableListOf()

    /**
     * Item sets the unit can wield; getEffectiveAttributes and getBestWeaponSet address them by
     * list index, so load order decides which index each set gets.
     */
    @Transient
    val itemsets: MutableList<ItemSetWithText> = mutableListOf()

    /**
     * Holds the unit's own properties followed by those of every loaded item, so item properties
     * count toward attributes and names without a separate pass.
     */
    @Transient
    var properties: MutableList<PropertyWithText> = mutableListOf()

    /**
     * Index into itemsets that eAttributes was last built for; -1 means the last build used no
     * in-range set.
     */
    @Transient
    var currentWeaponSet: Int = -1

    /**
     * Kotlin runs property initialisers and init blocks in source order, so this block runs after
     * the lists above exist; moving it above them would leave them null while loading. Every
     * construction therefore queries Storage.db.
     */
    init {
        initialise()
    }

    /**
     * Reloads all related data and rebuilds the effective attributes. loadItems must run before
     * loadProperties, which copies item properties, and loadArmor and loadItemsets must run before
     * the attribute build, which reads armorItem and itemsets. Resetting eAttributes forces a
     * rebuild even when the chosen set index is unchanged.
     */
    fun initialise() {
        parentFraction = Storage.db.fractionDao().loadByIdWithText(fraction)
        loadItems()
        loadItemsets()
        loadArmor()
        loadProperties()
        loadGameTypes()
        loadSettings()
        eAttributes = null
        // The result is discarded; the call only fills the cache for the best weapon set.
        this.getEffectiveAttributes()
    }

    /**
     * Fetches the mapping rows for this uuid, treats a null list as empty, drops null rows, then
     * looks up each setting; a mapping whose setting is missing is skipped rather than failing.
     */
    private fun loadSettings() {
        settings.clear()
        val mappedItems = Storage.db.unit2setting().loadAllSettingsForUnit(uuid).orEmpty().filterNotNull()
        for (mapped: UnitToSetting in mappedItems) {
            val found: SettingWithText? = Storage.db.settingDao().loadByIdWithText(mapped.settingID)
            if (found != null) {
                settings.add(found)
            }
        }
    }

    /**
     * Same mapping-then-lookup pattern as loadSettings, keyed by gameTypeID.
     */
    private fun loadGameTypes() {
        gameTypes.clear()
        val mappedItems: List<UnitToGameType> = Storage.db.unit2gametype().loadAllGameTypesForUnit(uuid).orEmpty().filterNotNull()
        for (mapped: UnitToGameType in mappedItems) {
            val found: GameTypeWithText? = Storage.db.gameTypeDao().loadByIdWithText(mapped.gameTypeID)
            if (found != null) {
                gameTypes.add(found)
            }
        }
    }

    /**
     * Keeps the order in which the mapping rows arrive, so the first mapped set becomes index 0.
     */
    private fun loadItemsets() {
        itemsets.clear()
        val mappedItems: List<UnitToItemset> = Storage.db.unit2itemset().loadAllByUnit(uuid).orEmpty().filterNotNull()
        for (mapped: UnitToItemset in mappedItems) {
            val itemsetFound: ItemSetWithText? = Storage.db.itemSetDao().loadByIdWithText(mapped.itemsetID)
            if (itemsetFound != null) {
                itemsets.add(itemsetFound)
            }
        }
    }

    /**
     * A local copy lets the nullable var be smart-cast. When armor is null, armorItem is
     * cleared.
     */
    private fun loadArmor() {
        val armor = armor
        if (armor != null) {
            val dao = Storage.db.itemSetDao()
            armorItem = dao.loadByIdWithText(armor)
        } else {
            armorItem = null
        }
    }

    /**
     * Clears first, so a second initialise replaces the list instead of appending to it.
     */
    private fun loadItems() {
        items.clear()
        val mappedItems: List<UnitToItem> = Storage.db.unit2item().loadAllByUnit(uuid).orEmpty().filterNotNull()
        for (mapped: UnitToItem in mappedItems) {
            val itemFound: ItemWithText? = Storage.db.itemDao().loadByIdWithText(mapped.itemID)
            if (itemFound != null) {
                items.add(itemFound)
            }
        }
    }

    /**
     * Like the other loaders, this one clears properties first and then refills it.
     */
    private fun loadProperties() {
        properties.clear()
        val mappedProperties: List<UnitToProperty> = Storage.db.unit2property().loadAllPropertiesByRef(uuid).orEmpty().filterNotNull()
        for (mapped: UnitToProperty in mappedProperties) {
            val propertyFound: PropertyWithText? = Storage.db.propertiesDao().loadByIdWithText(mapped.propertyID)
            if (propertyFound != null) {
                properties.add(propertyFound)
            }
        }

        // A property present both directly and on an item appears twice in the list, and each copy
        // adds its modifiers in the attribute builds.
        for (item: ItemWithText in items) {
            properties.addAll(item.item.getProperties())
        }

    }

    // first ranged set for shooting units, first melee set for all others
    private fun getBestWeaponSet(): Int {
        val size = itemsets.size
        for (i in 0..<size) {
            val set: ItemSetWithText = itemsets[i]
            // Example: with itemsets [MELEE, RANGE], a SHOOTER gets index 1 and any other type
            // gets index 0.
            when (type) {
                UnitType.SHOOTER, UnitType.SHOOTING_CAVALRY -> if (set.itemSet.setType == SetType.RANGE) return i
                else -> if (set.itemSet.setType == SetType.MELEE) return i
            }
        }
        // Reached when no set matches or the list is empty; with no sets, index 0 is out of range
        // and getEffectiveAttributes then adds no weapon set.
        return 0
    }

    /**
     * Picks the best weapon set for the unit's type; initialise calls this overload to prime the
     * cache.
     */
    fun getEffectiveAttributes(): Attributes {
        return getEffectiveAttributes(getBestWeaponSet())
    }

    fun getEffectiveAttributes(weaponSetNr: Int): Attributes {
        // Rebuilds when the cache is empty or a different index is requested. Otherwise it returns
        // the same Attributes instance, so a caller that mutates the result changes the cached
        // value.
        if (eAttributes == null || currentWeaponSet != weaponSetNr) {
            // Starts from a copy so the embedded base attributes stay untouched. Null fields on
            // either side count as 0: base fighting 3, a property with fighting 1, armor without
            // fighting and a weapon set with fighting 2 give 3 + 1 + 0 + 2 = 6.
            eAttributes = attributes.copy()
            for (data in properties) {
                eAttributes?.movement = (eAttributes?.movement ?: 0) + (data.property.attributes?.movement ?: 0)
                eAttributes?.fighting = (eAttributes?.fighting ?: 0) + (data.property.attributes?.fighting ?: 0)
                eAttributes?.shooting = (eAttributes?.shooting ?: 0) + (data.property.attributes?.shooting ?: 0)
                eAttributes?.armor = (eAttributes?.armor ?: 0) + (data.property.attributes?.armor ?: 0)
                eAttributes?.magic = (eAttributes?.magic ?: 0) + (data.property.attributes?.magic ?: 0)
                eAttributes?.moral = (eAttributes?.moral ?: 0) + (data.property.attributes?.moral ?: 0)
                eAttributes?.hitpoints = (eAttributes?.hitpoints ?: 0) + (data.property.attributes?.hitpoints ?: 0)
            }
            // Armor modifiers come from the armor set's own getEffectiveAttributes, which is
            // called once per field.
            armorItem?.let {
                eAttributes?.movement = (eAttributes?.movement ?: 0) + (it.itemSet.getEffectiveAttributes().movement ?: 0)
                eAttributes?.fighting = (eAttributes?.fighting ?: 0) + (it.itemSet.getEffectiveAttributes().fighting ?: 0)
                eAttributes?.shooting = (eAttributes?.shooting ?: 0) + (it.itemSet.getEffectiveAttributes().shooting ?: 0)
                eAttributes?.armor = (eAttributes?.armor ?: 0) + (it.itemSet.getEffectiveAttributes().armor ?: 0)
                eAttributes?.magic = (eAttributes?.magic ?: 0) + (it.itemSet.getEffectiveAttributes().magic ?: 0)
                eAttributes?.moral = (eAttributes?.moral ?: 0) + (it.itemSet.getEffectiveAttributes().moral ?: 0)
                eAttributes?.hitpoints = (eAttributes?.hitpoints ?: 0) + (it.itemSet.getEffectiveAttributes().hitpoints ?: 0)
            }
            // currentWeaponSet is only set to an index in range. With an out-of-range index
            // it is reset to -1, and every later call with that index recomputes.
            if (itemsets.size > weaponSetNr) {
                // Only the one chosen set is added; switching index rebuilds from the base copy
                // rather than adjusting the previous sum.
                val item = itemsets[weaponSetNr]
                eAttributes?.movement = (eAttributes?.movement ?: 0) + (item.itemSet.getEffectiveAttributes().movement ?: 0)
                eAttributes?.fighting = (eAttributes?.fighting ?: 0) + (item.itemSet.getEffectiveAttributes().fighting ?: 0)
                eAttributes?.shooting = (eAttributes?.shooting ?: 0) + (item.itemSet.getEffectiveAttributes().shooting ?: 0)
                eAttributes?.armor = (eAttributes?.armor ?: 0) + (item.itemSet.getEffectiveAttributes().armor ?: 0)
                eAttributes?.magic = (eAttributes?.magic ?: 0) + (item.itemSet.getEffectiveAttributes().magic ?: 0)
                eAttributes?.moral = (eAttributes?.moral ?: 0) + (item.itemSet.getEffectiveAttributes().moral ?: 0)
                eAttributes?.hitpoints = (eAttributes?.hitpoints ?: 0) + (item.itemSet.getEffectiveAttributes().hitpoints ?: 0)
                currentWeaponSet = weaponSetNr
            } else {
                currentWeaponSet = -1
            }

        }
        // Non-null here, because either the cache already held a value or the branch above
        // assigned a copy.
        return eAttributes!!
    }

    /**
     * Each list is mapped to DTOs through a set, so DTOs that compare equal collapse into one
     * entry. modelCommon is passed as null and texts as an empty list, and the armor DTO is null
     * whenever armorItem is.
     */
    fun dto(): UnitDto {
        val props: MutableSet<PropertiesDto> = mutableSetOf()
        properties.forEach { property ->
            props.add(property.property.dto())
        }
        val itms: MutableSet<ItemDto> = mutableSetOf()
        items.forEach { item ->
            itms.add(item.item.dto())
        }
        val sets: MutableSet<ItemSetDto> = mutableSetOf()
        itemsets.forEach { itemset ->
            sets.add(itemset.itemSet.dto())
        }

        val gameTypesToSet: MutableSet<GameTypeDto> = mutableSetOf()
        gameTypes.forEach { gameType ->
            gameTypesToSet.add(gameType.gameType.dto())
        }

        val settingsToSet: MutableSet<SettingDto> = mutableSetOf()
        settings.forEach { setting ->
            settingsToSet.add(setting.setting.dto())
        }
        return UnitDto(
            uuid = this.uuid,
            fraction = this.fraction,
            entityCommon = this.entityCommon.dto(),
            modelCommon = null,
            texts = listOf<TextDto>(),
            metadata = this.metadata.dto(),
            corpsDto = this.corps.dto(),
            attributes = this.attributes.dto(),
            properties = props,
            npc = this.npc,
            type = this.type,
            sets = sets,
            armor = this.armorItem?.itemSet?.dto(),
            items = itms,
            gameType = gameTypesToSet,
            setting = settingsToSet
        )
    }

    /**
     * Read straight from the embedded modelCommon on every access.
     */
    val alignment: Double
        get() = modelCommon.alignment

    /**
     * Collects the name text in the given language for each property, item properties included,
     * plus the armor set's property names. The set drops repeats, and joinToString separates
     * entries with a comma and a space. Properties with no name in that language are left out, so
     * two properties both named Fear yield just Fear.
     */
    fun getPropertiesWithArmor(lang: LanguageType): String {
        val ret: MutableSet<String> = mutableSetOf()
        for (property in properties) {
            val t = property.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
            if (t != null) {
                ret.add(t.text)
            }
        }
        armorItem?.getPropertyNames(lang)?.forEach {
            ret.add(it)
        }
        return ret.joinToString()
    }

    /**
     * Broader than getPropertiesWithArmor: it also takes the properties of every item set and of
     * each item inside those sets, which the properties list does not hold. With nothing found,
     * the result is an empty string.
     */
    fun getAllProperties(lang: LanguageType): String {
        val ret: MutableSet<String> = mutableSetOf()
        properties.forEach { property ->
            val t = property.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
            if (t != null) {
                ret.add(t.text)
            }
        }

        armorItem?.getPropertyNames(lang)?.forEach {
            ret.add(it)
        }

        itemSets@ for (itemSet in itemsets) {
            itemSet.itemSet.properties.forEach { property ->
                val t = property.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
                if (t != null) {
                    ret.add(t.text)
                }
            }
            itemSet.itemSet.items.forEach { item ->
                item.item.getProperties().forEach { property ->
                    val t = property.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
                    if (t != null) {
                        ret.add(t.text)
                    }
                }
            }

        }
        return ret.joinToString()
    }

    /**
     * Object counterpart of getAllProperties(lang), with no language filter: the unit's
     * properties, the armor set's properties, and those of each item set and its items,
     * deduplicated by set equality.
     */
    fun getAllProperties(): Set<PropertyWithText> {
        val ret: MutableSet<PropertyWithText> = mutableSetOf()
        ret.addAll(properties)
        armorItem?.itemSet?.properties?.let {
            ret.addAll(it)
        }
        itemsets.forEach { itemSet ->
            ret.addAll(itemSet.itemSet.properties)
            itemSet.itemSet.items.forEach { item ->
                ret.addAll(item.item.getProperties())
            }

        }
        return ret
    }

    /**
     * Starts with the armor name when it has one in lang. With withWeapons, it adds item set names
     * and all item names; without it, it skips item sets entirely and any item typed MELEE_WEAPON
     * or RANGE_WEAPON.
     */
    fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean): String {
        val ret: MutableSet<String> = mutableSetOf()
        val armorName = armorItem?.getText(lang, TextType.NAME)
        if (armorName != null) {
            ret.add(armorName)
        }
        if (withWeapons) {
            itemsets.forEach { itemset ->
                val t = itemset.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
                if (t != null) {
                    ret.add(t.text)
                }
            }
            items.forEach { item ->
                val t = item.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
                if (t != null) {
                    ret.add(t.text)
                }
            }
        } else {
            items.filter { item -> item.item.itemType != ItemType.MELEE_WEAPON && item.item.itemType != ItemType.RANGE_WEAPON }
                .forEach { item ->
                    val t = item.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
                    if (t != null) {
                        ret.add(t.text)
                    }
                }
        }
        return ret.joinToString()
    }

    /**
     * Like getEffectiveAttributes but with no weapon set: base plus properties plus armor. Once
     * built, the value is returned as is on every later call, including after initialise reloads
     * data, since initialise resets only eAttributes.
     */
    fun getAttributesWithoutWeapons(): Attributes {
        if (aAttributes == null) {
            aAttributes = attributes.copy()
            for (data in properties) {
                // The !! holds because aAttributes was assigned just above, and this method is its
                // only writer.
                aAttributes!!.movement = (aAttributes?.movement ?: 0) + (data.property.attributes?.movement ?: 0)
                aAttributes!!.fighting = (aAttributes?.fighting ?: 0) + (data.property.attributes?.fighting ?: 0)
                aAttributes!!.shooting = (aAttributes?.shooting ?: 0) + (data.property.attributes?.shooting ?: 0)
                aAttributes!!.armor = (aAttributes?.armor ?: 0) + (data.property.attributes?.armor ?: 0)
                aAttributes!!.magic = (aAttributes?.magic ?: 0) + (data.property.attributes?.magic ?: 0)
                aAttributes!!.moral = (aAttributes?.moral ?: 0) + (data.property.attributes?.moral ?: 0)
                aAttributes!!.hitpoints = (aAttributes?.hitpoints ?: 0) + (data.property.attributes?.hitpoints ?: 0)
            }

            armorItem?.let {
                aAttributes!!.movement = (aAttributes?.movement ?: 0) + (it.itemSet.getEffectiveAttributes().movement ?: 0)
                aAttributes!!.fighting = (aAttributes?.fighting ?: 0) + (it.itemSet.getEffectiveAttributes().fighting ?: 0)
                aAttributes!!.shooting = (aAttributes?.shooting ?: 0) + (it.itemSet.getEffectiveAttributes().shooting ?: 0)
                aAttributes!!.armor = (aAttributes?.armor ?: 0) + (it.itemSet.getEffectiveAttributes().armor ?: 0)
                aAttributes!!.magic = (aAttributes?.magic ?: 0) + (it.itemSet.getEffectiveAttributes().magic ?: 0)
                aAttributes!!.moral = (aAttributes?.moral ?: 0) + (it.itemSet.getEffectiveAttributes().moral ?: 0)
                aAttributes!!.hitpoints = (aAttributes?.hitpoints ?: 0) + (it.itemSet.getEffectiveAttributes().hitpoints ?: 0)
            }
        }
        return aAttributes!!
    }
}
