/*
 * Checks PointCalculator's results against sums worked by hand from one fixed weights JSON. The
 * weights reach the calculator through a small IFWeights source whose version and JSON a test can
 * change between calls, and that is how the case without weights is driven. A soldier built
 * directly, a hero with the same parts and a unit made full from transfer DTOs all come to 44
 * points. Items, sets, averaging and the version gate are then checked on their own.
 */
package eu.renvelia.evilndivine.common.calculation

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableEntity
import eu.renvelia.evilndivine.common.calculation.interfaces.IFCalculableUnit
import eu.renvelia.evilndivine.common.dto.base.PropertiesDto
import eu.renvelia.evilndivine.common.dto.complex.ItemSetDto
import eu.renvelia.evilndivine.common.dto.parts.AttributesDto
import eu.renvelia.evilndivine.common.dto.parts.CorpsDto
import eu.renvelia.evilndivine.common.dto.parts.EntityCommonDto
import eu.renvelia.evilndivine.common.dto.parts.MetadataDto
import eu.renvelia.evilndivine.common.dto.parts.RangeDto
import eu.renvelia.evilndivine.common.dto.transfer.FractionTDto
import eu.renvelia.evilndivine.common.dto.transfer.ItemTDto
import eu.renvelia.evilndivine.common.dto.transfer.ItemsetTDto
import eu.renvelia.evilndivine.common.dto.transfer.UnitTDto
import eu.renvelia.evilndivine.common.entities.CharacterDto
import eu.renvelia.evilndivine.common.entities.ItemDto
import eu.renvelia.evilndivine.common.entities.UnitDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.common.enums.Visibility
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

/**
 * The sword, bow, plate, skill and soldier attributes below are shared fixtures, reused by several
 * tests and by the hand-worked sums.
 */
class PointCalculatorTest {

    // Weights as the server sends them; the source parses its JSON on every call, as the stored weights row does.
    private val weightsJson = """{"version":1,
        "divisors":{"general":2,"items":2,"sets":2,"spells":1,"mounts":1,"defaultMovement":6},
        "attributes":{"movement":1,"fighting":2,"shooting":3,"armor":1.5,"magic":4,"moral":0.5,"hitpoints":1},
        "effects":{"offensiveRange":1,"offensiveClose":2,"psychology":1,"defense":1,"passive":0.5},
        "types":{"fraction":1,"meleeWeapon":2,"rangeWeapon":3,"armor":1.5,"spell":1,"mount":1},
        "spells":{"durationEffect":1,"antimagic":1,"oneTimeEffect":1,"oneTarget":1}}"""

    /**
     * version and json are vars, so a test can change what one calculator sees.
     */
    private class Source(var version: Int, var json: String) : IFWeights {
        override fun getWeightsVersion(): Int = version
        /**
         * A fresh Weights is parsed from the JSON on each call. Any exception from Jackson gives
         * null.
         */
        override fun getWeights(): Weights? = try { ObjectMapper().readValue(json, Weights::class.java) } catch (e: Exception) { null }
    }

    /**
     * One metadata value is shared by every fixture, and its owner is also written into the
     * transfer JSON.
     */
    private val meta = MetadataDto(UUID.randomUUID(), 0, 0, Visibility.PUBLIC)
    private fun common(type: EntityType) = EntityCommonDto(null, null, type)
    /**
     * An item carries only its type, attributes and an optional range. Every other part is empty.
     */
    private fun item(type: ItemType, attributes: AttributesDto, range: RangeDto? = null) = ItemDto(UUID.randomUUID(), meta,
        common(EntityType.ITEM), attributes, listOf(), setOf(), CorpsDto(), range, null, type)
    private fun set(type: SetType, attributes: AttributesDto, vararg items: ItemDto) = ItemSetDto(UUID.randomUUID(), meta,
        common(EntityType.SET), attributes, setOf(), listOf(), type, items.toSet())
    /**
     * Units default to EntityType.UNIT and UnitType.INFANTRY. Passing type = FRACTION lets the
     * same builder serve for a fraction.
     */
    private fun unit(attributes: AttributesDto, sets: Set<ItemSetDto>, armor: ItemSetDto?, items: Set<ItemDto>,
                     properties: Set<PropertiesDto> = setOf(), type: EntityType = EntityType.UNIT) = UnitDto(UUID.randomUUID(),
        UUID.randomUUID(), common(type), null, listOf(), meta, null, attributes, properties, null, UnitType.INFANTRY,
        sets, armor, items, null, null)

