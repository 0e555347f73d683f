/*
 * Upgrades the database from version 6 to 7 by creating the Item table, keyed by a UUID stored as
 * a BLOB.
 */
package eu.renvelia.evilndivine.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_6_7_Impl extends Migration {
    public AppDatabase_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // create a new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`uuid` BLOB NOT NULL, `points` INTEGER, `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, `item_movement` INTEGER, `item_fighting` INTEGER, `item_shooting` INTEGER, `item_armor` INTEGER, `item_magic` INTEGER, `item_moral` INTEGER, `item_hitpoints` INTEGER, `item_parent` BLOB, `item_image` TEXT, `item_type` TEXT NOT NULL, `item_hands` INTEGER NOT NULL, `item_heads` INTEGER NOT NULL, `item_foot` INTEGER NOT NULL, `item_torso` INTEGER NOT NULL, `item_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    }
}
