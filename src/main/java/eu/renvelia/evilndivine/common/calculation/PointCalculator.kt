/*
 * Turns game entities, units, weapon or armor sets and single items into an integer point cost,
 * using weights from an injected IFWeights source. Each getPoints overload first refreshes the
 * cached Weights through updateWeights and returns NO_POINTS when none are available. Otherwise it
 * weights attributes and skills, scores nested items, weapon sets and armor by calling the set and
 * item overloads, and passes all parts to mainCalculation. The unit-level flags hasRangeWeapon and
 * hasMagic, and the base hit points, are decided once at the top and passed down, so nested sets
 * and items are scored under the same conditions. The currentWeights cache is mutable state shared
 * by every call on the instance.
 */
package eu.renvelia.evilndivine.common.calculation

import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableEntity
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableItem
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableSet
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.SetType
import java.util.UUID
import kotlin.math.roundToInt
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

/**
 * As a Spring component with default singleton scope, one instance and one weights cache serve
 * every injecting caller.
 */
@Component
class PointCalculator @Autowired constructor(
        private val weightsSource: IFWeights
) {

    /**
     * Last weights fetched from the source. It is null until the source reports a positive version
     * and is replaced only when the source version differs from the cached version field.
     */
    var currentWeights: Weights? = null
    /**
     * Value returned by each getPoints overload when no weights could be obtained.
     */
    final val NO_POINTS = -1
    private val log: Logger =  LogManager.getLogger("PointCalculator")

    //################################################
    fun getPoints(
            entity: IFCalculableEntity,
    ): Int {
        // With no items, weapon sets or armor, those three contributions are 0. hasRangeWeapon can
        // then be true only for FRACTION entities.
        return getPoints(entity, null, null, null)
    }

    //################################################
    fun getPoints(
            entity: IFCalculableUnit,
    ): Int {
        // A unit supplies its own items, weapon sets and armor. These are scored by the set and
        // item overloads with the unit's hit points as the base.
        return getPoints(entity, entity.items(), entity.weaponSets(), entity.armor())
    }

    //################################################
    fun getPoints(
            entity: IFCalculableEntity,
            items: Set<IFCalculableItem>?,
            weapons: Set<IFCalculableSet>?,
            armor: IFCalculableSet?,
    ): Int {

        // updateWeights may replace currentWeights, so the local copy is taken afterwards. The
        // null check then smart-casts it for the rest of the method.
        updateWeights()
        val weights = currentWeights
        if (weights == null) {
            log.warn("unable to calculate the points, weight source sent no content")
            return NO_POINTS
        }

        // Unset hit points count as 1. This value is the baseLp handed to every nested set and
        // item.
        val hp: Int = entity.attributes().hitpoints ?: 1
        // FRACTION entities always count as ranged. Others count only when at least one weapon set
        // has setType RANGE, and a null weapons set gives false.
        val hasRangeWeapon: Boolean = if (entity.entityCommon().type === EntityType.FRACTION) { true } else weapons?.firstOrNull { it.setType() == SetType.RANGE } !=null
        // Magic attributes are weighted only for FRACTION entities. For every other type the magic
        // attribute adds nothing.
        val hasMagic: Boolean = if (entity.entityCommon().type === EntityType.FRACTION) { true } else false
        val attributesPoints = getPointsAttributes(weights, entity.attributes(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated attribute points: $attributesPoints") }
        val skillPoints = getPointsSkills(weights, entity.properties(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated skill points: $skillPoints") }
        // Items are averaged by getPointsEquipment rather than summed. A null set contributes 0.
        val pointsEquipment = if (items == null) { 0.0 } else  { getPointsEquipment(items, hp, hasRangeWeapon, hasMagic) }
        if (log.isDebugEnabled) { log.debug("calculated equipment points: $pointsEquipment") }
        // Weapon sets contribute the best set's score plus a share of all set scores, as computed
        // in getPointsWeaponSets.
        val pointsWeaponSets = if (weapons == null) { 0.0 } else { getPointsWeaponSets(weapons, hp, hasRangeWeapon, hasMagic) }
        if (log.isDebugEnabled) { log.debug("calculated weapon set points: $pointsWeaponSets") }
        // Armor is scored as a set through the set overload. Its Int result is widened back to
        // Double.
        val pointsArmor = if (armor == null) { 0.0 } else { getPoints(armor, hp, hasRangeWeapon, hasMagic).toDouble() }
        if (log.isDebugEnabled) { log.debug("calculated armor points: $pointsArmor") }

        // The type weight here depends on the entity type alone, because no item or set type is
        // passed.
        return mainCalculation(entity.getID(), entity.entityCommon().type, weights,
                attributesPoints,
                skillPoints,
                entity.attributes().hitpoints ?: 1,
                getTypeWeight(weights, entity.entityCommon().type, null, null),
                pointsEquipment,
                pointsWeaponSets,
                pointsArmor
        )
    }

    //################################################
    fun getPoints(
            entity: IFCalculableSet,
            baseLp: Int,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ): Int {

        updateWeights()
        val weights = currentWeights
        if (weights == null) {
            log.warn("unable to calculate the points, weight source sent no content")
            return NO_POINTS
        }

        val attributesPoints = getPointsAttributes(weights, entity.attributes(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated attribute points: $attributesPoints") }
        val skillPoints = getPointsSkills(weights, entity.properties(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated skill points: $skillPoints") }
        // The set's items are averaged using the same carrier baseLp and flags.
        val pointsEquipment = getPointsEquipment(entity.items(), baseLp, hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated equipment points: $pointsEquipment") }

        // The set's own hit points, 0 if unset, are added to the carrier's base: base 2 and set
        // hitpoints 1 give lp 3. setType picks the type weight when the entity type is SET.
        return mainCalculation(entity.getID(), entity.entityCommon().type, weights,
                attributesPoints,
                skillPoints,
                (entity.attributes().hitpoints ?: 0) + baseLp,
                getTypeWeight(weights, entity.entityCommon().type, null, entity.setType()),
                pointsEquipment
        )
    }

    //################################################
    fun getPoints(
            entity: IFCalculableItem,
            baseLp: Int,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ) : Int {

        updateWeights()
        val weights = currentWeights
        if (weights == null) {
            log.warn("unable to calculate the points, weight source sent no content")
            return NO_POINTS
        }


        val attributesPoints = getPointsAttributes(weights, entity.attributes(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated attribute points: $attributesPoints") }
        val skillPoints = getPointsSkills(weights, entity.properties(), hasRangeWeapon, hasMagic)
        if (log.isDebugEnabled) { log.debug("calculated skill points: $skillPoints") }
        // The range bonus is passed in the weaponSetPoints slot of mainCalculation, so it is
        // divided by divisors.sets. Equipment is 0 for a single item.
        val pointsRange = getRangeBonusPoints(entity.itemType(), entity.range())

        // lp is the carrier's baseLp plus the item's own hit points, with unset hit points
        // counting as 0.
        return mainCalculation(entity.getID(), entity.entityCommon().type, weights,
                attributesPoints,
                skillPoints,
                baseLp + (entity.attributes().hitpoints ?: 0),
                getTypeWeight(weights, entity.entityCommon().type, entity.itemType(), null),
                0.0,
                pointsRange
        )
    }

    //################################################
    private fun getRangeBonusPoints(
            itemType: ItemType,
            range: RangeDto,
    ): Double {
        // Unset min or max count as 0, which leaves that multiplier at its floor of 1.0.
        val rangeShort = range.min ?: 0
        val rangeLong = range.max ?: 0
        // Movement comes from the cached weights and falls back to 6.0 when no weights or divisor
        // are present.
        val defaultMovement = this.currentWeights?.divisors?.defaultMovement ?: 6.0
        // A range up to defaultMovement gives multiplier 1.0, and longer ranges scale linearly.
        // With min 12 and movement 6 the multiplier is 2, so bonusShort 3 adds 6 before the type
        // multiplier.
        val multiplierShort = Math.max(rangeShort / defaultMovement, 1.0)
        val multiplierLong = Math.max(rangeLong / defaultMovement, 1.0)
        // Unset bonuses count as 0, so that half of the range bonus vanishes whatever the range.
        val bonusShort = range.bonusShort?.toDouble() ?: 0.0
        val bonusLong = range.bonusLong?.toDouble() ?: 0.0
        // Each branch reads weightsSource.getWeights() directly instead of currentWeights. Missing
        // weights give a multiplier of 1.0.
        val typeMultiplier : Double = when(itemType) {
            // NONE returns 0.0 from the whole function, so no range bonus is computed.
            ItemType.NONE -> return 0.0
            ItemType.MELEE_WEAPON -> weightsSource.getWeights()?.attributes?.fighting ?: 1.0
            ItemType.RANGE_WEAPON -> weightsSource.getWeights()?.attributes?.shooting ?: 1.0
            ItemType.SHIELD -> weightsSource.getWeights()?.attributes?.armor ?: 1.0
            ItemType.ARMOR -> weightsSource.getWeights()?.attributes?.armor ?: 1.0
            ItemType.AMMUNITION -> weightsSource.getWeights()?.attributes?.shooting ?: 1.0
        }
        // Example: min 12, max 24, movement 6 give multipliers 2 and 4. With bonusShort 3 and
        // bonusLong 1 the sum is 6 + 4 = 10, and with shooting weight 0.5 the result is 5.0.
        return ((multiplierShort * bonusShort) + (multiplierLong * bonusLong)) * typeMultiplier
    }

    //################################################
    private fun updateWeights() {
        // The version number is queried on every call, while the full weights are fetched only
        // when this version changes.
        val currentVersionInSource: Int = weightsSource.getWeightsVersion()
        // A refetch is skipped when the cached version matches or the source reports 0 or less. In
        // the second case the previous cache stays, and it is still null on a first call, so the
        // caller returns NO_POINTS.
        if ((this.currentWeights != null &&
                        this.currentWeights!!.version == currentVersionInSource) || currentVersionInSource <= 0) {
            if (log.isDebugEnabled) { log.debug("Weights version in source is still the same as locally cached, not need to update.") }
            return
        }

        if (log.isInfoEnabled) { log.info("updating weights to version $currentVersionInSource.") }
        // getWeights is nullable. A null result clears the cache, and the next call with a
        // positive version fetches again.
        this.currentWeights = weightsSource.getWeights()
    }

    //################################################
    //TODO mount points
    private fun mainCalculation(
            uuid: UUID,
            type: EntityType,
            weights: Weights,
            attributesPoints: Double = 0.0,
            skillPoints: Double = 0.0,
            lp: Int = 0,
            typeWeightPoints: Double = 0.0,
            equipmentPoints: Double = 0.0,
            weaponSetPoints: Double = 0.0,
            armorPoints: Double = 0.0,
            spellPoints: Double = 0.0,
            mountPoints: Double = 0.0,
    ): Int {

        if (log.isDebugEnabled) {
            log.debug("---------- INPUT MAIN CALCULATION -------------------")
            log.debug("-----------------------------------------------------")
            log.debug("- $type: $uuid -")
            log.debug("-----------------------------------------------------")
            log.debug("    ATTRIBUTES: $attributesPoints")
            log.debug("    SKILLS:     $skillPoints")
            log.debug("    HITPOINTS:  $lp")
            log.debug("    TYPEWEGHT:  $typeWeightPoints")
            log.debug("    EQUIPMENT:  $equipmentPoints")
            log.debug("    WEAPONSET:  $weaponSetPoints")
            log.debug("    ARMOR:      $armorPoints")
            log.debug("    SPELLS:     $spellPoints")
            log.debug("    MOUNTS:     $mountPoints")
            log.debug("---------- END INPUT MAIN CALCULATION ---------------")
        }

        // Divisors are floored at 1.0. Example: lp 2, attributes 10, skills 5, type weight 1.5 and
        // general divisor 3 give 2 * 15 * 1.5 / 3 = 15.0.
        val basePoints = lp.toDouble() * (attributesPoints + skillPoints) * typeWeightPoints / Math.max(weights.divisors.general, 1.0)

        val eE = equipmentPoints / Math.max(weights.divisors.items, 1.0)
        val eS = weaponSetPoints / Math.max(weights.divisors.sets, 1.0)
        // Armor points share the items divisor with equipment.
        val eA = armorPoints / Math.max(weights.divisors.items, 1.0)
        val eSp = spellPoints / Math.max(weights.divisors.spells, 1.0)
        val eM = mountPoints / Math.max(weights.divisors.mounts, 1.0)

        // No call in this class passes spell or mount points, so eSp and eM are 0 here.
        val pointsAll = (basePoints
                + eE
                + eS
                + eA
                + eSp
                + eM)

        if (log.isDebugEnabled) {
            log.debug("---------- MAIN CALCULATION ---------------")
            log.debug("-----------------------------------------------------")
            log.debug("- $type: $uuid -")
            log.debug("-----------------------------------------------------")
            log.debug("    BASE:       $basePoints")
            log.debug("    EQUIPMENT:  $eE")
            log.debug("    WEAPONSET:  $eS")
            log.debug("    ARMOR:      $eA")
            log.debug("    SPELLS:     $eSp")
            log.debug("    MOUNTS:     $eM")
            log.debug("------------------  TOTAL ......---------------")
            log.debug("    TOTAL:      $pointsAll")
            log.debug("---------- END MAIN CALCULATION ---------------")
        }

        // Kotlin roundToInt rounds halves up, so 12.5 becomes 13.
        return pointsAll.roundToInt()
    }

    //################################################
    private fun getTypeWeight(
            weights: Weights,
            type: EntityType,
            itemType: ItemType?,
            setType: SetType?,
    ): Double {
        // 1.0 remains for ITEM with a null, NONE or AMMUNITION item type, for SET with a null
        // setType, and for any other entity type.
        var typeWeight = 1.0
        when (type) {
            // FRACTION, UNIT and CHARACTER all read the same types.fraction weight.
            EntityType.FRACTION -> typeWeight = weights.types.fraction
            EntityType.UNIT -> typeWeight = weights.types.fraction
            EntityType.CHARACTER -> typeWeight = weights.types.fraction
            EntityType.SPELL -> typeWeight = weights.types.spell
            EntityType.MOUNT -> typeWeight = weights.types.mount
            EntityType.ITEM -> if (itemType != null) {
                when (itemType) {
                    ItemType.MELEE_WEAPON -> typeWeight = weights.types.meleeWeapon
                    ItemType.RANGE_WEAPON -> typeWeight = weights.types.rangeWeapon
                    ItemType.SHIELD -> typeWeight = weights.types.armor
                    ItemType.ARMOR -> typeWeight = weights.types.armor
                    else -> {}
                }
            }
            EntityType.SET -> if (setType != null) {
                when (setType) {
                    SetType.MELEE -> typeWeight = weights.types.meleeWeapon
                    SetType.RANGE -> typeWeight = weights.types.rangeWeapon
                    SetType.ARMOR -> typeWeight = weights.types.armor
                    else -> {}
                }
            }
            else -> {}
        }
        return typeWeight
    }

    //################################################
    private fun getPointsAttributes(
            weights: Weights,
            attributes: AttributesDto,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ): Double {
        var points = 0.0
        // Each attribute value is multiplied by its weight, and unset values count as 0.
        points += (attributes.movement ?: 0) * weights.attributes.movement
        points += (attributes.fighting ?: 0) * weights.attributes.fighting
        // Shooting and magic are added only when the caller's flags allow them, so the same
        // attributes can score differently on ranged and non-ranged carriers.
        if (hasRangeWeapon) { points += (attributes.shooting ?: 0) * weights.attributes.shooting }
        if (hasMagic) { points += (attributes.magic ?: 0) * weights.attributes.magic }
        points += (attributes.armor ?: 0) * weights.attributes.armor
        points += (attributes.moral ?: 0) * weights.attributes.moral
        points += (attributes.hitpoints ?: 0) * weights.attributes.hitpoints

        // The floor of 1.0 means empty or all-zero attributes still yield 1.0. This keeps the
        // product in mainCalculation from collapsing to 0.
        return Math.max(points, 1.0)
    }

    //################################################
    fun getPointsEquipment(
            item: Set<IFCalculableItem>,
            baseLp: Int,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ): Double {
        // An empty set returns 0 before the division by size.
        if (item.isEmpty()) { return 0.0 }

        var points = 0.0
        for(element in item) {
            points += getPoints(element, baseLp, hasRangeWeapon, hasMagic)
        }
        // This is the mean item score: items scoring 10 and 20 give 15.0.
        return points / item.size
    }

    //################################################
    fun getPointsWeaponSets(
            item: Set<IFCalculableSet>,
            baseLp: Int,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ): Double {
        // An empty set returns 0, which also avoids dividing in the multi-set formula.
        if (item.isEmpty()) { return 0.0 }

        var points = 0.0
        // Because the maximum starts at 0, a set scoring below 0 never becomes the maximum.
        var maxPoints = 0.0
        var currentPoints: Double
        for (element in item) {
            currentPoints = getPoints(element, baseLp, hasRangeWeapon, hasMagic).toDouble()
            if (log.isDebugEnabled) { log.debug("current points for $element: $currentPoints") }
            maxPoints = Math.max(maxPoints, currentPoints)
            // This builds the total over all sets that feeds the averaged share below.
            points += getPoints(element, baseLp, hasRangeWeapon, hasMagic).toDouble()
            if (log.isDebugEnabled) { log.debug("max points at $element: $maxPoints") }
        }
        if (log.isDebugEnabled) { log.debug("points weaponsets: $points") }
        if (log.isDebugEnabled) { log.debug("max points: $maxPoints") }
        if (log.isDebugEnabled) { log.debug("count weaponsets: " + item.size) }

        // One set gives its own score. Several sets give sum / (count + 1) + max: sets scoring 30
        // and 10 give 40 / 3 + 30 ≈ 43.33.
        val ret = if (item.size <= 1) { maxPoints } else { points / (item.size + 1) + maxPoints }
        return ret
    }


    //################################################
    fun getPointsSkills(
            weights: Weights,
            skillsIn: Set<PropertiesDto>,
            hasRangeWeapon: Boolean,
            hasMagic: Boolean,
    ): Double {
        var points = 0.0
        var current: Double

        if (log.isDebugEnabled) { log.debug("calculating point for " + skillsIn.size + " skills.") }
        for (skill in skillsIn) {
            current = 0.0

            // Skill attributes are weighted with the same flags and the same floor of 1.0 as
            // entity attributes. A skill that has attributes therefore adds at least 1.0 before
            // its weight is applied.
            if (skill.attributes != null) {
                current += getPointsAttributes(weights, skill.attributes!!, hasRangeWeapon, hasMagic)
            }

            // Effect values that are unset count as 0.
            current += (skill.defense ?: 0.0) * weights.effects.defense
            current += (skill.offensiveClose ?: 0.0) * weights.effects.offensiveClose
            current += (skill.offensiveRange ?: 0.0) * weights.effects.offensiveRange
            current += (skill.psychology ?: 0.0) * weights.effects.psychology

            if (log.isDebugEnabled) { log.debug("calculated weighted point for skills: " + current * skill.weight) }

            // Example: current 4 and weight 2 give 8. A skill with passive true and passive weight
            // 0.5 then adds 4, while a null passive is treated like an active skill.
            val pointsToAdd = if(skill.passive == true)  weights.effects.passive * (current * skill.weight) else (current * skill.weight)
            if (log.isDebugEnabled) { log.debug("calculated points to add for skills: $pointsToAdd") }
            points += pointsToAdd
            if (log.isDebugEnabled) { log.debug("calculated sum for skills: $points") }
            if (log.isDebugEnabled) { log.debug("calculated skill points for $skill: $current, sum -> $points.") }

        }

        if (log.isDebugEnabled) { log.debug("calculated skill points $points.") }

        // An empty skill set returns 0.0, which is not floored as attribute points are.
        return points
    }
}
