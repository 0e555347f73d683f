package eu.renvelia.evilndivine.common.calculation.interfaces

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.entities.IFEntity
import eu.renvelia.evilndivine.common.enums.SetType

/**
 * Base interface for calculating a set.
 */
interface IFCalculableSet : IFEntity {
    /**
     * Common data of the set as [EntityCommonDto].
     */
    fun entityCommon(): EntityCommonDto
    
    /**
     * Type of the set.
     */
    fun setType(): SetType
    
    /**
     * All items that make up this set.
     */
    fun items(): Set<IFCalculableItem>
    
    /**
     * Properties specific to the calculation.
     */
    fun properties(): Set<PropertiesDto>
    
    /**
     * Attributes provided by the set.
     */
    fun attributes(): AttributesDto
}
