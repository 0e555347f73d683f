/*
 * Represents one playlist line, a unit id and a count, and implements IFModell by handing every
 * member to the resolved unit. When construction gets no unit, it loads one through unitDao. When
 * no unit can be found, each member falls back to a neutral value: null, false, an empty
 * collection, 0.0, Size.M or UnitType.INFANTRY. This lets lists and totals still work for dangling
 * ids. Only unitID and count leave through dto().
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.game.GameListEntryTDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import java.util.UUID

/**
 * Playlist.loadUnits passes the playlist id as uuid, so uuid names the owning playlist, not the
 * unit.
 */
data class PlaylistEntry(
    val uuid: UUID,
    var unitID: UUID,
    override var count: Int,
    @Transient
    var unit: IFModell? = null
) :
    IFModell {

    init {
        initialise()
    }

    private fun initialise() {
        // A unit given to the constructor is kept, which avoids a second database lookup.
        if (unit == null) {
            unit = loadUnit()
        }
    }

    private fun loadUnit(): IFModell? {
        return Storage.db.unitDao().loadByIdWithText(unitID)
    }

    /**
     * If no unit resolves, the raw unitID still identifies the entry.
     */
    override val UUID: UUID
        get() = unit?.UUID ?: unitID

    /**
     * The count is exported as stored and is not multiplied by points.
     */
    fun dto(): GameListEntryTDto {
        return GameListEntryTDto(
            unitID, count
        )
    }

    override fun getPropertiesWithArmor(lang: LanguageType): String? {
        return unit?.getPropertiesWithArmor(lang)
    }

    override val allProperties: Set<PropertyWithText>
        get() = unit?.allProperties ?: emptySet()

    override fun getAllProperties(lang: LanguageType): String? {
        return unit?.getAllProperties(lang)
    }

    override fun getName(lang: LanguageType): String? {
        return unit?.getName(lang)
    }

    override fun containsText(toCheck: String): Boolean {
        return unit?.containsText(toCheck) ?: false
    }

    override val attributesWithoutWeapons: Attributes
        get() = unit?.attributesWithoutWeapons ?: Attributes()

    /**
     * Null when no unit is loaded; Playlist.calcPoints treats that as 0.
     */
    override val points: Int?
        get() = unit?.points

    override fun getItemTextsWithArmor(lang: LanguageType, withWeapons: Boolean): String? {
        return unit?.getItemTextsWithArmor(lang, withWeapons)
    }

    override fun getFluff(lang: LanguageType): String? {
        return unit?.getFluff(lang)
    }

    override val alignment: Double
        get() = unit?.alignment ?: 0.0

    override val size: Size
        get() = unit?.size ?: Size.M

    override val parentID: UUID?
        get() = unit?.parentID

    override val itemSets: List<ItemSetWithText>
        get() = unit?.itemSets ?: emptyList()

    override val type: UnitType
        get() = unit?.type ?: UnitType.INFANTRY

    override val entityType: EntityType?
        get() = unit?.entityType

}
