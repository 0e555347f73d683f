/*
 * Moves the schema from version 12 to 13 by creating a character table and five link tables keyed
 * by character id. The character table's columns mirror the unit table with a character prefix,
 * plus a required name. Only CREATE statements run, so existing data is untouched, and a table
 * already present under one of these names is kept as it is.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_12_13_Impl extends Migration {
  public AppDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The name column is NOT NULL with no default; the 15 to 16 step rebuilds this table without
    // it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Character` (`uuid` BLOB NOT NULL, `fraction` BLOB NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `armor` BLOB, `points` INTEGER, `character_owner` BLOB NOT NULL, `character_creation` INTEGER NOT NULL, `character_changed` INTEGER NOT NULL, `character_visibility` TEXT NOT NULL, `character_movement` INTEGER, `character_fighting` INTEGER, `character_shooting` INTEGER, `character_armor` INTEGER, `character_magic` INTEGER, `character_moral` INTEGER, `character_hitpoints` INTEGER, `character_parent` BLOB, `character_image` TEXT, `character_type` TEXT NOT NULL, `character_size` TEXT NOT NULL, `character_alignment` REAL NOT NULL, `character_maxEquipment` INTEGER NOT NULL, `character_hands` INTEGER NOT NULL, `character_heads` INTEGER NOT NULL, `character_foot` INTEGER NOT NULL, `character_torso` INTEGER NOT NULL, `character_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToSetting` (`characterID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `settingID`))");
    // Unlike the id-suffixed link tables, this one and CharacterToItem call their key column plain
    // character, and queries must use these exact names.
    db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToItemset` (`character` BLOB NOT NULL, `itemsetID` BLOB NOT NULL, PRIMARY KEY(`character`, `itemsetID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToProperty` (`characterID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `propertyID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToItem` (`character` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`character`, `itemID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterToGameType` (`characterID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`characterID`, `gameTypeID`))");
  }
}
