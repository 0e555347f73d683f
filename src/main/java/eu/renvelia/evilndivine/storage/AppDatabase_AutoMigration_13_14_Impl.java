/*
 * Adds a nullable npc integer column to the unit table at version 14; rows already stored get NULL
 * there, and no other table changes.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_13_14_Impl extends Migration {
  public AppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Unit` ADD COLUMN `npc` INTEGER DEFAULT NULL");
  }
}
