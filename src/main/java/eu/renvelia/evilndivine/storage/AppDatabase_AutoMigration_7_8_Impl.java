/*
 * Upgrades the database from version 7 to 8 by adding six columns to Item and creating the
 * ItemToProperty link table.
 */
package eu.renvelia.evilndivine.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_7_8_Impl extends Migration {
    public AppDatabase_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // add new columns to table Item
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `item_max` INTEGER DEFAULT NULL");
        // The nullable columns added here default to NULL, so rows already in Item simply get no
        // value for them.
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `item_bonuslong` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `item_min` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `item_bonusshort` INTEGER DEFAULT NULL");
        // SQLite needs a non-null default to add a NOT NULL column, so every existing Item row
        // receives 'NONE' as its itemtype.
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `itemtype` TEXT NOT NULL DEFAULT 'NONE'");
        db.execSQL("ALTER TABLE `Item` ADD COLUMN `alignment` REAL DEFAULT NULL");
        // create a new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemToProperty` (`itemID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`itemID`, `propertyID`))");
    }
}
