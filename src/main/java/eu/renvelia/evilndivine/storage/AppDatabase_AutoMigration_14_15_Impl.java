/*
 * Raises the version from 14 to 15 without running any SQL, so the stored tables stay exactly as
 * they were.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_14_15_Impl extends Migration {
  public AppDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
