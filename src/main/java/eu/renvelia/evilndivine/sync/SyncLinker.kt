package eu.renvelia.evilndivine.sync

import android.util.Log

import eu.renvelia.evilndivine.common.dto.game.GameListEntryTDto
import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.enums.TextRefType
import eu.renvelia.evilndivine.storage.AppDatabase
import eu.renvelia.evilndivine.storage.entities.TextEntity
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToGameType
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItem
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItemset
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToSetting
import eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.ItemSetToItem
import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.ItemsetToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToGameType
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToSetting
import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToUnit
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItem
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty
import eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting

import java.util.UUID

/**
 * The idea for this class is to keep linking to other entities (or values) easy to manage
 */
class SyncLinker(private val db: AppDatabase) {
    /**
     * Resolves to "SyncLinker" and is used as the logcat tag.
     */
    private val LOG_TAG = SyncLinker::class.java.simpleName

    /**
     * Makes the stored item links of a set match itemIDs: links missing locally are added, and
     * links not in itemIDs are removed. An empty list removes every link of the set. itemIDs is a
     * List, so a duplicate ID that is not yet stored reaches dao.insert once per occurrence,
     * because currentItems is not refreshed between inserts.
     */
    fun updateItemSetItems(referenceID: UUID, itemIDs: List<UUID>) {
        //load all existing
        val dao = db.itemset2item()
        // This snapshot is taken before any insert, so the removal loop below only sees rows that
        // existed at the start. Links inserted in this call are never removed again. For example,
        // with stored {A, B} and itemIDs [B, C], C is inserted, A is deleted and B is left alone.
        val currentItems = dao.loadAllBySet(referenceID)

        //update existing
        for (itemID in itemIDs) {
            //check if there is a match in upstream, if not, add the relation
            currentItems.firstOrNull { it.itemID == itemID } ?: dao.insert(
                ItemSetToItem(referenceID, itemID)
            )
        }

        //remove missing upstream
        for (current in currentItems) {
            itemIDs.firstOrNull { it == current.itemID } ?: dao.delete(ItemSetToItem(referenceID, current.itemID))
        }
    }

    /**
     * Makes the stored property links of the reference equal propertyIDs. Links are added before
     * removals are checked, and an empty set removes all links.
     */
    fun updateFractionProperties(referenceID: UUID, propertyIDs: Set<UUID>) {
        //load all existing
        val dao = db.fraction2property()
        val currentProperties = dao.loadAllPropertiesByRef(referenceID)

        //update existing
        for (propertyID in propertyIDs) {
            //check if there is a match in upstream, if not, add the relation
            currentProperties.firstOrNull { it.propertyID == propertyID } ?: dao.insert(
                FractionToProperty(referenceID, propertyID)
            )
        }

        //remove missing upstream
        for (current in currentProperties) {
            propertyIDs.firstOrNull { it == current.propertyID } ?: dao.delete(FractionToProperty(referenceID, current.propertyID))
        }
    }

    /**
     * Texts are only inserted or updated here, never removed. A stored text whose language and
     * type are missing from texts survives, and an empty list changes nothing. Use deleteTexts to
     * clear the texts of a reference.
     */
    fun updateTexts(referenceID: UUID, referenceType: TextRefType, texts: List<TextDto>) {
        //load all existing
        val dao = db.textEntityDao()

        for (it in texts) {
            // A text is identified by reference, reference type, language and text type. When two
            // entries in texts share a language and type, the later one finds the row written by
            // the earlier one and overwrites its text.
            val textInDB = dao.loadFirstByRefAndRefTypeAndLanguageAndTextType(referenceID, referenceType, it.language, it.type)

            //insert or update
            if (textInDB != null) {
                // Writes only when the content differs, which avoids an update per unchanged text
                // on every sync.
                if (textInDB.text != it.text) {
                    textInDB.text = it.text
                    dao.update(textInDB)
                } else {
                    // Debug output only. Nothing is written for an unchanged text.
                    Log.d(LOG_TAG, "updateTexts: no update needed for text referencing $referenceID -> ${it.language}/${it.type}")
                }
            } else dao.insert(TextEntity(UUID.randomUUID(), referenceID, referenceType, it.language, it.type, it.text))
        }
    }

