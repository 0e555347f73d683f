/*
 * Models a stored character as a Room entity and loads its related data from Storage.db when it is
 * built. Construction runs initialise(), which fetches the parent fraction, then the items, item
 * sets, armor, properties, game types and settings through join-table DAOs into transient lists.
 * The attribute methods then sum the fraction base, the character's own values, its properties,
 * armor and one weapon set, and two of them cache the result. The text and DTO methods read the
 * same lists, so they only show what the last initialise() loaded.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.common.dto.base.GameTypeDto
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.base.SettingDto
import eu.renvelia.evilndivine.common.dto.complex.ItemSetDto
import eu.renvelia.evilndivine.common.entities.CharacterDto
import eu.renvelia.evilndivine.common.entities.ItemDto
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
import java.util.UUID

@Entity
data class Character(
  @PrimaryKey val uuid: UUID,
  var fraction: UUID,
  @Embedded
  val metadata: Metadata,
  @Embedded
  val attributes: Attributes,
  @Embedded
  val entityCommon: EntityCommon,
  @Embedded
  val modelCommon: ModelCommon,
  @Embedded
  val corps: Corps,
  var type: UnitType,
  var armor: UUID?,
  var points: Int?,
) {
  /**
   * Filled by loadItemsets in the order the join DAO returns. Its indices are the weapon set
   * numbers that getBestWeaponSet and getEffectiveAttributes use.
   */
  @ColumnInfo(name = "itemsets")
  @Ignore
  @Transient
  val itemsets = mutableListOf<ItemSetWithText>()
  /**
   * Filled by loadProperties. Each attribute getter adds the attributes of every entry.
   */
  @ColumnInfo(name = "properties")
  @Ignore
  @Transient
  var properties = mutableListOf<PropertyWithText>()
  /**
   * Holds every item mapped to the character, weapons included. getItemTextsWithArmor filters out
   * weapon types only when withWeapons is false.
   */
  @Ignore
  @Transient
  val items = mutableListOf<ItemWithText>()
  /**
   * Resolved from armor by loadArmor. It stays null when armor is null or no item set is found for
   * that id.
   */
  @Ignore
  @Transient
  var armorItem: ItemSetWithText? = null
  @Ignore
  @Transient
  val gameTypes= mutableListOf<GameTypeWithText>()
  @Ignore
  @Transient
  val settings= mutableListOf<SettingWithText>()
  /**
   * Loaded first in initialise(). While it is null, getEffectiveAttributes and
   * getAttributesWithProperties return only a copy of the character's own attributes.
   */
  @Ignore
  @Transient
  var parentFraction: FractionWithText? = null
  /**
   * Cache for getEffectiveAttributes, valid for the index in currentWeaponSet. Callers receive
   * this instance itself, so changing the returned object changes the cache.
   */
  @Ignore
  @Transient
  private var eAttributes: Attributes? = null
  /**
   * Cache for getAttributesWithoutWeapons. It is built once and is only cleared again by
   * initialise().
   */
  @Ignore
  @Transient
  private var aAttributes: Attributes? = null
  /**
   * Weapon set index that eAttributes was summed for. It is -1 when no set is applied.
   */
  @Ignore
  @Transient
  var currentWeaponSet = -1

  /**
   * This block follows the field initialisers, so the lists already exist when initialise() runs.
   * Every construction, including each row Room turns into a Character, queries Storage.db.
   */
  init {
    initialise()
  }

  fun initialise() {
    // This is loaded before the attribute sums because getEffectiveAttributes reads the fraction's
    // own effective attributes as its base.
    parentFraction = Storage.db.fractionDao().loadByIdWithText(fraction)
    loadItems()
    loadItemsets()
    loadArmor()
    loadProperties()
    loadGameTypes()
    loadSettings()
    // Both caches are cleared after the lists reload so that neither keeps sums built from stale
    // properties, armor or item sets.
    eAttributes = null
    aAttributes = null
    // This fills eAttributes for the best weapon set, so the first later call without an index
    // returns the cached sum.
    getEffectiveAttributes()
  }

  /**
   * Each loader clears its list first, so calling initialise() again does not duplicate entries.
   * Mappings whose target lookup returns null are skipped.
   */
  private fun loadSettings() {
    settings.clear()
    val mappedItems = Storage.db.character2setting().loadAllSettingsForCharacter(uuid)
    for (mapping in mappedItems) {
      val found = Storage.db.settingDao().loadByIdWithText(mapping.settingID)
      if (found != null) {
        settings.add(found)
      }
    }
  }

  private fun loadGameTypes() {
    gameTypes.clear()
    val mappedItems = Storage.db.character2gametype().loadAllGameTypesForCharacter(uuid)
    for (mapping in mappedItems) {
      val found = Storage.db.gameTypeDao().loadByIdWithText(mapping.gameTypeID)
      if (found != null) {
        gameTypes.add(found)
      }
    }
  }

  private fun loadItemsets() {
    itemsets.clear()
    val mappedItems = Storage.db.character2itemset().loadAllByCharacter(uuid)
    for (mapping in mappedItems) {
      val itemsetFound = Storage.db.itemSetDao().loadByIdWithText(mapping.itemsetID)
      if (itemsetFound != null) {
        itemsets.add(itemsetFound)
      }
    }
  }

  /**
   * When armor is null, armorItem is cleared.
   */
  private fun loadArmor() {
    armorItem = armor?.let {
      val dao = Storage.db.itemSetDao()
      dao.loadByIdWithText(it)
    }
  }

  private fun loadItems() {
    items.clear()
    val mappedItems = Storage.db.character2item().loadAllByCharacter(uuid)
    for (mapping in mappedItems) {
      val itemFound = Storage.db.itemDao().loadByIdWithText(mapping.itemID)
      if (itemFound != null) {
        items.add(itemFound)
      }
    }
  }

  private fun loadProperties() {
    properties.clear()
    val mappedProperties = Storage.db.character2property().loadAllPropertiesByRef(uuid)
    for (mapping in mappedProperties) {
      val propertyFound = Storage.db.propertiesDao().loadByIdWithText(mapping.propertyID)
      if (propertyFound != null) {
        properties.add(propertyFound)
      }
    }
  }

  /**
   * Returns the first RANGE set for SHOOTER and SHOOTING_CAVALRY, and the first MELEE set for
   * every other type. For example, with sets [MELEE, RANGE] a SHOOTER gets 1 and any other type
   * gets 0.
   */
  private fun getBestWeaponSet(): Int {
    for ((i, set) in itemsets.withIndex()) {
      when (type) {
        UnitType.SHOOTER, UnitType.SHOOTING_CAVALRY -> {
          if (set.itemSet.setType == SetType.RANGE) {
            return i
          }
        }

        else -> {
          if (set.itemSet.setType == SetType.MELEE) {
            return i
          }
        }
      }
    }
    // This is returned with no matching set, even when itemsets is empty. getEffectiveAttributes
    // then applies no weapon because size 0 is not greater than 0.
    return 0
  }

  /**
   * This starts from the fraction base and adds the character's attributes and each property,
   * without armor or weapons.
   */
  fun getAttributesWithProperties(): Attributes {
    // Nothing is cached here. Each call returns a fresh object, so a caller may change it freely.
    if (parentFraction == null) {
      return this.attributes.copy()
    }
    val ret = parentFraction!!.fraction.getEffectiveAttributes().copy()
    ret.movement = (ret.movement ?: 0) + (this.attributes.movement ?: 0)
    ret.fighting = (ret.fighting ?: 0) + (this.attributes.fighting ?: 0)
    ret.shooting = (ret.shooting ?: 0) + (this.attributes.shooting ?: 0)
    ret.armor = (ret.armor ?: 0) + (this.attributes.armor ?: 0)
    ret.magic = (ret.magic ?: 0) + (this.attributes.magic ?: 0)
    ret.moral = (ret.moral ?: 0) + (this.attributes.moral ?: 0)
    ret.hitpoints = (ret.hitpoints ?: 0) + (this.attributes.hitpoints ?: 0)

    //for effective add properties
    for (data in properties) {
      // A property whose attributes are null adds 0 to every field through the safe call.
      val pattribute = data.property.attributes
      ret.movement = (ret.movement ?: 0) + (pattribute?.movement ?: 0)
      ret.fighting = (ret.fighting ?: 0) + (pattribute?.fighting ?: 0)
      ret.shooting = (ret.shooting ?: 0) + (pattribute?.shooting ?: 0)
      ret.armor = (ret.armor ?: 0) + (pattribute?.armor ?: 0)
      ret.magic = (ret.magic ?: 0) + (pattribute?.magic ?: 0)
      ret.moral = (ret.moral ?: 0) + (pattribute?.moral ?: 0)
      ret.hitpoints = (ret.hitpoints ?: 0) + (pattribute?.hitpoints ?: 0)
    }

    return ret
  }

  /**
   * This uses the type-based best set, so repeated calls hit the cache only while the computed
   * index still equals currentWeaponSet.
   */
  fun getEffectiveAttributes(): Attributes {
    return getEffectiveAttributes(getBestWeaponSet())
  }

  fun getEffectiveAttributes(weaponSetNr: Int): Attributes {
    // The cache is keyed on the weapon set index. Reloading the lists through initialise() resets
    // eAttributes, so the sum is computed again after a reload.
    if (eAttributes == null || this.currentWeaponSet != weaponSetNr) {
      // This early return skips properties, armor and weapons and leaves eAttributes null, so the
      // copy is rebuilt on every call.
      if (parentFraction == null) {
        return this.attributes.copy()
      }
      // Fraction atts
      eAttributes = parentFraction!!.fraction.getEffectiveAttributes().copy()
      // Attributes of Character
      eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (this.attributes.movement ?: 0)
      eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (this.attributes.fighting ?: 0)
      eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (this.attributes.shooting ?: 0)
      eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (this.attributes.armor ?: 0)
      eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (this.attributes.magic ?: 0)
      eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (this.attributes.moral ?: 0)
      eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (this.attributes.hitpoints ?: 0)

      //for effective add properties
      for (data in properties) {
        data.property.attributes?.let {pattribute ->
          eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (pattribute.movement ?: 0)
          eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (pattribute.fighting ?: 0)
          eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (pattribute.shooting ?: 0)
          eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (pattribute.armor ?: 0)
          eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (pattribute.magic ?: 0)
          eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (pattribute.moral ?: 0)
          eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (pattribute.hitpoints ?: 0)
        }
      }

      //Add armor
      armorItem?.let {
        // Example: fraction base fighting 3, own fighting 1, one property with fighting 1, armor
        // with fighting null and a weapon set with fighting 2 gives 3+1+1+0+2 = 7.
        eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (it.itemSet.getEffectiveAttributes().movement ?: 0)
        eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (it.itemSet.getEffectiveAttributes().fighting ?: 0)
        eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (it.itemSet.getEffectiveAttributes().shooting ?: 0)
        eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (it.itemSet.getEffectiveAttributes().armor ?: 0)
        eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (it.itemSet.getEffectiveAttributes().magic ?: 0)
        eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (it.itemSet.getEffectiveAttributes().moral ?: 0)
        eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (it.itemSet.getEffectiveAttributes().hitpoints ?: 0)
      }

      // An index outside itemsets adds no weapon and resets currentWeaponSet to -1, so the next
      // call with any index computes the sum again.
      if (itemsets.size > weaponSetNr) {
        itemsets[weaponSetNr].let {
          eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (it.itemSet.getEffectiveAttributes().movement ?: 0)
          eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (it.itemSet.getEffectiveAttributes().fighting ?: 0)
          eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (it.itemSet.getEffectiveAttributes().shooting ?: 0)
          eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (it.itemSet.getEffectiveAttributes().armor ?: 0)
          eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (it.itemSet.getEffectiveAttributes().magic ?: 0)
          eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (it.itemSet.getEffectiveAttributes().moral ?: 0)
          eAttributes!!.hitpoints =
            (eAttributes!!.hitpoints ?: 0) + (it.itemSet.getEffectiveAttributes().hitpoints ?: 0)
          // The index is recorded only after the weapon values are added, so the cache key always
          // matches what eAttributes contains.
          currentWeaponSet = weaponSetNr
        }
      } else {
        currentWeaponSet = -1
      }

    }
    return eAttributes!!
  }

  /**
   * This starts from the character's own attributes without the fraction base, then adds
   * properties and armor. It is computed on the first call after initialise().
   */
  fun getAttributesWithoutWeapons(): Attributes {
    if (aAttributes == null) {
      // This starts from a copy, so adding to aAttributes never changes the embedded attributes
      // column.
      this.aAttributes = this.attributes.copy()
      //for effective add properties
      for (data in properties) {
        data.property.attributes?.let {pattribute ->
          aAttributes!!.movement = (aAttributes!!.movement ?: 0) + (pattribute.movement ?: 0)
          aAttributes!!.fighting = (aAttributes!!.fighting ?: 0) + (pattribute.fighting ?: 0)
          aAttributes!!.shooting = (aAttributes!!.shooting ?: 0) + (pattribute.shooting ?: 0)
          aAttributes!!.armor = (aAttributes!!.armor ?: 0) + (pattribute.armor ?: 0)
          aAttributes!!.magic = (aAttributes!!.magic ?: 0) + (pattribute.magic ?: 0)
          aAttributes!!.moral = (aAttributes!!.moral ?: 0) + (pattribute.moral ?: 0)
          aAttributes!!.hitpoints = (aAttributes!!.hitpoints ?: 0) + (pattribute.hitpoints ?: 0)
        }
      }
      //Add armor
      armorItem?.let {
        aAttributes!!.movement = (aAttributes!!.movement ?: 0) + (it.itemSet.getEffectiveAttributes().movement ?: 0)
        aAttributes!!.fighting = (aAttributes!!.fighting ?: 0) + (it.itemSet.getEffectiveAttributes().fighting ?: 0)
        aAttributes!!.shooting = (aAttributes!!.shooting ?: 0) + (it.itemSet.getEffectiveAttributes().shooting ?: 0)
        aAttributes!!.armor = (aAttributes!!.armor ?: 0) + (it.itemSet.getEffectiveAttributes().armor ?: 0)
        aAttributes!!.magic = (aAttributes!!.magic ?: 0) + (it.itemSet.getEffectiveAttributes().magic ?: 0)
        aAttributes!!.moral = (aAttributes!!.moral ?: 0) + (it.itemSet.getEffectiveAttributes().moral ?: 0)
        aAttributes!!.hitpoints = (aAttributes!!.hitpoints ?: 0) + (it.itemSet.getEffectiveAttributes().hitpoints ?: 0)
      }
    }
    return aAttributes!!
  }

  /**
   * Each collection is gathered into a HashSet, so elements whose DTOs are equal appear once and
   * their order is not kept.
   */
  fun dto(): CharacterDto {
    val props = HashSet<PropertiesDto>()
    for(element in this.properties) {
      props.add(element.property.dto())
    }
    val itms = HashSet<ItemDto>()
    for(element in this.items) {
      itms.add(element.item.dto())
    }
    val sets = HashSet<ItemSetDto>()
    for(element in this.itemsets) {
      sets.add(element.itemSet.dto())
    }
    val gameTypesToSet = HashSet<GameTypeDto>()
    for(element in this.gameTypes) {
      gameTypesToSet.add(element.gameType.dto())
    }
    val settingsToSet = HashSet<SettingDto>()
    for(element in this.settings) {
      settingsToSet.add(element.setting.dto())
    }
    return CharacterDto(
      uuid,
      fraction,
      entityCommon.dto(),
      null,
      mutableListOf(),
      metadata.dto(),
      corps.dto(),
      attributes.dto(),
      props,
      type,
      sets,
      armorItem?.itemSet?.dto(),
      itms,
      gameTypesToSet,
      settingsToSet,
    )
  }

  fun getAlignment(): Double {
    return modelCommon.alignment
  }

  /**
   * Only a NAME text in the given language counts, and properties without one are left out. Names
   * shared by several properties or the armor appear once, and the order is not defined. Example:
   * names A, A, B give "A, B" in either order.
   */
  fun getPropertiesWithArmor(lang: LanguageType): String {
    val ret = HashSet<String>()
    for (element in properties) {
      val t = element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
      if (t != null) {
        ret.add(t.text)
      }
    }
    armorItem?.getPropertyNames(lang)?.let {
      ret.addAll(it)
    }
    return ret.joinToString()
  }

  /**
   * Besides the character's properties and armor, this collects the properties of every item set
   * and of each item inside those sets. Items held only in the items list add nothing.
   */
  fun getAllProperties(lang: LanguageType): String {
    val ret = HashSet<String>()
    for (element in properties) {
      val t = element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
      if (t != null) {
        ret.add(t.text)
      }
    }
    armorItem?.getPropertyNames(lang)?.let {
      ret.addAll(it)
    }
    for (itemSet in itemsets) {

      //ItemSet Properties
      for (property in itemSet.itemSet.properties) {
        val t = property.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
        if (t != null) {
          ret.add(t.text)
        }
      }

      //Item Properties
      for (item in itemSet.itemSet.items ) {
        for (property in item.item.getProperties()) {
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
   * Duplicates collapse according to equals of PropertyWithText, so a property reached through
   * several sources may appear once.
   */
  fun getAllProperties(): Set<PropertyWithText> {
    val ret = HashSet<PropertyWithText>()
    for (element in properties) {
      ret.add(element)
    }
    armorItem?.let {
      val itemSet = it.itemSet
      ret.addAll(itemSet.properties)
    }
    for (itemSet in itemsets) {

      //ItemSet Properties
      for (property in itemSet.itemSet.properties) {
          ret.add(property)
      }

      //Item Properties
      for (item in itemSet.itemSet.items ) {
        for (property in item.item.getProperties()) {
            ret.add(property)
        }
      }
    }
    return ret
  }

  /**
   * The armor name is always included when it exists. With withWeapons true, every item set name
   * and every item name is added. With withWeapons false, item sets are skipped and so are items
   * of type MELEE_WEAPON or RANGE_WEAPON.
   */
  fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean): String {
    val ret = HashSet<String>()
    armorItem?.getText(lang, TextType.NAME)?.let {
      ret.add(it)
    }
    if (withWeapons) {
      for (element in itemsets) {
        val t = element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
        if (t != null) {
          ret.add(t.text)
        }
      }
      for (element in items) {
        val t = element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
        if (t != null) {
          ret.add(t.text)
        }
      }
    } else {
      for (element in items.filter { it.item.itemType != ItemType.MELEE_WEAPON && it.item.itemType != ItemType.RANGE_WEAPON }) {
        val t = element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
        if (t != null) {
          ret.add(t.text)
        }
      }

    }
    return ret.joinToString()
  }
}
