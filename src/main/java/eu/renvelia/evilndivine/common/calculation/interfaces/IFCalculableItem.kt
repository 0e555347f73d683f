package eu.renvelia.evilndivine.common.calculation.interfaces

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.ItemType

/**
 * Interface for calculation of an item.
 */
interface IFCalculableItem : IFEntity {
    /**
     * Common data of the item as [EntityCommonDto].
     */
    fun entityCommon(): EntityCommonDto
    
    /**
     * Type of the item.
     */
    fun itemType(): ItemType
    
    /**
     * Properties specific to the calculation.
     */
    fun properties(): Set<PropertiesDto>
    
    /**
     * Range of this item.
     */
    fun range(): RangeDto
    
    /**
     * Attributes provided by the item.
     */
    fun attributes(): AttributesDto
}