    fun updateItemSetProperties(referenceID: UUID, propertyIDs: Set<UUID>) {
        //load all existing
        val dao = db.itemset2property()
        val currentProperties = dao.loadAllPropertiesByRef(referenceID)

        //update existing
        for (propertyID in propertyIDs) {
            //check if there is a match in upstream, if not, add the relation
            currentProperties.firstOrNull { it.propertyID == propertyID } ?: dao.insert(
                ItemsetToProperty(referenceID, propertyID)
            )
        }

        //remove missing upstream
        for (current in currentProperties) {
            propertyIDs.firstOrNull { it == current.propertyID } ?: dao.delete(ItemsetToProperty(referenceID, current.propertyID))
        }
    }

    fun updateItemProperties(referenceID: UUID, propertyIDs: Set<UUID>) {
        //load all existing
        val dao = db.item2property()
        val currentProperties = dao.loadAllPropertiesByRef(referenceID)

        //update existing
        for (propertyID in propertyIDs) {
            //check if there is a match in upstream, if not, add the relation
            currentProperties.firstOrNull { it.propertyID == propertyID } ?: dao.insert(
                ItemToProperty(referenceID, propertyID)
            )
        }

        //remove missing upstream
        for (current in currentProperties) {
            propertyIDs.firstOrNull { it == current.propertyID } ?: dao.delete(ItemToProperty(referenceID, current.propertyID))
        }
    }

    /**
     * Same pattern as the other link updates: insert what upstream has and the database lacks,
     * then delete what the database had and upstream lacks. Each firstOrNull is a linear scan, so
     * the cost grows with stored links times upstream links.
     */
    fun updateUnitProperties(uuid: UUID, properties: Set<UUID>) {
        //load all existing
        val dao = db.unit2property()
        val currentProperties = dao.loadAllPropertiesByRef(uuid).orEmpty().filterNotNull()

        //update existing
        for (propertyID in properties) {
            //check if there is a match in upstream, if not, add the relation
            currentProperties.firstOrNull { it.propertyID == propertyID } ?: dao.insert(
                UnitToProperty(uuid, propertyID)
            )
        }

        //remove missing upstream
        for (current in currentProperties) {
            properties.firstOrNull { it == current.propertyID } ?: dao.delete(UnitToProperty(uuid, current.propertyID))
        }
    }

    /**
     * An empty set removes every item link of the unit.
     */
    fun updateUnitItems(uuid: UUID, items: Set<UUID>) {
        //load all existing
        val dao = db.unit2item()
        val currentItems = dao.loadAllByUnit(uuid).orEmpty().filterNotNull()

        //update existing
        for (itemID in items) {
            //check if there is a match in upstream, if not, add the relation
            currentItems.firstOrNull { it.itemID == itemID } ?: dao.insert(
                UnitToItem(uuid, itemID)
            )
        }

        //remove missing upstream
        for (current in currentItems) {
            items.firstOrNull { it == current.itemID } ?: dao.delete(UnitToItem(uuid, current.itemID))
        }
    }

    /**
     * An empty set removes every itemset link of the unit.
     */
    fun updateUnitItemsets(uuid: UUID, itemsets: Set<UUID>) {
        //load all existing
        val dao = db.unit2itemset()
        val currentItemsets = dao.loadAllByUnit(uuid).orEmpty().filterNotNull()

        //update existing
        for (itemsetID in itemsets) {
            //check if there is a match in upstream, if not, add the relation
            currentItemsets.firstOrNull { it.itemsetID == itemsetID } ?: dao.insert(
                UnitToItemset(uuid, itemsetID)
            )
        }

        //remove missing upstream
        for (current in currentItemsets) {
            itemsets.firstOrNull { it == current.itemsetID } ?: dao.delete(UnitToItemset(uuid, current.itemsetID))
        }
    }

