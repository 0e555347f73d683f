package eu.renvelia.evilndivine.common.calculation.interfaces

import eu.renvelia.evilndivine.common.enums.UnitType

/**
 * Interface for calculating a unit.
 */
interface IFCalculableUnit : IFCalculableEntity {
    /**
     * Type of the unit.
     */
    fun unitType(): UnitType
    
    /**
     * Armor of the unit.
     */
    fun armor(): IFCalculableSet?
    
    /**
     * Weapon sets of this unit.
     */
    fun weaponSets(): Set<IFCalculableSet>
    
    /**
     * Items of this unit.
     */
    fun items(): Set<IFCalculableItem>
}