    private val sword = item(ItemType.MELEE_WEAPON, AttributesDto(fighting = 1))
    /**
     * Range min 12, max 24, short bonus 1 and long bonus 2, in the order the transfer JSON names
     * them.
     */
    private val bow = item(ItemType.RANGE_WEAPON, AttributesDto(shooting = 1), RangeDto(12, 24, 1, 2))
    private val plate = item(ItemType.ARMOR, AttributesDto(armor = 1))
    private val skill = PropertiesDto(UUID.randomUUID(), meta, listOf(), null, null, 1.0, false, null, 1.0, null, 2.0)
    /**
     * In order: movement 5, fighting 3, shooting 2, armor 4, magic 2, moral 8 and hitpoints 2,
     * matching the transfer JSON below.
     */
    private val soldierAttributes = AttributesDto(5, 3, 2, 4, 2, 8, 2)

    @Test
    fun unitAndHeroPointsSumAttributesSkillsItemsWeaponSetsAndArmor() {
        val soldier = unit(soldierAttributes, setOf(set(SetType.RANGE, AttributesDto(), bow)),
            set(SetType.ARMOR, AttributesDto(armor = 1), plate), setOf(sword), setOf(skill))
        // Worked by hand, hp 2, a RANGE set so shooting counts, no magic:
        // attributes 5*1 + 3*2 + 2*3 + 4*1.5 + 8*0.5 + 2*1 = 29, skill 1*2 + 2*1 = 4
        // sword: lp 2 * fighting 2 * melee 2 / 2 = 4 -> items 4
        // bow: lp 2 * 3 * range 3 / 2 = 9, range bonus (12/6*1 + 24/6*2) * shooting 3 = 30, / sets 2 = 15 -> 24
        // range set: lp 2 * 1 * 3 / 2 = 3 + bow 24 / 2 = 15; armor plate: 2 * 1.5 * 1.5 / 2 = 2.25 -> 2
        // armor set: 2 * 1.5 * 1.5 / 2 + 2 / 2 = 3.25 -> 3
        // unit: 2 * (29 + 4) * 1 / 2 + 4/2 + 15/2 + 3/2 = 44
        assertEquals(44, PointCalculator(Source(1, weightsJson)).getPoints(soldier as IFCalculableUnit))
        // a hero with the same parts weighs like a unit
        val hero = CharacterDto(UUID.randomUUID(), UUID.randomUUID(), common(EntityType.CHARACTER), null, mutableListOf(), meta,
            null, soldierAttributes, mutableSetOf(skill), UnitType.HERO, soldier.sets.toMutableSet(), soldier.armor,
            mutableSetOf(sword), null, null)
        // The hero is also passed as IFCalculableUnit and reaches the same 44.
        assertEquals(44, PointCalculator(Source(1, weightsJson)).getPoints(hero as IFCalculableUnit))
    }

    @Test
    fun transferDtosMadeFullCarryTheirPartsIntoThePoints() {
        val mapper = ObjectMapper()
        // A JSON fragment for metadata, texts and properties, shared by every transfer object
        // below.
        val ref = """"metadata":{"owner":"${meta.owner}","creation":0,"changed":0,"visibility":"PUBLIC"},"texts":[],"properties":[]"""
        // The items are made full with no properties, and the sets below pick them by uuid.
        val items = mapper.readValue("""[
            {"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"ITEM"},"attributes":{"fighting":1},"corps":{},"itemType":"MELEE_WEAPON"},
            {"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"ITEM"},"attributes":{"shooting":1},"corps":{},"itemType":"RANGE_WEAPON",
             "range":{"min":12,"max":24,"bonusShort":1,"bonusLong":2}},
            {"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"ITEM"},"attributes":{"armor":1},"corps":{},"itemType":"ARMOR"}]""",
            object : TypeReference<List<ItemTDto>>() {}).map { it.full(setOf()) }
        // Each set receives only the items whose uuid is in its items list, so the RANGE set gets
        // the bow and the ARMOR set gets the plate.
        val sets = mapper.readValue("""[
            {"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"SET"},"attributes":{},"type":"RANGE","items":["${items[1].uuid}"]},
            {"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"SET"},"attributes":{"armor":1},"type":"ARMOR","items":["${items[2].uuid}"]}]""",
            object : TypeReference<List<ItemsetTDto>>() {}).map { s -> s.full(setOf(), items.filter { it.uuid in s.items }.toSet()) }
        val fraction = mapper.readValue("""{"uuid":"${UUID.randomUUID()}",$ref,"entityCommon":{"type":"FRACTION"},
            "modelCommon":{"size":"M","alignment":0.5},"attributes":{},"corps":{}}""", FractionTDto::class.java).full(setOf())
        val transfer = mapper.readValue("""{"uuid":"${UUID.randomUUID()}","fraction":"${fraction.uuid}",$ref,
            "entityCommon":{"type":"UNIT"},"attributes":{"movement":5,"fighting":3,"shooting":2,"armor":4,"magic":2,"moral":8,"hitpoints":2},
            "type":"INFANTRY","sets":["${sets[0].uuid}"],"armor":"${sets[1].uuid}","items":["${items[0].uuid}"]}""", UnitTDto::class.java)

        // full is given the fraction, the skill, the range set, the armor set and the sword: the
        // same parts as the soldier in the first test.
        val full = transfer.full(fraction, setOf(skill), setOf(sets[0]), sets[1], setOf(items[0]), setOf(), setOf())

        // The unit's modelCommon has to come from its fraction.
        assertEquals(fraction.modelCommon, full.modelCommon)
        // the same soldier as above, now from the transfer form
        assertEquals(44, PointCalculator(Source(1, weightsJson)).getPoints(full as IFCalculableUnit))
    }

