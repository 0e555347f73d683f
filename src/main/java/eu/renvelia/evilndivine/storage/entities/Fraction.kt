/*
 * Room entity for one fraction row keyed by uuid, with metadata, attributes, common data and corps
 * stored as embedded column groups and points as a nullable column. Building an instance,
 * including when Room reads a row, runs a database lookup through Storage.db that fills the
 * non-persisted properties list from the fraction-to-property mapping. getEffectiveAttributes adds
 * each loaded property's attribute bonuses to the base attributes and caches the sum until the
 * properties are reloaded. The remaining methods turn the loaded properties into a DTO, a name
 * string per language, or a set.
 */
package eu.renvelia.evilndivine.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.entities.FractionDto
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon
import eu.renvelia.evilndivine.storage.entities.components.Metadata
import eu.renvelia.evilndivine.storage.entities.components.ModelCommon
import eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty
import java.util.UUID

@Entity(
    indices = [Index(value = ["uuid"], unique = true)],
)
data class Fraction(
    /* --- Base Components ---*/
    @PrimaryKey val uuid: UUID,
    @Embedded val metadata: Metadata,
    @Embedded(prefix = "model_") val attributes: Attributes,
    @Embedded(prefix = "entity_") val entityCommon: EntityCommon,
    @Embedded(prefix = "modelcommon_") val modelCommon: ModelCommon,

    @Embedded val corps: Corps,

    @ColumnInfo(name = "points") var points: Int?,
) {

    // cached attributes including the bonuses of all properties
    @Ignore
    @Transient
    private var eAttributes: Attributes? = null

    @Ignore
    @Transient
    val properties: MutableList<PropertyWithText> = mutableListOf()

    /**
     * Runs at construction, so Storage.db must be usable before any Fraction is created.
     */
    init {
        initialise()
    }

    /**
     * Call again to reload the properties after their mappings change; it also drops the cached
     * effective attributes.
     */
    fun initialise(){
        loadProperties()
    }

    private fun loadProperties() {
        properties.clear()
        // Without this reset, getEffectiveAttributes would keep returning sums built from the old
        // property list.
        eAttributes = null
        val mappedProperties: List<FractionToProperty> = Storage.db.fraction2property().loadAllPropertiesByRef(uuid)
        mappedProperties.forEach {
            // Mapped IDs with no matching property are skipped.
            val propertyFound = Storage.db.propertiesDao().loadByIdWithText(it.propertyID)
            propertyFound?.let { res ->
                properties.add(res)
            }
        }
    }

    /**
     * A null base or bonus value counts as 0, so movement null with bonuses +1 and null gives 1,
     * and base 4 with +1 and +2 gives 7.
     */
    fun getEffectiveAttributes(): Attributes {
        if (eAttributes == null) {
            eAttributes = attributes.copy()
            properties.forEach {
                eAttributes!!.movement = (eAttributes!!.movement ?: 0) + (it.property.attributes?.movement ?: 0)
                eAttributes!!.fighting = (eAttributes!!.fighting ?: 0) + (it.property.attributes?.fighting ?: 0)
                eAttributes!!.shooting = (eAttributes!!.shooting ?: 0) + (it.property.attributes?.shooting ?: 0)
                eAttributes!!.armor = (eAttributes!!.armor ?: 0) + (it.property.attributes?.armor ?: 0)
                eAttributes!!.magic = (eAttributes!!.magic ?: 0) + (it.property.attributes?.magic ?: 0)
                eAttributes!!.moral = (eAttributes!!.moral ?: 0) + (it.property.attributes?.moral ?: 0)
                eAttributes!!.hitpoints = (eAttributes!!.hitpoints ?: 0) + (it.property.attributes?.hitpoints ?: 0)
            }
        }
        return eAttributes!!
    }

    @Ignore
    fun dto(): FractionDto {
        // Held in a HashSet, so equal property DTOs collapse to one and their order is lost.
        val props: MutableSet<PropertiesDto> = HashSet()
        properties.forEach {
            props.add(it.property.dto())
        }
        // Texts are always empty and attributes are the base values, not the bonused ones from
        // getEffectiveAttributes.
        return FractionDto(
            uuid = uuid,
            metadata = metadata.dto(),
            entityCommon = entityCommon.dto(),
            modelCommon =  modelCommon.dto(),
            texts = emptyList(),
            attributes = attributes.dto(),
            properties = props,
            corpsDto = corps.dto()
        )
    }

    @Ignore
    fun getAllProperties(lang: LanguageType): String {
        val ret = mutableListOf<String>()
        for (element in properties) {
            // Takes only the first NAME text in lang; a property without one adds nothing, so
            // names "Brave" and "Fast" yield "Brave, Fast".
            element.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }?.let {
                ret.add(it.text)
            }
        }
        return ret.joinToString()
    }

    /**
     * Returns the same string as getAllProperties(lang).
     */
    @Ignore
    fun getPropertiesWithArmor(lang: LanguageType): String = getAllProperties(lang)

    @Ignore
    fun getAllProperties(): Set<PropertyWithText> {
        // Equal entries collapse in the HashSet.
        val ret = HashSet<PropertyWithText>()
        properties.forEach {
            ret.add(it)
        }
        return ret
    }
}
