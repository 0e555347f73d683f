/*
 * Upgrades the database from version 9 to 10 by creating the ItemSet table and two link tables
 * that tie an item set to its items and to its properties.
 */
package eu.renvelia.evilndivine.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_9_10_Impl extends Migration {
    public AppDatabase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {

        // An insert that omits settype stores 'ITEM'; the other columns match Item as created in
        // the 6 to 7 step, without points and the five columns from item_hands to item_tail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemSet` (`uuid` BLOB NOT NULL, `settype` TEXT NOT NULL DEFAULT 'ITEM', `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, `item_movement` INTEGER, `item_fighting` INTEGER, `item_shooting` INTEGER, `item_armor` INTEGER, `item_magic` INTEGER, `item_moral` INTEGER, `item_hitpoints` INTEGER, `item_parent` BLOB, `item_image` TEXT, `item_type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Both link tables use a composite primary key, so a given pair can be stored only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemSetToItem` (`itemSet` BLOB NOT NULL, `itemID` BLOB NOT NULL, PRIMARY KEY(`itemSet`, `itemID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsetToProperty` (`itemsetID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`itemsetID`, `propertyID`))");

    }
}