    @Test
    fun withoutWeightsEveryKindGivesNoPointsUntilTheSourceHasAVersion() {
        // Version 0 means no weights yet.
        val source = Source(0, weightsJson)
        val calculator = PointCalculator(source)
        // A unit, a set and an item each give -1.
        assertEquals(-1, calculator.getPoints(unit(soldierAttributes, setOf(), null, setOf()) as IFCalculableUnit))
        assertEquals(-1, calculator.getPoints(set(SetType.MELEE, AttributesDto(), sword), 1, false, false))
        assertEquals(-1, calculator.getPoints(sword, 1, false, false))
        source.version = 2
        // With version 2 and the JSON "{}", the item still gives -1.
        source.json = "{}"
        assertEquals(-1, calculator.getPoints(sword, 1, false, false))
        // Only version 3 with the full JSON yields points, and it does so on the same calculator,
        // so the source is read again on each call.
        source.version = 3
        source.json = weightsJson
        // sword alone, lp 1: 1 * 2 * 2 / 2
        assertEquals(2, calculator.getPoints(sword, 1, false, false))
    }

    @Test
    fun shootingCountsWithARangeSetAndMagicOnlyForFractions() {
        val calculator = PointCalculator(Source(1, weightsJson))
        // With no range set, a unit's shooting is left out, so only hitpoints 2 count.
        val attributes = AttributesDto(shooting = 2, magic = 3, hitpoints = 2)
        // hitpoints 2 only: 2 * 2 * 1 / 2
        assertEquals(2, calculator.getPoints(unit(attributes, setOf(), null, setOf()) as IFCalculableEntity))
        // shooting counts: 2 * (2 + 6) / 2 = 8, plus the empty range set (2 * 1 * 3 / 2) / 2 = 1.5; 9.5 rounds up
        assertEquals(10, calculator.getPoints(unit(attributes, setOf(set(SetType.RANGE, AttributesDto())), null, setOf()) as IFCalculableUnit))
        // a fraction counts shooting and magic: 2 * (2 + 6 + 12) / 2
        assertEquals(20, calculator.getPoints(unit(attributes, setOf(), null, setOf(), type = EntityType.FRACTION) as IFCalculableEntity))
    }

    @Test
    fun itemKindsWeighByTypeAndEarnRangeFromShortAndLongRange() {
        val calculator = PointCalculator(Source(1, weightsJson))
        // Min 3, max 18, short bonus 2, long bonus 1. Since 3/6 is 0.5, max(3/6, 1) lifts the
        // short part to 1.
        val range = RangeDto(3, 18, 2, 1)
        // range weapon: 1 * 1 * 3 / 2 = 1.5, range (max(3/6, 1) * 2 + 18/6 * 1) * shooting 3 = 15 / 2 -> 9
        assertEquals(9, calculator.getPoints(item(ItemType.RANGE_WEAPON, AttributesDto(), range), 1, false, false))
        // shield: 1 * 1 * armor 1.5 / 2 = 0.75, range 5 * armor 1.5 / 2 = 3.75; 4.5 rounds up
        assertEquals(5, calculator.getPoints(item(ItemType.SHIELD, AttributesDto(), range), 1, false, false))
        // an item of type NONE has weight 1 and earns no range: 1 * 1 * 1 / 2 = 0.5 rounds up
        assertEquals(1, calculator.getPoints(item(ItemType.NONE, AttributesDto(), range), 1, false, false))
    }

    @Test
    fun itemsAreAveragedAndFurtherWeaponSetsAddLessThanTheBest() {
        val calculator = PointCalculator(Source(1, weightsJson))
        // Fighting 4 makes the axe weigh four times the sword.
        val axe = item(ItemType.MELEE_WEAPON, AttributesDto(fighting = 4))
        // sword 2 * 2 * 2 / 2 = 4, axe 2 * 8 * 2 / 2 = 16
        assertEquals(10.0, calculator.getPointsEquipment(setOf(sword, axe), 2, false, false), 0.0)
        // melee sets: 2 * 1 * 2 / 2 + 4 / 2 = 4 and 2 + 16 / 2 = 10; best 10 + (4 + 10) / 3
        val sets = setOf(set(SetType.MELEE, AttributesDto(), sword), set(SetType.MELEE, AttributesDto(), axe))
        // 10 + 14/3 is about 14.667, compared within 1e-9.
        assertEquals(10 + 14.0 / 3, calculator.getPointsWeaponSets(sets, 2, false, false), 1e-9)
    }
}
