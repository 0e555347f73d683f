package eu.renvelia.evilndivine.common.calculation.interfaces

import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.entities.IFEntity

/**
 * Base interface for entities that can be calculated.
 */
interface IFCalculableEntity : IFEntity {
    /**
     * Common data of the entity as [EntityCommonDto].
     */
    fun entityCommon(): EntityCommonDto
    
    /**
     * Properties specific to the calculation.
     */
    fun properties(): Set<PropertiesDto>
    
    /**
     * Attributes provided by the entity.
     */
    fun attributes(): AttributesDto
}
