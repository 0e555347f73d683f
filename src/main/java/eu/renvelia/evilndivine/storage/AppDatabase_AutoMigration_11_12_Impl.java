/*
 * Brings the schema from version 11 to 12 by adding a unit table and five link tables. Each link
 * table pairs a unit id with a property, setting, itemset, game type or item id. Every statement
 * only creates tables, so no existing rows are read or changed. IF NOT EXISTS leaves an already
 * present table of the same name untouched.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  // Room picks this step when the stored version is 11 and chains it with later steps to reach the
  // target version.
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The composite primary key lets each unit and property pair be stored once; the same rule
    // holds for every link table created here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToProperty` (`unitID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `propertyID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToSetting` (`unitID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `settingID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`uuid` BLOB NOT NULL, `fraction` BLOB NOT NULL, `type` TEXT NOT NULL, `armor` BLOB, `points` INTEGER, `unit_owner` BLOB NOT NULL, `unit_creation` INTEGER NOT NULL, `unit_changed` INTEGER NOT NULL, `unit_visibility` TEXT NOT NULL, `unit_movement` INTEGER, `unit_fighting` INTEGER, `unit_shooting` INTEGER, `unit_armor` INTEGER, `unit_magic` INTEGER, `unit_moral` INTEGER, `unit_hitpoints` INTEGER, `unit_parent` BLOB, `unit_image` TEXT, `unit_type` TEXT NOT NULL, `unit_size` TEXT NOT NULL, `unit_alignment` REAL NOT NULL, `unit_maxEquipment` INTEGER NOT NULL, `unit_hands` INTEGER NOT NULL, `unit_heads` INTEGER NOT NULL, `unit_foot` INTEGER NOT NULL, `unit_torso` INTEGER NOT NULL, `unit_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToItemset` (`unit` BLOB NOT NULL, `itemsetID` BLOB NOT NULL, PRIMARY KEY(`unit`, `itemsetID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToGameType` (`unitID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`unitID`, `gameTypeID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitToItem` (`unit` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`unit`, `itemID`))");
  }
}
