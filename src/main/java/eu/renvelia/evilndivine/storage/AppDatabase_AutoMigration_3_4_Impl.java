/*
 * Creates the fraction table at version 4. It holds owner, timestamps and visibility, nullable
 * stat values, and a nullable parent id and image. It also has required type, size, alignment,
 * equipment limit and body-part counts.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // There is no points column yet; the 4 to 5 step adds it as nullable. The unit and character
    // tables created later repeat this owner-to-tail column run under their own prefixes.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Fraction` (`uuid` BLOB NOT NULL, `fraction_owner` BLOB NOT NULL, `fraction_creation` INTEGER NOT NULL, `fraction_changed` INTEGER NOT NULL, `fraction_visibility` TEXT NOT NULL, `fraction_movement` INTEGER, `fraction_fighting` INTEGER, `fraction_shooting` INTEGER, `fraction_armor` INTEGER, `fraction_magic` INTEGER, `fraction_moral` INTEGER, `fraction_hitpoints` INTEGER, `fraction_parent` BLOB, `fraction_image` TEXT, `fraction_type` TEXT NOT NULL, `fraction_size` TEXT NOT NULL, `fraction_alignment` REAL NOT NULL, `fraction_maxEquipment` INTEGER NOT NULL, `fraction_hands` INTEGER NOT NULL, `fraction_heads` INTEGER NOT NULL, `fraction_foot` INTEGER NOT NULL, `fraction_torso` INTEGER NOT NULL, `fraction_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
  }
}
