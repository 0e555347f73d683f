/*
 * Registers the step from version 8 to 9 so an upgrade path through it exists; migrate runs no
 * statements at all.
 */
package eu.renvelia.evilndivine.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_8_9_Impl extends Migration {
    public AppDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // no schema changes in this step
    }
}