    fun updateUnitGameType(uuid: UUID, gameTypes: Set<UUID>?) {
        // Null means "no information upstream", so existing links stay untouched. An empty set
        // means "no links", and every stored link is removed.
        if (gameTypes == null) return

        //load all existing
        val dao = db.unit2gametype()
        val current = dao.loadAllGameTypesForUnit(uuid).orEmpty().filterNotNull()

        //update existing
        for (gameTypeID in gameTypes) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.gameTypeID == gameTypeID } ?: dao.insert(
                UnitToGameType(uuid, gameTypeID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            gameTypes.firstOrNull { it == entry.gameTypeID } ?: dao.delete(UnitToGameType(uuid, entry.gameTypeID))
        }
    }

    /**
     * Null leaves the settings of the unit untouched. An empty set removes them all.
     */
    fun updateUnitSettings(uuid: UUID, settings: Set<UUID>?) {
        if (settings == null) return

        //load all existing
        val dao = db.unit2setting()
        val current = dao.loadAllSettingsForUnit(uuid).orEmpty().filterNotNull()

        //update existing
        for (settingID in settings) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.settingID == settingID } ?: dao.insert(
                UnitToSetting(uuid, settingID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            settings.firstOrNull { it == entry.settingID } ?: dao.delete(UnitToSetting(uuid, entry.settingID))
        }
    }

    /**
     * An empty set removes every property link of the character.
     */
    fun updateCharacterProperties(uuid: UUID, properties: Set<UUID>) {
        //load all existing
        val dao = db.character2property()
        val currentProperties = dao.loadAllPropertiesByRef(uuid)

        //update existing
        for (propertyID in properties) {
            //check if there is a match in upstream, if not, add the relation
            currentProperties.firstOrNull { it.propertyID == propertyID } ?: dao.insert(
                CharacterToProperty(uuid, propertyID)
            )
        }

        //remove missing upstream
        for (current in currentProperties) {
            properties.firstOrNull { it == current.propertyID } ?: dao.delete(CharacterToProperty(uuid, current.propertyID))
        }
    }

    /**
     * An empty set removes every item link of the character.
     */
    fun updateCharacterItems(uuid: UUID, items: Set<UUID>) {
        //load all existing
        val dao = db.character2item()
        val currentItems = dao.loadAllByCharacter(uuid)

        //update existing
        for (itemID in items) {
            //check if there is a match in upstream, if not, add the relation
            currentItems.firstOrNull { it.itemID == itemID } ?: dao.insert(
                CharacterToItem(uuid, itemID)
            )
        }

        //remove missing upstream
        for (current in currentItems) {
            items.firstOrNull { it == current.itemID } ?: dao.delete(CharacterToItem(uuid, current.itemID))
        }
    }

    /**
     * An empty set removes every itemset link of the character.
     */
    fun updateCharacterItemsets(uuid: UUID, itemsets: Set<UUID>) {
        //load all existing
        val dao = db.character2itemset()
        val currentItemsets = dao.loadAllByCharacter(uuid)

        //update existing
        for (itemsetID in itemsets) {
            //check if there is a match in upstream, if not, add the relation
            currentItemsets.firstOrNull { it.itemsetID == itemsetID } ?: dao.insert(
                CharacterToItemset(uuid, itemsetID)
            )
        }

        //remove missing upstream
        for (current in currentItemsets) {
            itemsets.firstOrNull { it == current.itemsetID } ?: dao.delete(CharacterToItemset(uuid, current.itemsetID))
        }
    }

    /**
     * Null leaves the game types of the character untouched. An empty set removes them all.
     */
    fun updateCharacterGameType(uuid: UUID, gameTypes: Set<UUID>?) {
        if (gameTypes == null) return

        //load all existing
        val dao = db.character2gametype()
        val current = dao.loadAllGameTypesForCharacter(uuid)

        //update existing
        for (gameTypeID in gameTypes) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.gameTypeID == gameTypeID } ?: dao.insert(
                CharacterToGameType(uuid, gameTypeID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            gameTypes.firstOrNull { it == entry.gameTypeID } ?: dao.delete(
                CharacterToGameType(
                    uuid,
                    entry.gameTypeID
                )
            )
        }
    }

