/*
 * Upgrades the Room database from schema version 5 to 6 by adding the FractionToProperty link
 * table, whose composite primary key lets each fraction and property pair appear only once.
 */
package eu.renvelia.evilndivine.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_5_6_Impl extends Migration {
    public AppDatabase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // create a new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `FractionToProperty` (`fractionID` BLOB NOT NULL, `propertyID` BLOB NOT NULL, PRIMARY KEY(`fractionID`, `propertyID`))");
    }
}
