/*
 * Adds the property table at version 3. It holds a uuid key, a required weight, and nullable
 * passive, offensive, psychology and defense values. It also has owner and timestamp fields and
 * nullable per-stat and body-part numbers.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS keeps any existing table of this name unchanged, even one with different
    // columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Property` (`uuid` BLOB NOT NULL, `weight` REAL NOT NULL, `passive` INTEGER, `offensiverange` REAL, `offensiveclose` REAL, `psychology` REAL, `defense` REAL, `property_owner` BLOB NOT NULL, `property_creation` INTEGER NOT NULL, `property_changed` INTEGER NOT NULL, `property_visibility` TEXT NOT NULL, `property_movement` INTEGER, `property_fighting` INTEGER, `property_shooting` INTEGER, `property_armor` INTEGER, `property_magic` INTEGER, `property_moral` INTEGER, `property_hitpoints` INTEGER, `property_hands` INTEGER, `property_heads` INTEGER, `property_foot` INTEGER, `property_torso` INTEGER, `property_tail` INTEGER, PRIMARY KEY(`uuid`))");
  }
}