    /**
     * Null leaves the settings of the character untouched. An empty set removes them all.
     */
    fun updateCharacterSettings(uuid: UUID, settings: Set<UUID>?) {
        if (settings == null) return

        //load all existing
        val dao = db.character2setting()
        val current = dao.loadAllSettingsForCharacter(uuid)

        //update existing
        for (settingID in settings) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.settingID == settingID } ?: dao.insert(
                CharacterToSetting(uuid, settingID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            settings.firstOrNull { it == entry.settingID } ?: dao.delete(
                CharacterToSetting(
                    uuid,
                    entry.settingID
                )
            )
        }
    }

    /**
     * Null leaves the game types of the playlist untouched. An empty set removes them all.
     */
    fun updatePlaylistGameType(uuid: UUID, gameTypes: Set<UUID>?) {
        if (gameTypes == null) return

        //load all existing
        val dao = db.playlist2gametype()
        val current = dao.loadAllGameTypesFor(uuid)

        //update existing
        for (gameTypeID in gameTypes) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.gameTypeID == gameTypeID } ?: dao.insert(
                PlaylistToGameType(uuid, gameTypeID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            gameTypes.firstOrNull { it == entry.gameTypeID } ?: dao.delete(PlaylistToGameType(uuid, entry.gameTypeID))
        }
    }

    /**
     * Null leaves the settings of the playlist untouched. An empty set removes them all.
     */
    fun updatePlaylistSettings(uuid: UUID, settings: Set<UUID>?) {
        if (settings == null) return

        //load all existing
        val dao = db.playlist2setting()
        val current = dao.loadAllSettingsFor(uuid)

        //update existing
        for (settingID in settings) {
            //check if there is a match in upstream, if not, add the relation
            current.firstOrNull { it.settingID == settingID } ?: dao.insert(
                PlaylistToSetting(uuid, settingID)
            )
        }

        //remove missing upstream
        for (entry in current) {
            settings.firstOrNull { it == entry.settingID } ?: dao.delete(PlaylistToSetting(uuid, entry.settingID))
        }
    }

    /**
     * A null list leaves the playlist unchanged. An empty list removes every unit from the
     * playlist. Units are matched by unit ID, and only the count of an existing entry is ever
     * changed.
     */
    fun updatePlaylistUnits(uuid: UUID, units: List<GameListEntryTDto>?) {
        if (units == null) return //no change in values, so no delete

        //load all existing
        val dao = db.playlist2unit()
        val current = dao.loadAllByID(uuid)

        //walk through all existing and insert or update units
        for (it in units) {
            //get entry for unit if it exists
            val playlistEntry = current.firstOrNull { it2 -> it2.unitID == it.unit }

            //check and update
            if (playlistEntry != null) {
                // Skips the write when the count is unchanged, so only real changes reach the
                // database.
                if (playlistEntry.count != it.count) {
                    playlistEntry.count = it.count
                    dao.update(playlistEntry)
                }
            } else {
                //insert a new playlist unit relation
                dao.insert(PlaylistToUnit(uuid, it.unit, it.count))
            }
        }

        //walk through all entries and remove orphans
        for (entry in current) {
            // Rows are removed by the playlist and unit ID pair, so the count plays no part in the
            // removal.
            units.firstOrNull { it.unit == entry.unitID } ?: dao.delete(uuid, entry.unitID)
        }
    }

    /**
     * Removes texts by reference ID alone, whatever their reference type.
     */
    fun deleteTexts(uuid: UUID) {
        val dao = db.textEntityDao()
        dao.deleteAllByRef(uuid)
    }

    /**
     * Removes all property links of one character in a single DAO call, without loading them
     * first.
     */
    fun deleteCharacterProperties(characterUUID: UUID) {
        val dao = db.character2property()
        //delete
        dao.deleteAllByCharacter(characterUUID)
    }

    fun deleteCharacterItems(uuid: UUID) {
        val dao = db.character2item()
        //delete
        dao.deleteAllByCharacter(uuid)
    }

    fun deleteCharacterItemsets(uuid: UUID) {
        val dao = db.character2itemset()
        //delete
        dao.deleteAllByCharacter(uuid)
    }

    fun deleteCharacterGameType(uuid: UUID) {
        val dao = db.character2gametype()
        dao.deleteAllByCharacter(uuid)
    }

    fun deleteCharacterSettings(uuid: UUID) {
        val dao = db.character2setting()
        dao.deleteAllByCharacter(uuid)
    }
}
