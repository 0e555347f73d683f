/*
 * Implements AppDatabase with Room at schema version 16. createOpenHelper hands a RoomOpenHelper
 * delegate to the factory taken from the builder's configuration; that delegate creates, drops,
 * opens and validates thirty tables, and its identity hash ties an existing file to this exact
 * schema. createInvalidationTracker registers the same thirty table names, so writes through any
 * DAO reach observers of those tables. getAutoMigrations supplies five single-step migrations that
 * lead from version 11 to 16. Each DAO getter builds its DAO on first use and returns that same
 * instance on every later call.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import eu.renvelia.evilndivine.storage.dao.FractionDao;
import eu.renvelia.evilndivine.storage.dao.FractionDao_Impl;
import eu.renvelia.evilndivine.storage.dao.FractionPropertyDao;
import eu.renvelia.evilndivine.storage.dao.FractionPropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.GameTypeDao;
import eu.renvelia.evilndivine.storage.dao.GameTypeDao_Impl;
import eu.renvelia.evilndivine.storage.dao.PropertyDao;
import eu.renvelia.evilndivine.storage.dao.PropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.SettingDao;
import eu.renvelia.evilndivine.storage.dao.SettingDao_Impl;
import eu.renvelia.evilndivine.storage.dao.TextEntityDao;
import eu.renvelia.evilndivine.storage.dao.TextEntityDao_Impl;
import eu.renvelia.evilndivine.storage.dao.WeightsEntityDao;
import eu.renvelia.evilndivine.storage.dao.WeightsEntityDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterGameTypeDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterGameTypeDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemsetDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterItemsetDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterPropertyDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterPropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.character.CharacterSettingDao;
import eu.renvelia.evilndivine.storage.dao.character.CharacterSettingDao_Impl;
import eu.renvelia.evilndivine.storage.dao.csm.ActionDao;
import eu.renvelia.evilndivine.storage.dao.csm.ActionDao_Impl;
import eu.renvelia.evilndivine.storage.dao.csm.EventDao;
import eu.renvelia.evilndivine.storage.dao.csm.EventDao_Impl;
import eu.renvelia.evilndivine.storage.dao.items.ItemDao;
import eu.renvelia.evilndivine.storage.dao.items.ItemDao_Impl;
import eu.renvelia.evilndivine.storage.dao.items.ItemPropertyDao;
import eu.renvelia.evilndivine.storage.dao.items.ItemPropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.items.ItemSetDao;
import eu.renvelia.evilndivine.storage.dao.items.ItemSetDao_Impl;
import eu.renvelia.evilndivine.storage.dao.items.ItemSetItemDao;
import eu.renvelia.evilndivine.storage.dao.items.ItemSetItemDao_Impl;
import eu.renvelia.evilndivine.storage.dao.items.ItemsetPropertyDao;
import eu.renvelia.evilndivine.storage.dao.items.ItemsetPropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistDao;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistDao_Impl;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistGameTypeDao;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistGameTypeDao_Impl;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistSettingDao;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistSettingDao_Impl;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistUnitDao;
import eu.renvelia.evilndivine.storage.dao.playlist.PlaylistUnitDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitGameTypeDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitGameTypeDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemsetDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitItemsetDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitPropertyDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitPropertyDao_Impl;
import eu.renvelia.evilndivine.storage.dao.unit.UnitSettingDao;
import eu.renvelia.evilndivine.storage.dao.unit.UnitSettingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase at version 16. The schema below is the one that the auto
 * migrations 11 to 16 leave behind, so a fresh database and a migrated one validate alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written at most once, by its getter while that getter holds
  // the lock on this database object. volatile makes the fully built DAO visible to threads that
  // later read the field without taking the lock. All thirty fields below follow this rule, one
  // field per getter.
  private volatile ItemDao _itemDao;

  // This field follows the getter name propertiesDao rather than its type PropertyDao.
  // getRequiredTypeConverters keys the same DAO as PropertyDao.class, so a rename has to keep both
  // spellings in step.
  private volatile PropertyDao _propertiesDao;

  private volatile ItemSetDao _itemSetDao;

  private volatile SettingDao _settingDao;

  private volatile GameTypeDao _gameTypeDao;

  private volatile CharacterDao _characterDao;

  private volatile UnitDao _unitDao;

  private volatile ActionDao _actionDao;

  // From here most fields take the getter's name rather than the type's: item2property holds an
  // ItemPropertyDao, itemset2item an ItemSetItemDao, and so on. To find a field, search by the
  // getter name, not by the DAO type.
  private volatile ItemPropertyDao _item2property;

  private volatile ItemsetPropertyDao _itemset2property;

  private volatile ItemSetItemDao _itemset2item;

  private volatile CharacterPropertyDao _character2property;

  private volatile CharacterItemDao _character2item;

  private volatile CharacterItemsetDao _character2itemset;

  private volatile CharacterSettingDao _character2setting;

  private volatile EventDao _eventDao;

  // _weightsDao holds a WeightsEntityDao; the field and weightsDao() both drop the Entity part of
  // the type name. The validation message below maps the lowercase weights table to the
  // WeightsEntity class.
  private volatile WeightsEntityDao _weightsDao;

  private volatile CharacterGameTypeDao _character2gametype;

  private volatile UnitGameTypeDao _unit2gametype;

  private volatile UnitPropertyDao _unit2property;

  private volatile UnitItemDao _unit2item;

  private volatile UnitItemsetDao _unit2itemset;

  private volatile UnitSettingDao _unit2setting;

  private volatile PlaylistDao _playlistDao;

  private volatile PlaylistUnitDao _playlist2unit;

  private volatile PlaylistGameTypeDao _playlist2gametype;

  private volatile PlaylistSettingDao _playlist2setting;

  private volatile FractionDao _fractionDao;

  private volatile FractionPropertyDao _fraction2property;

  // Last of the thirty DAO fields. A new DAO needs a volatile field, a getter in the same locked
  // pattern and an entry in getRequiredTypeConverters. A new table also needs its CREATE, DROP and
  // DELETE statements, a tracker name and a validation block, all spelled the same way.
  private volatile TextEntityDao _textEntityDao;

  // Room calls this once while it builds the database. The helper returned here does not open the
  // file itself. The delegate's create, migrate, open and validate callbacks run only when a
  // readable or writable database is first requested, so a schema problem shows up at the first
  // query, not at build time.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(16) stamps new files with version 16 and tells Room how far older files must be
    // migrated. The first string after the delegate is the identity hash and must equal the value
    // createAllTables writes into room_master_table. The second string is also accepted as a match
    // when an existing file is opened. If neither matches the stored value, the open fails instead
    // of reading tables of another layout, so any schema change here must come with new hashes in
    // both places.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // GameType, Setting, TextEntity and weights predate the oldest migration and follow their
        // Impls; every other table is created as the migrations leave it, defaults included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`uuid` BLOB NOT NULL, `points` INTEGER, `alignment` REAL, `itemtype` TEXT NOT NULL DEFAULT 'NONE', `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, `item_movement` INTEGER, `item_fighting` INTEGER, `item_shooting` INTEGER, `item_armor` INTEGER, `item_magic` INTEGER, `item_moral` INTEGER, `item_hitpoints` INTEGER, `item_parent` BLOB, `item_image` TEXT, `item_type` TEXT NOT NULL, `item_hands` INTEGER NOT NULL, `item_heads` INTEGER NOT NULL, `item_foot` INTEGER NOT NULL, `item_torso` INTEGER NOT NULL, `item_tail` INTEGER NOT NULL, `item_min` INTEGER, `item_max` INTEGER, `item_bonusshort` INTEGER, `item_bonuslong` INTEGER, PRIMARY KEY(`uuid`))");
        // Property's five body columns, property_hands to property_tail, are nullable, unlike the
        // NOT NULL body columns of Item, Character, Unit and Fraction, so code reading them has to
        // allow NULL. weight is the only NOT NULL number outside uuid and the four metadata
        // columns. The four other REAL columns may all be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Property` (`uuid` BLOB NOT NULL, `weight` REAL NOT NULL, `passive` INTEGER, `offensiverange` REAL, `offensiveclose` REAL, `psychology` REAL, `defense` REAL, `property_owner` BLOB NOT NULL, `property_creation` INTEGER NOT NULL, `property_changed` INTEGER NOT NULL, `property_visibility` TEXT NOT NULL, `property_movement` INTEGER, `property_fighting` INTEGER, `property_shooting` INTEGER, `property_armor` INTEGER, `property_magic` INTEGER, `property_moral` INTEGER, `property_hitpoints` INTEGER, `property_hands` INTEGER, `property_heads` INTEGER, `property_foot` INTEGER, `property_torso` INTEGER, `property_tail` INTEGER, PRIMARY KEY(`uuid`))");
        // ItemSet reuses Item's item_ column names for metadata, stats, parent, image and type,
        // but has no points, alignment, body or range columns. settype defaults to 'ITEM'.
        // Validation below expects exactly that default, so the CREATE text and the expected
        // column have to change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemSet` (`uuid` BLOB NOT NULL, `settype` TEXT NOT NULL DEFAULT 'ITEM', `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, `item_movement` INTEGER, `item_fighting` INTEGER, `item_shooting` INTEGER, `item_armor` INTEGER, `item_magic` INTEGER, `item_moral` INTEGER, `item_hitpoints` INTEGER, `item_parent` BLOB, `item_image` TEXT, `item_type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Setting holds only its key. CharacterToSetting, UnitToSetting and PlaylistToSetting
        // store a settingID, but no foreign key is declared anywhere in this schema, so deleting a
        // Setting row leaves those link rows in place unless the calling code removes them as
        // well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`uuid` BLOB NOT NULL, PRIMARY KEY(`uuid`))");
        // defaultpoints is NOT NULL and has no default, so every insert into GameType has to
        // supply it; an insert without it is rejected by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameType` (`uuid` BLOB NOT NULL, `defaultpoints` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Character keeps armor as a nullable BLOB next to character_armor, a nullable INTEGER;
        // they are two different columns. fraction and type are required, as are the metadata
        // columns and character_type, character_size, character_alignment, character_maxEquipment
        // and the five body columns. points, character_parent, character_image and the seven stat
        // columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Character` (`uuid` BLOB NOT NULL, `fraction` BLOB NOT NULL, `type` TEXT NOT NULL, `armor` BLOB, `points` INTEGER, `character_owner` BLOB NOT NULL, `character_creation` INTEGER NOT NULL, `character_changed` INTEGER NOT NULL, `character_visibility` TEXT NOT NULL, `character_movement` INTEGER, `character_fighting` INTEGER, `character_shooting` INTEGER, `character_armor` INTEGER, `character_magic` INTEGER, `character_moral` INTEGER, `character_hitpoints` INTEGER, `character_parent` BLOB, `character_image` TEXT, `character_type` TEXT NOT NULL, `character_size` TEXT NOT NULL, `character_alignment` REAL NOT NULL, `character_maxEquipment` INTEGER NOT NULL, `character_hands` INTEGER NOT NULL, `character_heads` INTEGER NOT NULL, `character_foot` INTEGER NOT NULL, `character_torso` INTEGER NOT NULL, `character_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Unit has the Character layout under the unit_ prefix plus the nullable npc column, 28
        // columns against Character's 27. The validation map for Unit is sized 28 to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`uuid` BLOB NOT NULL, `fraction` BLOB NOT NULL, `type` TEXT NOT NULL, `armor` BLOB, `points` INTEGER, `npc` INTEGER, `unit_owner` BLOB NOT NULL, `unit_creation` INTEGER NOT NULL, `unit_changed` INTEGER NOT NULL, `unit_visibility` TEXT NOT NULL, `unit_movement` INTEGER, `unit_fighting` INTEGER, `unit_shooting` INTEGER, `unit_armor` INTEGER, `unit_magic` INTEGER, `unit_moral` INTEGER, `unit_hitpoints` INTEGER, `unit_parent` BLOB, `unit_image` TEXT, `unit_type` TEXT NOT NULL, `unit_size` TEXT NOT NULL, `unit_alignment` REAL NOT NULL, `unit_maxEquipment` INTEGER NOT NULL, `unit_hands` INTEGER NOT NULL, `unit_heads` INTEGER NOT NULL, `unit_foot` INTEGER NOT NULL, `unit_torso` INTEGER NOT NULL, `unit_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // PlayerAction's trigger column may be NULL, while Event further down declares the same
        // column NOT NULL. Both tables reuse the item_ metadata column names instead of a prefix
        // of their own, so a query on either uses item_owner, item_creation, item_changed and
        // item_visibility.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerAction` (`uuid` BLOB NOT NULL, `type` TEXT NOT NULL, `trigger` TEXT, `triggervalue` INTEGER, `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // ItemToProperty is keyed on the pair itemID, propertyID, so the same pair can be stored
        // only once. With no foreign keys declared, nothing in SQLite checks that either id exists
        // in Item or Property.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemToProperty` (`itemID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`itemID`, `propertyID`))");
        // The order inside PRIMARY KEY sets the key positions, itemsetID 1 and propertyID 2, and
        // validation checks these positions. Reordering the key in this statement alone makes
        // newly created files fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsetToProperty` (`itemsetID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`itemsetID`, `propertyID`))");
        // Here the itemset column is named itemSet, not itemsetID as in ItemsetToProperty, so
        // queries must use the spelling of each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemSetToItem` (`itemSet` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`itemSet`, `itemID`))");
        // The character link tables differ in naming: characterID here and in CharacterToSetting
        // and CharacterToGameType, but character in CharacterToItem and CharacterToItemset.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToProperty` (`characterID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `propertyID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToItem` (`character` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`character`, `itemID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToItemset` (`character` BLOB NOT NULL, `itemsetID` BLOB NOT NULL, PRIMARY KEY(`character`, `itemsetID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToSetting` (`characterID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `settingID`))");
        // Event has the PlayerAction layout except that trigger is NOT NULL, so each Event insert
        // needs a trigger value while triggervalue may still be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`uuid` BLOB NOT NULL, `type` TEXT NOT NULL, `trigger` TEXT NOT NULL, `triggervalue` INTEGER, `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // weights is the one table keyed by an INTEGER instead of a uuid BLOB, so each version
        // value holds a single data row. Its lowercase name has to be written the same way in the
        // drop, delete, tracker and validation code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weights` (`version` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`version`))");
        // CharacterToGameType, UnitToGameType and PlaylistToGameType share the column name
        // gameTypeID; each is keyed on its owner id first and gameTypeID second.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToGameType` (`characterID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `gameTypeID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToGameType` (`unitID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `gameTypeID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToProperty` (`unitID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `propertyID`))");
        // UnitToItem and UnitToItemset use unit, while UnitToGameType, UnitToProperty and
        // UnitToSetting use unitID, the same split as in the character link tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToItem` (`unit` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`unit`, `itemID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToItemset` (`unit` BLOB NOT NULL, `itemsetID` BLOB NOT NULL, PRIMARY KEY(`unit`, `itemsetID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToSetting` (`unitID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `settingID`))");
        // leader is NOT NULL, so a Playlist row cannot be stored without one. The metadata columns
        // use their own playlist_ prefix, and all six columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`uuid` BLOB NOT NULL, `leader` BLOB NOT NULL, `playlist_owner` BLOB NOT NULL, `playlist_creation` INTEGER NOT NULL, `playlist_changed` INTEGER NOT NULL, `playlist_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // PlaylistToUnit is the one link table with an extra column. count is NOT NULL and belongs
        // to a playlistID, unitID pair; since the key forbids a repeated pair, one row per
        // playlist and unit carries that count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToUnit` (`playlistID` BLOB NOT NULL, `unitID` BLOB NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`playlistID`, `unitID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToGameType` (`playlistID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`playlistID`, `gameTypeID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToSetting` (`playlistID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`playlistID`, `settingID`))");
        // Fraction follows the Character and Unit layout under fraction_, without the fraction,
        // type, armor and npc columns. That leaves 24 columns, which the validation map below is
        // sized for.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fraction` (`uuid` BLOB NOT NULL, `points` INTEGER, `fraction_owner` BLOB NOT NULL, `fraction_creation` INTEGER NOT NULL, `fraction_changed` INTEGER NOT NULL, `fraction_visibility` TEXT NOT NULL, `fraction_movement` INTEGER, `fraction_fighting` INTEGER, `fraction_shooting` INTEGER, `fraction_armor` INTEGER, `fraction_magic` INTEGER, `fraction_moral` INTEGER, `fraction_hitpoints` INTEGER, `fraction_parent` BLOB, `fraction_image` TEXT, `fraction_type` TEXT NOT NULL, `fraction_size` TEXT NOT NULL, `fraction_alignment` REAL NOT NULL, `fraction_maxEquipment` INTEGER NOT NULL, `fraction_hands` INTEGER NOT NULL, `fraction_heads` INTEGER NOT NULL, `fraction_foot` INTEGER NOT NULL, `fraction_torso` INTEGER NOT NULL, `fraction_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Five tables link to Property through a propertyID column: ItemToProperty,
        // ItemsetToProperty, CharacterToProperty, UnitToProperty and this one, each with
        // propertyID at key position 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FractionToProperty` (`fractionID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`fractionID`, `propertyID`))");
        // Every TextEntity column is NOT NULL and none has a default, so an insert has to set all
        // six. ref is a BLOB like the uuid keys, but it is declared neither as a key nor as an
        // index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TextEntity` (`uuid` BLOB NOT NULL, `ref` BLOB NOT NULL, `ref_type` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // room_master_table is Room's own bookkeeping table. It appears in none of the drop,
        // delete or tracker lists, so the stored hash survives clearAllTables and destructive
        // drops until this statement and the next run again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id 42 is the fixed row Room reads the hash from. INSERT OR REPLACE keeps that row unique
        // when the tables are created again after a destructive drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffbaac4a0bbc23f80d5c2d406f0b1c5b')");
      }

      // Room calls this when it rebuilds the database destructively, and runs createAllTables
      // afterwards. Every table created above is dropped here, with room_master_table as the one
      // exception.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table declares a foreign key, so the drop order has no effect. IF EXISTS lets the
        // statements pass on a file where a table is already missing.
        db.execSQL("DROP TABLE IF EXISTS `Item`");
        db.execSQL("DROP TABLE IF EXISTS `Property`");
        db.execSQL("DROP TABLE IF EXISTS `ItemSet`");
        db.execSQL("DROP TABLE IF EXISTS `Setting`");
        db.execSQL("DROP TABLE IF EXISTS `GameType`");
        db.execSQL("DROP TABLE IF EXISTS `Character`");
        db.execSQL("DROP TABLE IF EXISTS `Unit`");
        db.execSQL("DROP TABLE IF EXISTS `PlayerAction`");
        db.execSQL("DROP TABLE IF EXISTS `ItemToProperty`");
        db.execSQL("DROP TABLE IF EXISTS `ItemsetToProperty`");
        db.execSQL("DROP TABLE IF EXISTS `ItemSetToItem`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterToProperty`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterToItem`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterToItemset`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterToSetting`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `weights`");
        db.execSQL("DROP TABLE IF EXISTS `CharacterToGameType`");
        db.execSQL("DROP TABLE IF EXISTS `UnitToGameType`");
        db.execSQL("DROP TABLE IF EXISTS `UnitToProperty`");
        db.execSQL("DROP TABLE IF EXISTS `UnitToItem`");
        db.execSQL("DROP TABLE IF EXISTS `UnitToItemset`");
        db.execSQL("DROP TABLE IF EXISTS `UnitToSetting`");
        db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        db.execSQL("DROP TABLE IF EXISTS `PlaylistToUnit`");
        db.execSQL("DROP TABLE IF EXISTS `PlaylistToGameType`");
        db.execSQL("DROP TABLE IF EXISTS `PlaylistToSetting`");
        db.execSQL("DROP TABLE IF EXISTS `Fraction`");
        db.execSQL("DROP TABLE IF EXISTS `FractionToProperty`");
        db.execSQL("DROP TABLE IF EXISTS `TextEntity`");
        // mCallbacks is null when the builder got no callback, hence the check.
        // onDestructiveMigration is sent only after all thirty drops succeeded, so a callback sees
        // a file without these tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Room calls onCreate after createAllTables on a new file, so callbacks here see empty
        // tables and can fill them. The same null check on mCallbacks applies.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so queries run by the tracker setup and by the open callbacks go
        // through this connection.
        mDatabase = db;
        // The tracker's triggers are set up here, which is what lets the LiveData counts follow
        // writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration. This schema declares no FTS tables, as the empty shadow-table
        // map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration, because this schema has no FTS tables whose triggers
      // would need restoring.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the thirty tables one by one in a fixed order and returns at the first table that
      // differs. One report therefore names a single table even when several are off. A false
      // result stops the open with the message built for that table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // 27 sizes the map for Item's 27 columns, which only avoids rehashing. The columns put
        // below are what equals compares against the file one for one, so a column present in only
        // one of the two makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(27);
        // The Column arguments are name, type affinity, NOT NULL, primary-key position, default
        // SQL and origin. Position 1 marks uuid as the single key column; 0 on the other columns
        // means they are outside the key.
        _columnsItem.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("alignment", new TableInfo.Column("alignment", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default 'NONE' is given as quoted SQL, matching DEFAULT 'NONE' in
        // createAllTables. A file whose itemtype column has no such default does not match.
        _columnsItem.put("itemtype", new TableInfo.Column("itemtype", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_owner", new TableInfo.Column("item_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_creation", new TableInfo.Column("item_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_changed", new TableInfo.Column("item_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_visibility", new TableInfo.Column("item_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_movement", new TableInfo.Column("item_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_fighting", new TableInfo.Column("item_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_shooting", new TableInfo.Column("item_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_armor", new TableInfo.Column("item_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_magic", new TableInfo.Column("item_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_moral", new TableInfo.Column("item_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_hitpoints", new TableInfo.Column("item_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_parent", new TableInfo.Column("item_parent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_image", new TableInfo.Column("item_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // item_type, unlike itemtype above, is NOT NULL with no default; the two are separate
        // columns and easy to confuse in queries.
        _columnsItem.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The five body columns are NOT NULL for Item, so an item row must carry numbers for
        // hands, heads, foot, torso and tail.
        _columnsItem.put("item_hands", new TableInfo.Column("item_hands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_heads", new TableInfo.Column("item_heads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_foot", new TableInfo.Column("item_foot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_torso", new TableInfo.Column("item_torso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_tail", new TableInfo.Column("item_tail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four range columns item_min, item_max, item_bonusshort and item_bonuslong are
        // nullable, so an item can be stored without any of them.
        _columnsItem.put("item_min", new TableInfo.Column("item_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_max", new TableInfo.Column("item_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_bonusshort", new TableInfo.Column("item_bonusshort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_bonuslong", new TableInfo.Column("item_bonuslong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean no foreign key and no index is expected. An index or foreign key
        // present only in the file makes the table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        // TableInfo.read asks SQLite for the table's current columns, keys and indices. For a
        // missing table the result has no columns, so it never equals the expected one.
        final TableInfo _existingItem = TableInfo.read(db, "Item");
        if (!_infoItem.equals(_existingItem)) {
          // The message gives the table name, the entity class in parentheses, then the expected
          // and found layouts; this is the text Room shows when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "Item(eu.renvelia.evilndivine.storage.entities.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Property's expected columns mirror its CREATE statement: 23 columns, none of them with a
        // default.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(23);
        _columnsProperty.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // weight is expected as REAL and NOT NULL, while the four REAL columns after it are
        // expected nullable.
        _columnsProperty.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("passive", new TableInfo.Column("passive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("offensiverange", new TableInfo.Column("offensiverange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("offensiveclose", new TableInfo.Column("offensiveclose", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("psychology", new TableInfo.Column("psychology", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("defense", new TableInfo.Column("defense", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_owner", new TableInfo.Column("property_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_creation", new TableInfo.Column("property_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_changed", new TableInfo.Column("property_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_visibility", new TableInfo.Column("property_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_movement", new TableInfo.Column("property_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_fighting", new TableInfo.Column("property_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_shooting", new TableInfo.Column("property_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_armor", new TableInfo.Column("property_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_magic", new TableInfo.Column("property_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_moral", new TableInfo.Column("property_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_hitpoints", new TableInfo.Column("property_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These five body columns are expected nullable (third argument false), the opposite of
        // the body columns checked for Item, Character, Unit and Fraction.
        _columnsProperty.put("property_hands", new TableInfo.Column("property_hands", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_heads", new TableInfo.Column("property_heads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_foot", new TableInfo.Column("property_foot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_torso", new TableInfo.Column("property_torso", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("property_tail", new TableInfo.Column("property_tail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("Property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        final TableInfo _existingProperty = TableInfo.read(db, "Property");
        if (!_infoProperty.equals(_existingProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "Property(eu.renvelia.evilndivine.storage.entities.Property).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        // ItemSet expects 16 columns, with the item_ names it shares with Item but no body or
        // range columns.
        final HashMap<String, TableInfo.Column> _columnsItemSet = new HashMap<String, TableInfo.Column>(16);
        _columnsItemSet.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // 'ITEM' is the expected default of settype. Together with Item's 'NONE' for itemtype,
        // these are the only two column defaults in the whole schema.
        _columnsItemSet.put("settype", new TableInfo.Column("settype", "TEXT", true, 0, "'ITEM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_owner", new TableInfo.Column("item_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_creation", new TableInfo.Column("item_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_changed", new TableInfo.Column("item_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_visibility", new TableInfo.Column("item_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_movement", new TableInfo.Column("item_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_fighting", new TableInfo.Column("item_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_shooting", new TableInfo.Column("item_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_armor", new TableInfo.Column("item_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_magic", new TableInfo.Column("item_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_moral", new TableInfo.Column("item_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_hitpoints", new TableInfo.Column("item_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_parent", new TableInfo.Column("item_parent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_image", new TableInfo.Column("item_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSet.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemSet = new TableInfo("ItemSet", _columnsItemSet, _foreignKeysItemSet, _indicesItemSet);
        final TableInfo _existingItemSet = TableInfo.read(db, "ItemSet");
        if (!_infoItemSet.equals(_existingItemSet)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemSet(eu.renvelia.evilndivine.storage.entities.ItemSet).\n"
                  + " Expected:\n" + _infoItemSet + "\n"
                  + " Found:\n" + _existingItemSet);
        }
        // Setting expects a single column, uuid, so any further column in the file's Setting table
        // fails validation here.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(1);
        _columnsSetting.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(db, "Setting");
        if (!_infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "Setting(eu.renvelia.evilndivine.storage.entities.Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsGameType = new HashMap<String, TableInfo.Column>(2);
        _columnsGameType.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // defaultpoints is expected NOT NULL with no default, matching the CREATE statement above.
        _columnsGameType.put("defaultpoints", new TableInfo.Column("defaultpoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameType = new TableInfo("GameType", _columnsGameType, _foreignKeysGameType, _indicesGameType);
        final TableInfo _existingGameType = TableInfo.read(db, "GameType");
        if (!_infoGameType.equals(_existingGameType)) {
          return new RoomOpenHelper.ValidationResult(false, "GameType(eu.renvelia.evilndivine.storage.entities.GameType).\n"
                  + " Expected:\n" + _infoGameType + "\n"
                  + " Found:\n" + _existingGameType);
        }
        // Character expects 27 columns, one fewer than Unit, which adds npc.
        final HashMap<String, TableInfo.Column> _columnsCharacter = new HashMap<String, TableInfo.Column>(27);
        _columnsCharacter.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("fraction", new TableInfo.Column("fraction", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // armor is the BLOB column; character_armor further down is the INTEGER stat, and each has
        // its own entry.
        _columnsCharacter.put("armor", new TableInfo.Column("armor", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_owner", new TableInfo.Column("character_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_creation", new TableInfo.Column("character_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_changed", new TableInfo.Column("character_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_visibility", new TableInfo.Column("character_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_movement", new TableInfo.Column("character_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_fighting", new TableInfo.Column("character_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_shooting", new TableInfo.Column("character_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_armor", new TableInfo.Column("character_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_magic", new TableInfo.Column("character_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_moral", new TableInfo.Column("character_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_hitpoints", new TableInfo.Column("character_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_parent", new TableInfo.Column("character_parent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_image", new TableInfo.Column("character_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_type", new TableInfo.Column("character_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_size", new TableInfo.Column("character_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // character_alignment is expected REAL and NOT NULL, while Item's unprefixed alignment
        // column is a nullable REAL.
        _columnsCharacter.put("character_alignment", new TableInfo.Column("character_alignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_maxEquipment", new TableInfo.Column("character_maxEquipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_hands", new TableInfo.Column("character_hands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_heads", new TableInfo.Column("character_heads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_foot", new TableInfo.Column("character_foot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_torso", new TableInfo.Column("character_torso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacter.put("character_tail", new TableInfo.Column("character_tail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacter = new TableInfo("Character", _columnsCharacter, _foreignKeysCharacter, _indicesCharacter);
        final TableInfo _existingCharacter = TableInfo.read(db, "Character");
        if (!_infoCharacter.equals(_existingCharacter)) {
          return new RoomOpenHelper.ValidationResult(false, "Character(eu.renvelia.evilndivine.storage.entities.Character).\n"
                  + " Expected:\n" + _infoCharacter + "\n"
                  + " Found:\n" + _existingCharacter);
        }
        // Unit expects 28 columns, the map sized for the extra npc column.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(28);
        _columnsUnit.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("fraction", new TableInfo.Column("fraction", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("armor", new TableInfo.Column("armor", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // npc is the only column Unit has beyond the Character layout; it is expected as a
        // nullable INTEGER.
        _columnsUnit.put("npc", new TableInfo.Column("npc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_owner", new TableInfo.Column("unit_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_creation", new TableInfo.Column("unit_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_changed", new TableInfo.Column("unit_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_visibility", new TableInfo.Column("unit_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_movement", new TableInfo.Column("unit_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_fighting", new TableInfo.Column("unit_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_shooting", new TableInfo.Column("unit_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_armor", new TableInfo.Column("unit_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_magic", new TableInfo.Column("unit_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_moral", new TableInfo.Column("unit_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_hitpoints", new TableInfo.Column("unit_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_parent", new TableInfo.Column("unit_parent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_image", new TableInfo.Column("unit_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_type", new TableInfo.Column("unit_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_size", new TableInfo.Column("unit_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_alignment", new TableInfo.Column("unit_alignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_maxEquipment", new TableInfo.Column("unit_maxEquipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_hands", new TableInfo.Column("unit_hands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_heads", new TableInfo.Column("unit_heads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_foot", new TableInfo.Column("unit_foot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_torso", new TableInfo.Column("unit_torso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unit_tail", new TableInfo.Column("unit_tail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(db, "Unit");
        if (!_infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(eu.renvelia.evilndivine.storage.entities.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerAction = new HashMap<String, TableInfo.Column>(8);
        _columnsPlayerAction.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // trigger is expected nullable here (third argument false) but NOT NULL for Event below;
        // copying one block into the other means flipping this flag.
        _columnsPlayerAction.put("trigger", new TableInfo.Column("trigger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("triggervalue", new TableInfo.Column("triggervalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("item_owner", new TableInfo.Column("item_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("item_creation", new TableInfo.Column("item_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("item_changed", new TableInfo.Column("item_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAction.put("item_visibility", new TableInfo.Column("item_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerAction = new TableInfo("PlayerAction", _columnsPlayerAction, _foreignKeysPlayerAction, _indicesPlayerAction);
        final TableInfo _existingPlayerAction = TableInfo.read(db, "PlayerAction");
        if (!_infoPlayerAction.equals(_existingPlayerAction)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerAction(eu.renvelia.evilndivine.storage.entities.PlayerAction).\n"
                  + " Expected:\n" + _infoPlayerAction + "\n"
                  + " Found:\n" + _existingPlayerAction);
        }
        // Link tables are checked like entity tables; ItemToProperty expects just its two key
        // columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsItemToProperty = new HashMap<String, TableInfo.Column>(2);
        _columnsItemToProperty.put("itemID", new TableInfo.Column("itemID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // propertyID is key position 2, after itemID at 1, matching PRIMARY KEY(`itemID`,
        // `propertyID`).
        _columnsItemToProperty.put("propertyID", new TableInfo.Column("propertyID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemToProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemToProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemToProperty = new TableInfo("ItemToProperty", _columnsItemToProperty, _foreignKeysItemToProperty, _indicesItemToProperty);
        final TableInfo _existingItemToProperty = TableInfo.read(db, "ItemToProperty");
        if (!_infoItemToProperty.equals(_existingItemToProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemToProperty(eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty).\n"
                  + " Expected:\n" + _infoItemToProperty + "\n"
                  + " Found:\n" + _existingItemToProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsItemsetToProperty = new HashMap<String, TableInfo.Column>(2);
        _columnsItemsetToProperty.put("itemsetID", new TableInfo.Column("itemsetID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsetToProperty.put("propertyID", new TableInfo.Column("propertyID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsetToProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsetToProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsetToProperty = new TableInfo("ItemsetToProperty", _columnsItemsetToProperty, _foreignKeysItemsetToProperty, _indicesItemsetToProperty);
        final TableInfo _existingItemsetToProperty = TableInfo.read(db, "ItemsetToProperty");
        if (!_infoItemsetToProperty.equals(_existingItemsetToProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsetToProperty(eu.renvelia.evilndivine.storage.entities.mtm.ItemsetToProperty).\n"
                  + " Expected:\n" + _infoItemsetToProperty + "\n"
                  + " Found:\n" + _existingItemsetToProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsItemSetToItem = new HashMap<String, TableInfo.Column>(2);
        // The itemset column is spelled itemSet here, at key position 1, with itemID at 2.
        _columnsItemSetToItem.put("itemSet", new TableInfo.Column("itemSet", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSetToItem.put("itemID", new TableInfo.Column("itemID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSetToItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSetToItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemSetToItem = new TableInfo("ItemSetToItem", _columnsItemSetToItem, _foreignKeysItemSetToItem, _indicesItemSetToItem);
        final TableInfo _existingItemSetToItem = TableInfo.read(db, "ItemSetToItem");
        if (!_infoItemSetToItem.equals(_existingItemSetToItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemSetToItem(eu.renvelia.evilndivine.storage.entities.mtm.ItemSetToItem).\n"
                  + " Expected:\n" + _infoItemSetToItem + "\n"
                  + " Found:\n" + _existingItemSetToItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacterToProperty = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterToProperty.put("characterID", new TableInfo.Column("characterID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterToProperty.put("propertyID", new TableInfo.Column("propertyID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterToProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterToProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterToProperty = new TableInfo("CharacterToProperty", _columnsCharacterToProperty, _foreignKeysCharacterToProperty, _indicesCharacterToProperty);
        final TableInfo _existingCharacterToProperty = TableInfo.read(db, "CharacterToProperty");
        if (!_infoCharacterToProperty.equals(_existingCharacterToProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterToProperty(eu.renvelia.evilndivine.storage.entities.mtm.CharacterToProperty).\n"
                  + " Expected:\n" + _infoCharacterToProperty + "\n"
                  + " Found:\n" + _existingCharacterToProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacterToItem = new HashMap<String, TableInfo.Column>(2);
        // CharacterToItem uses character, not characterID, as its first key column;
        // CharacterToItemset below does the same.
        _columnsCharacterToItem.put("character", new TableInfo.Column("character", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterToItem.put("itemID", new TableInfo.Column("itemID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterToItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterToItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterToItem = new TableInfo("CharacterToItem", _columnsCharacterToItem, _foreignKeysCharacterToItem, _indicesCharacterToItem);
        final TableInfo _existingCharacterToItem = TableInfo.read(db, "CharacterToItem");
        if (!_infoCharacterToItem.equals(_existingCharacterToItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterToItem(eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItem).\n"
                  + " Expected:\n" + _infoCharacterToItem + "\n"
                  + " Found:\n" + _existingCharacterToItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacterToItemset = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterToItemset.put("character", new TableInfo.Column("character", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterToItemset.put("itemsetID", new TableInfo.Column("itemsetID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterToItemset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterToItemset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterToItemset = new TableInfo("CharacterToItemset", _columnsCharacterToItemset, _foreignKeysCharacterToItemset, _indicesCharacterToItemset);
        final TableInfo _existingCharacterToItemset = TableInfo.read(db, "CharacterToItemset");
        if (!_infoCharacterToItemset.equals(_existingCharacterToItemset)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterToItemset(eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItemset).\n"
                  + " Expected:\n" + _infoCharacterToItemset + "\n"
                  + " Found:\n" + _existingCharacterToItemset);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacterToSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterToSetting.put("characterID", new TableInfo.Column("characterID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterToSetting.put("settingID", new TableInfo.Column("settingID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterToSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterToSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterToSetting = new TableInfo("CharacterToSetting", _columnsCharacterToSetting, _foreignKeysCharacterToSetting, _indicesCharacterToSetting);
        final TableInfo _existingCharacterToSetting = TableInfo.read(db, "CharacterToSetting");
        if (!_infoCharacterToSetting.equals(_existingCharacterToSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterToSetting(eu.renvelia.evilndivine.storage.entities.mtm.CharacterToSetting).\n"
                  + " Expected:\n" + _infoCharacterToSetting + "\n"
                  + " Found:\n" + _existingCharacterToSetting);
        }
        // Event expects the same eight columns as PlayerAction.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsEvent.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // trigger is expected NOT NULL for Event (third argument true), the one difference from
        // the PlayerAction check.
        _columnsEvent.put("trigger", new TableInfo.Column("trigger", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("triggervalue", new TableInfo.Column("triggervalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("item_owner", new TableInfo.Column("item_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("item_creation", new TableInfo.Column("item_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("item_changed", new TableInfo.Column("item_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("item_visibility", new TableInfo.Column("item_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(eu.renvelia.evilndivine.storage.entities.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsWeights = new HashMap<String, TableInfo.Column>(2);
        // version is the INTEGER key at position 1, and data is a NOT NULL TEXT.
        _columnsWeights.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeights.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeights = new TableInfo("weights", _columnsWeights, _foreignKeysWeights, _indicesWeights);
        // The lookup uses the lowercase table name weights, while the message below names the
        // WeightsEntity class.
        final TableInfo _existingWeights = TableInfo.read(db, "weights");
        if (!_infoWeights.equals(_existingWeights)) {
          return new RoomOpenHelper.ValidationResult(false, "weights(eu.renvelia.evilndivine.storage.entities.WeightsEntity).\n"
                  + " Expected:\n" + _infoWeights + "\n"
                  + " Found:\n" + _existingWeights);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacterToGameType = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacterToGameType.put("characterID", new TableInfo.Column("characterID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacterToGameType.put("gameTypeID", new TableInfo.Column("gameTypeID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterToGameType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacterToGameType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacterToGameType = new TableInfo("CharacterToGameType", _columnsCharacterToGameType, _foreignKeysCharacterToGameType, _indicesCharacterToGameType);
        final TableInfo _existingCharacterToGameType = TableInfo.read(db, "CharacterToGameType");
        if (!_infoCharacterToGameType.equals(_existingCharacterToGameType)) {
          return new RoomOpenHelper.ValidationResult(false, "CharacterToGameType(eu.renvelia.evilndivine.storage.entities.mtm.CharacterToGameType).\n"
                  + " Expected:\n" + _infoCharacterToGameType + "\n"
                  + " Found:\n" + _existingCharacterToGameType);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitToGameType = new HashMap<String, TableInfo.Column>(2);
        // UnitToGameType expects unitID at key position 1 and gameTypeID at 2.
        _columnsUnitToGameType.put("unitID", new TableInfo.Column("unitID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitToGameType.put("gameTypeID", new TableInfo.Column("gameTypeID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitToGameType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitToGameType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitToGameType = new TableInfo("UnitToGameType", _columnsUnitToGameType, _foreignKeysUnitToGameType, _indicesUnitToGameType);
        final TableInfo _existingUnitToGameType = TableInfo.read(db, "UnitToGameType");
        if (!_infoUnitToGameType.equals(_existingUnitToGameType)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitToGameType(eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType).\n"
                  + " Expected:\n" + _infoUnitToGameType + "\n"
                  + " Found:\n" + _existingUnitToGameType);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitToProperty = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitToProperty.put("unitID", new TableInfo.Column("unitID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitToProperty.put("propertyID", new TableInfo.Column("propertyID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitToProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitToProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitToProperty = new TableInfo("UnitToProperty", _columnsUnitToProperty, _foreignKeysUnitToProperty, _indicesUnitToProperty);
        final TableInfo _existingUnitToProperty = TableInfo.read(db, "UnitToProperty");
        if (!_infoUnitToProperty.equals(_existingUnitToProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitToProperty(eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty).\n"
                  + " Expected:\n" + _infoUnitToProperty + "\n"
                  + " Found:\n" + _existingUnitToProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitToItem = new HashMap<String, TableInfo.Column>(2);
        // UnitToItem uses unit rather than unitID, as UnitToItemset below does.
        _columnsUnitToItem.put("unit", new TableInfo.Column("unit", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitToItem.put("itemID", new TableInfo.Column("itemID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitToItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitToItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitToItem = new TableInfo("UnitToItem", _columnsUnitToItem, _foreignKeysUnitToItem, _indicesUnitToItem);
        final TableInfo _existingUnitToItem = TableInfo.read(db, "UnitToItem");
        if (!_infoUnitToItem.equals(_existingUnitToItem)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitToItem(eu.renvelia.evilndivine.storage.entities.mtm.UnitToItem).\n"
                  + " Expected:\n" + _infoUnitToItem + "\n"
                  + " Found:\n" + _existingUnitToItem);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitToItemset = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitToItemset.put("unit", new TableInfo.Column("unit", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitToItemset.put("itemsetID", new TableInfo.Column("itemsetID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitToItemset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitToItemset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitToItemset = new TableInfo("UnitToItemset", _columnsUnitToItemset, _foreignKeysUnitToItemset, _indicesUnitToItemset);
        final TableInfo _existingUnitToItemset = TableInfo.read(db, "UnitToItemset");
        if (!_infoUnitToItemset.equals(_existingUnitToItemset)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitToItemset(eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset).\n"
                  + " Expected:\n" + _infoUnitToItemset + "\n"
                  + " Found:\n" + _existingUnitToItemset);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitToSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitToSetting.put("unitID", new TableInfo.Column("unitID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitToSetting.put("settingID", new TableInfo.Column("settingID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitToSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitToSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitToSetting = new TableInfo("UnitToSetting", _columnsUnitToSetting, _foreignKeysUnitToSetting, _indicesUnitToSetting);
        final TableInfo _existingUnitToSetting = TableInfo.read(db, "UnitToSetting");
        if (!_infoUnitToSetting.equals(_existingUnitToSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitToSetting(eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting).\n"
                  + " Expected:\n" + _infoUnitToSetting + "\n"
                  + " Found:\n" + _existingUnitToSetting);
        }
        // Playlist expects six columns, all NOT NULL, with uuid as its key.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaylist.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("leader", new TableInfo.Column("leader", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("playlist_owner", new TableInfo.Column("playlist_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("playlist_creation", new TableInfo.Column("playlist_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("playlist_changed", new TableInfo.Column("playlist_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("playlist_visibility", new TableInfo.Column("playlist_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "Playlist(eu.renvelia.evilndivine.storage.entities.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        // PlaylistToUnit expects three columns; count is the only non-key column in any link
        // table.
        final HashMap<String, TableInfo.Column> _columnsPlaylistToUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsPlaylistToUnit.put("playlistID", new TableInfo.Column("playlistID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistToUnit.put("unitID", new TableInfo.Column("unitID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // count is expected NOT NULL at key position 0, so it is not part of the key.
        _columnsPlaylistToUnit.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistToUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistToUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistToUnit = new TableInfo("PlaylistToUnit", _columnsPlaylistToUnit, _foreignKeysPlaylistToUnit, _indicesPlaylistToUnit);
        final TableInfo _existingPlaylistToUnit = TableInfo.read(db, "PlaylistToUnit");
        if (!_infoPlaylistToUnit.equals(_existingPlaylistToUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistToUnit(eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToUnit).\n"
                  + " Expected:\n" + _infoPlaylistToUnit + "\n"
                  + " Found:\n" + _existingPlaylistToUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistToGameType = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylistToGameType.put("playlistID", new TableInfo.Column("playlistID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistToGameType.put("gameTypeID", new TableInfo.Column("gameTypeID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistToGameType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistToGameType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistToGameType = new TableInfo("PlaylistToGameType", _columnsPlaylistToGameType, _foreignKeysPlaylistToGameType, _indicesPlaylistToGameType);
        final TableInfo _existingPlaylistToGameType = TableInfo.read(db, "PlaylistToGameType");
        if (!_infoPlaylistToGameType.equals(_existingPlaylistToGameType)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistToGameType(eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToGameType).\n"
                  + " Expected:\n" + _infoPlaylistToGameType + "\n"
                  + " Found:\n" + _existingPlaylistToGameType);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistToSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylistToSetting.put("playlistID", new TableInfo.Column("playlistID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistToSetting.put("settingID", new TableInfo.Column("settingID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistToSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistToSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistToSetting = new TableInfo("PlaylistToSetting", _columnsPlaylistToSetting, _foreignKeysPlaylistToSetting, _indicesPlaylistToSetting);
        final TableInfo _existingPlaylistToSetting = TableInfo.read(db, "PlaylistToSetting");
        if (!_infoPlaylistToSetting.equals(_existingPlaylistToSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistToSetting(eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToSetting).\n"
                  + " Expected:\n" + _infoPlaylistToSetting + "\n"
                  + " Found:\n" + _existingPlaylistToSetting);
        }
        // Fraction expects 24 columns: the Character layout under fraction_, without fraction,
        // type and armor.
        final HashMap<String, TableInfo.Column> _columnsFraction = new HashMap<String, TableInfo.Column>(24);
        _columnsFraction.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // points is unprefixed, as in Item, Character and Unit, and is expected nullable.
        _columnsFraction.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_owner", new TableInfo.Column("fraction_owner", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_creation", new TableInfo.Column("fraction_creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_changed", new TableInfo.Column("fraction_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_visibility", new TableInfo.Column("fraction_visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_movement", new TableInfo.Column("fraction_movement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_fighting", new TableInfo.Column("fraction_fighting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_shooting", new TableInfo.Column("fraction_shooting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_armor", new TableInfo.Column("fraction_armor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_magic", new TableInfo.Column("fraction_magic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_moral", new TableInfo.Column("fraction_moral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_hitpoints", new TableInfo.Column("fraction_hitpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_parent", new TableInfo.Column("fraction_parent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_image", new TableInfo.Column("fraction_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_type", new TableInfo.Column("fraction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_size", new TableInfo.Column("fraction_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_alignment", new TableInfo.Column("fraction_alignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_maxEquipment", new TableInfo.Column("fraction_maxEquipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_hands", new TableInfo.Column("fraction_hands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_heads", new TableInfo.Column("fraction_heads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_foot", new TableInfo.Column("fraction_foot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_torso", new TableInfo.Column("fraction_torso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFraction.put("fraction_tail", new TableInfo.Column("fraction_tail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFraction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFraction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFraction = new TableInfo("Fraction", _columnsFraction, _foreignKeysFraction, _indicesFraction);
        final TableInfo _existingFraction = TableInfo.read(db, "Fraction");
        if (!_infoFraction.equals(_existingFraction)) {
          return new RoomOpenHelper.ValidationResult(false, "Fraction(eu.renvelia.evilndivine.storage.entities.Fraction).\n"
                  + " Expected:\n" + _infoFraction + "\n"
                  + " Found:\n" + _existingFraction);
        }
        final HashMap<String, TableInfo.Column> _columnsFractionToProperty = new HashMap<String, TableInfo.Column>(2);
        // FractionToProperty expects fractionID at key position 1 and propertyID at 2.
        _columnsFractionToProperty.put("fractionID", new TableInfo.Column("fractionID", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractionToProperty.put("propertyID", new TableInfo.Column("propertyID", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFractionToProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFractionToProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFractionToProperty = new TableInfo("FractionToProperty", _columnsFractionToProperty, _foreignKeysFractionToProperty, _indicesFractionToProperty);
        final TableInfo _existingFractionToProperty = TableInfo.read(db, "FractionToProperty");
        if (!_infoFractionToProperty.equals(_existingFractionToProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "FractionToProperty(eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty).\n"
                  + " Expected:\n" + _infoFractionToProperty + "\n"
                  + " Found:\n" + _existingFractionToProperty);
        }
        // TextEntity expects six columns, all NOT NULL, with uuid as the key.
        final HashMap<String, TableInfo.Column> _columnsTextEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsTextEntity.put("uuid", new TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextEntity.put("ref", new TableInfo.Column("ref", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextEntity.put("ref_type", new TableInfo.Column("ref_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextEntity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextEntity = new TableInfo("TextEntity", _columnsTextEntity, _foreignKeysTextEntity, _indicesTextEntity);
        final TableInfo _existingTextEntity = TableInfo.read(db, "TextEntity");
        if (!_infoTextEntity.equals(_existingTextEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TextEntity(eu.renvelia.evilndivine.storage.entities.TextEntity).\n"
                  + " Expected:\n" + _infoTextEntity + "\n"
                  + " Found:\n" + _existingTextEntity);
        }
        // Reached only when all thirty tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ffbaac4a0bbc23f80d5c2d406f0b1c5b", "3908a2fb9db5ab8210e287ca73b8544b");
    // config.name names the database file, and a null name gives an in-memory database. The
    // callback built above is what the helper runs on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so which SQLite implementation opens the
    // file is decided there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by Room while it sets up. The tracker learns the table names here, but its triggers are
  // installed only when the database is opened.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables, so there are no shadow tables to map to content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views, so no view has to be refreshed when the tables below change.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names exactly, including the lowercase weights. An observer
    // asking for a name not in this list is rejected.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Item","Property","ItemSet","Setting","GameType","Character","Unit","PlayerAction","ItemToProperty","ItemsetToProperty","ItemSetToItem","CharacterToProperty","CharacterToItem","CharacterToItemset","CharacterToSetting","Event","weights","CharacterToGameType","UnitToGameType","UnitToProperty","UnitToItem","UnitToItemset","UnitToSetting","Playlist","PlaylistToUnit","PlaylistToGameType","PlaylistToSetting","Fraction","FractionToProperty","TextEntity");
  }

  // Empties every table except room_master_table in one transaction, so the schema and its hash
  // stay. The tracker sees these deletes like any other write.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since thirty
    // deletes followed by VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which runs createAllTables or
    // the migrations before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys exist, so the delete order does not matter.
      _db.execSQL("DELETE FROM `Item`");
      _db.execSQL("DELETE FROM `Property`");
      _db.execSQL("DELETE FROM `ItemSet`");
      _db.execSQL("DELETE FROM `Setting`");
      _db.execSQL("DELETE FROM `GameType`");
      _db.execSQL("DELETE FROM `Character`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `PlayerAction`");
      _db.execSQL("DELETE FROM `ItemToProperty`");
      _db.execSQL("DELETE FROM `ItemsetToProperty`");
      _db.execSQL("DELETE FROM `ItemSetToItem`");
      _db.execSQL("DELETE FROM `CharacterToProperty`");
      _db.execSQL("DELETE FROM `CharacterToItem`");
      _db.execSQL("DELETE FROM `CharacterToItemset`");
      _db.execSQL("DELETE FROM `CharacterToSetting`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `weights`");
      _db.execSQL("DELETE FROM `CharacterToGameType`");
      _db.execSQL("DELETE FROM `UnitToGameType`");
      _db.execSQL("DELETE FROM `UnitToProperty`");
      _db.execSQL("DELETE FROM `UnitToItem`");
      _db.execSQL("DELETE FROM `UnitToItemset`");
      _db.execSQL("DELETE FROM `UnitToSetting`");
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `PlaylistToUnit`");
      _db.execSQL("DELETE FROM `PlaylistToGameType`");
      _db.execSQL("DELETE FROM `PlaylistToSetting`");
      _db.execSQL("DELETE FROM `Fraction`");
      _db.execSQL("DELETE FROM `FractionToProperty`");
      _db.execSQL("DELETE FROM `TextEntity`");
      // The transaction is marked successful only after all thirty deletes ran. If one throws,
      // endTransaction rolls back every delete before it.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete threw. The FULL checkpoint writes the write-ahead log back into
      // the main file before VACUUM rebuilds it; with no write-ahead log it has nothing to copy.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // inTransaction stays true when clearAllTables was called inside a caller's transaction,
      // because beginTransaction then only nested. SQLite cannot VACUUM inside a transaction, so
      // that step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room uses
  // the map to match converters that have to be supplied through the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, thirty in all, in the same order as the fields above.
    _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemSetDao.class, ItemSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameTypeDao.class, GameTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionDao.class, ActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemPropertyDao.class, ItemPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemsetPropertyDao.class, ItemsetPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemSetItemDao.class, ItemSetItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterPropertyDao.class, CharacterPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterItemDao.class, CharacterItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterItemsetDao.class, CharacterItemsetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterSettingDao.class, CharacterSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightsEntityDao.class, WeightsEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterGameTypeDao.class, CharacterGameTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitGameTypeDao.class, UnitGameTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitPropertyDao.class, UnitPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitItemDao.class, UnitItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitItemsetDao.class, UnitItemsetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitSettingDao.class, UnitSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistUnitDao.class, PlaylistUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistGameTypeDao.class, PlaylistGameTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistSettingDao.class, PlaylistSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FractionDao.class, FractionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FractionPropertyDao.class, FractionPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextEntityDao.class, TextEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The 15 to 16 migration makes its own CharacterNameMigrationSpec, so no spec has to be handed
  // to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Because the set is empty, Room asks for no spec instances, and the map passed to
    // getAutoMigrations is not read.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each migration covers one version step, and Room chains them: a file at version 11 runs all
    // five, while one at 14 runs only 14 to 15 and 15 to 16.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_13_14_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_14_15_Impl());
    // 15 to 16 is the last step and ends at the version given to the delegate, so a higher
    // delegate version needs a further step here.
    _autoMigrations.add(new AppDatabase_AutoMigration_15_16_Impl());
    return _autoMigrations;
  }

  // Returns the one ItemDao for this database. The unlocked read serves every call after the
  // first. On a miss, the lock on this object and the second null check make sure two threads
  // racing here still build only one ItemDao_Impl.
  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_itemDao == null) {
          // The DAO is built around this database object, so it lives as long as this instance and
          // is not shared with another AppDatabase_Impl.
          _itemDao = new ItemDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance this thread saw while holding
        // it.
        return _itemDao;
      }
    }
  }

  // The getter is named propertiesDao while its type is PropertyDao; callers use this name.
  @Override
  public PropertyDao propertiesDao() {
    if (_propertiesDao != null) {
      return _propertiesDao;
    } else {
      synchronized(this) {
        if(_propertiesDao == null) {
          _propertiesDao = new PropertyDao_Impl(this);
        }
        return _propertiesDao;
      }
    }
  }

  @Override
  public ItemSetDao itemSetDao() {
    if (_itemSetDao != null) {
      return _itemSetDao;
    } else {
      synchronized(this) {
        if(_itemSetDao == null) {
          _itemSetDao = new ItemSetDao_Impl(this);
        }
        return _itemSetDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public GameTypeDao gameTypeDao() {
    if (_gameTypeDao != null) {
      return _gameTypeDao;
    } else {
      synchronized(this) {
        if(_gameTypeDao == null) {
          _gameTypeDao = new GameTypeDao_Impl(this);
        }
        return _gameTypeDao;
      }
    }
  }

  @Override
  public CharacterDao characterDao() {
    if (_characterDao != null) {
      return _characterDao;
    } else {
      synchronized(this) {
        if(_characterDao == null) {
          _characterDao = new CharacterDao_Impl(this);
        }
        return _characterDao;
      }
    }
  }

  @Override
  public UnitDao unitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  // All thirty getters lock the same object, so first calls to different DAOs from different
  // threads briefly wait for each other; later calls skip the lock.
  @Override
  public ItemPropertyDao item2property() {
    if (_item2property != null) {
      return _item2property;
    } else {
      synchronized(this) {
        if(_item2property == null) {
          _item2property = new ItemPropertyDao_Impl(this);
        }
        return _item2property;
      }
    }
  }

  @Override
  public ItemsetPropertyDao itemset2property() {
    if (_itemset2property != null) {
      return _itemset2property;
    } else {
      synchronized(this) {
        if(_itemset2property == null) {
          _itemset2property = new ItemsetPropertyDao_Impl(this);
        }
        return _itemset2property;
      }
    }
  }

  @Override
  public ItemSetItemDao itemset2item() {
    if (_itemset2item != null) {
      return _itemset2item;
    } else {
      synchronized(this) {
        if(_itemset2item == null) {
          _itemset2item = new ItemSetItemDao_Impl(this);
        }
        return _itemset2item;
      }
    }
  }

  @Override
  public CharacterPropertyDao character2property() {
    if (_character2property != null) {
      return _character2property;
    } else {
      synchronized(this) {
        if(_character2property == null) {
          _character2property = new CharacterPropertyDao_Impl(this);
        }
        return _character2property;
      }
    }
  }

  @Override
  public CharacterItemDao character2item() {
    if (_character2item != null) {
      return _character2item;
    } else {
      synchronized(this) {
        if(_character2item == null) {
          _character2item = new CharacterItemDao_Impl(this);
        }
        return _character2item;
      }
    }
  }

  @Override
  public CharacterItemsetDao character2itemset() {
    if (_character2itemset != null) {
      return _character2itemset;
    } else {
      synchronized(this) {
        if(_character2itemset == null) {
          _character2itemset = new CharacterItemsetDao_Impl(this);
        }
        return _character2itemset;
      }
    }
  }

  @Override
  public CharacterSettingDao character2setting() {
    if (_character2setting != null) {
      return _character2setting;
    } else {
      synchronized(this) {
        if(_character2setting == null) {
          _character2setting = new CharacterSettingDao_Impl(this);
        }
        return _character2setting;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // weightsDao builds a WeightsEntityDao_Impl.
  @Override
  public WeightsEntityDao weightsDao() {
    if (_weightsDao != null) {
      return _weightsDao;
    } else {
      synchronized(this) {
        if(_weightsDao == null) {
          _weightsDao = new WeightsEntityDao_Impl(this);
        }
        return _weightsDao;
      }
    }
  }

  @Override
  public CharacterGameTypeDao character2gametype() {
    if (_character2gametype != null) {
      return _character2gametype;
    } else {
      synchronized(this) {
        if(_character2gametype == null) {
          _character2gametype = new CharacterGameTypeDao_Impl(this);
        }
        return _character2gametype;
      }
    }
  }

  @Override
  public UnitGameTypeDao unit2gametype() {
    if (_unit2gametype != null) {
      return _unit2gametype;
    } else {
      synchronized(this) {
        if(_unit2gametype == null) {
          _unit2gametype = new UnitGameTypeDao_Impl(this);
        }
        return _unit2gametype;
      }
    }
  }

  @Override
  public UnitPropertyDao unit2property() {
    if (_unit2property != null) {
      return _unit2property;
    } else {
      synchronized(this) {
        if(_unit2property == null) {
          _unit2property = new UnitPropertyDao_Impl(this);
        }
        return _unit2property;
      }
    }
  }

  @Override
  public UnitItemDao unit2item() {
    if (_unit2item != null) {
      return _unit2item;
    } else {
      synchronized(this) {
        if(_unit2item == null) {
          _unit2item = new UnitItemDao_Impl(this);
        }
        return _unit2item;
      }
    }
  }

  @Override
  public UnitItemsetDao unit2itemset() {
    if (_unit2itemset != null) {
      return _unit2itemset;
    } else {
      synchronized(this) {
        if(_unit2itemset == null) {
          _unit2itemset = new UnitItemsetDao_Impl(this);
        }
        return _unit2itemset;
      }
    }
  }

  @Override
  public UnitSettingDao unit2setting() {
    if (_unit2setting != null) {
      return _unit2setting;
    } else {
      synchronized(this) {
        if(_unit2setting == null) {
          _unit2setting = new UnitSettingDao_Impl(this);
        }
        return _unit2setting;
      }
    }
  }

  // playlistDao and the three playlist getters after it build their DAOs separately, so getting
  // one does not create the others.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public PlaylistUnitDao playlist2unit() {
    if (_playlist2unit != null) {
      return _playlist2unit;
    } else {
      synchronized(this) {
        if(_playlist2unit == null) {
          _playlist2unit = new PlaylistUnitDao_Impl(this);
        }
        return _playlist2unit;
      }
    }
  }

  @Override
  public PlaylistGameTypeDao playlist2gametype() {
    if (_playlist2gametype != null) {
      return _playlist2gametype;
    } else {
      synchronized(this) {
        if(_playlist2gametype == null) {
          _playlist2gametype = new PlaylistGameTypeDao_Impl(this);
        }
        return _playlist2gametype;
      }
    }
  }

  @Override
  public PlaylistSettingDao playlist2setting() {
    if (_playlist2setting != null) {
      return _playlist2setting;
    } else {
      synchronized(this) {
        if(_playlist2setting == null) {
          _playlist2setting = new PlaylistSettingDao_Impl(this);
        }
        return _playlist2setting;
      }
    }
  }

  @Override
  public FractionDao fractionDao() {
    if (_fractionDao != null) {
      return _fractionDao;
    } else {
      synchronized(this) {
        if(_fractionDao == null) {
          _fractionDao = new FractionDao_Impl(this);
        }
        return _fractionDao;
      }
    }
  }

  @Override
  public FractionPropertyDao fraction2property() {
    if (_fraction2property != null) {
      return _fraction2property;
    } else {
      synchronized(this) {
        if(_fraction2property == null) {
          _fraction2property = new FractionPropertyDao_Impl(this);
        }
        return _fraction2property;
      }
    }
  }

  // Last getter; like the others it never returns null, since the field is set before the locked
  // return.
  @Override
  public TextEntityDao textEntityDao() {
    if (_textEntityDao != null) {
      return _textEntityDao;
    } else {
      synchronized(this) {
        if(_textEntityDao == null) {
          _textEntityDao = new TextEntityDao_Impl(this);
        }
        return _textEntityDao;
      }
    }
  }
}
