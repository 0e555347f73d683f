/*
 * Declares the Room database: thirty entity classes, both plain tables and many-to-many link
 * tables, at schema version 16. Room generates the concrete subclass and one implementation for
 * each abstract DAO getter, and callers reach them through the single instance that Storage
 * builds. Schema export is switched on because Room needs the exported schemas to generate the
 * listed auto-migrations. Those migrations cover each step from 11 up to 16, and the last step
 * takes its column renames and drop from CharacterNameMigrationSpec. A stored database older than
 * 11 has no migration path, so the destructive fallback set in Storage drops it and recreates it
 * empty.
 */
package eu.renvelia.evilndivine.storage

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import eu.renvelia.evilndivine.storage.dao.FractionDao
import eu.renvelia.evilndivine.storage.dao.FractionPropertyDao
import eu.renvelia.evilndivine.storage.dao.GameTypeDao
import eu.renvelia.evilndivine.storage.dao.PropertyDao
import eu.renvelia.evilndivine.storage.dao.SettingDao
import eu.renvelia.evilndivine.storage.dao.TextEntityDao
import eu.renvelia.evilndivine.storage.dao.WeightsEntityDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterGameTypeDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemsetDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterPropertyDao
import eu.renvelia.evilndivine.storage.dao.character.CharacterSettingDao
import eu.renvelia.evilndivine.storage.dao.csm.ActionDao
import eu.renvelia.evilndivine.storage.dao.csm.EventDao
import eu.renvelia.evilndivine.storage.dao.items.ItemDao
import eu.renvelia.evilndivine.storage.dao.items.ItemPropertyDao
import eu.renvelia.evilndivine.storage.dao.items.ItemSetDao
import eu.renvelia.evilndivine.storage.dao.items.ItemSetItemDao
import eu.renvelia.evilndivine.storage.dao.items.ItemsetPropertyDao
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistDao
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistGameTypeDao
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistSettingDao
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistUnitDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitGameTypeDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemsetDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitPropertyDao
import eu.renvelia.evilndivine.storage.dao.unit.UnitSettingDao
import eu.renvelia.evilndivine.storage.entities.*
import eu.renvelia.evilndivine.storage.entities.mtm.*

@Database(
    entities = [
        Item::class,
        Property::class,
        ItemSet::class,
        Setting::class,
        GameType::class,
        Character::class,
        Unit::class,
        PlayerAction::class,
        ItemToProperty::class,
        ItemsetToProperty::class,
        ItemSetToItem::class,
        CharacterToProperty::class,
        CharacterToItem::class,
        CharacterToItemset::class,
        CharacterToSetting::class,
        Event::class,
        CharacterToGameType::class,
        WeightsEntity::class,
        UnitToGameType::class,
        UnitToProperty::class,
        UnitToItem::class,
        UnitToItemset::class,
        UnitToSetting::class,

        Playlist::class,
        PlaylistToUnit::class,
        PlaylistToGameType::class,
        PlaylistToSetting::class,

        Fraction::class,
        FractionToProperty::class,
        TextEntity::class,
    ],
    version = 16,
    exportSchema = true,
    autoMigrations = [
    AutoMigration(from = 11, to = 12),
    AutoMigration(from = 12, to = 13),
    AutoMigration(from = 13, to = 14),
    AutoMigration(from = 14, to = 15),
    AutoMigration(from = 15, to = 16, spec = CharacterNameMigrationSpec::class)

    ]
)
/**
 * Converters applies to every entity and DAO of this database, so any field or query parameter
 * type that Room cannot bind by itself is turned into a storable value there.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    // Each getter is implemented by the subclass Room generates, and the DAO it returns runs its
    // statements against this database instance.
    abstract fun itemDao(): ItemDao
    abstract fun propertiesDao(): PropertyDao
    abstract fun itemSetDao(): ItemSetDao
    abstract fun settingDao(): SettingDao
    abstract fun gameTypeDao(): GameTypeDao
    abstract fun characterDao(): CharacterDao
    abstract fun unitDao(): UnitDao
    abstract fun actionDao(): ActionDao
    // The getters with a 2 in their names return DAOs for the link entities from the mtm package,
    // each of which pairs two kinds of entity, such as item and property.
    abstract fun item2property(): ItemPropertyDao
    abstract fun itemset2property(): ItemsetPropertyDao

    abstract fun itemset2item(): ItemSetItemDao
    abstract fun character2property(): CharacterPropertyDao
    abstract fun character2item(): CharacterItemDao
    abstract fun character2itemset(): CharacterItemsetDao
    abstract fun character2setting(): CharacterSettingDao

    abstract fun eventDao(): EventDao

    abstract fun weightsDao(): WeightsEntityDao

    abstract fun character2gametype(): CharacterGameTypeDao

    abstract fun unit2gametype(): UnitGameTypeDao
    abstract fun unit2property(): UnitPropertyDao
    abstract fun unit2item(): UnitItemDao
    abstract fun unit2itemset(): UnitItemsetDao
    abstract fun unit2setting(): UnitSettingDao

    abstract fun playlistDao(): PlaylistDao
    abstract fun playlist2unit(): PlaylistUnitDao
    abstract fun playlist2gametype(): PlaylistGameTypeDao
    abstract fun playlist2setting(): PlaylistSettingDao

    abstract fun fractionDao(): FractionDao
    abstract fun fraction2property(): FractionPropertyDao
    // Texts for several kinds of owner share one table, keyed by refID and refType, and the
    // WithText reads and text searches in the other DAOs draw on it.
    abstract fun textEntityDao(): TextEntityDao
}
