/*
 * Upgrades from version 15 to 16 in two parts. First it creates six new tables for player actions,
 * events, playlists and the playlists' links to units, game types and settings. It then rebuilds
 * the character table without its name column: every other column is copied into a temporary
 * table, the old table is dropped and the copy is renamed. Last, the spec's post-migrate hook runs
 * against the finished schema. Character names stored before this step are discarded.
 */
package eu.renvelia.evilndivine.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"all", "unchecked", "deprecation"})
class AppDatabase_AutoMigration_15_16_Impl extends Migration {
  // Created with each migration object; its onPostMigrate is called once, as the final statement
  // of migrate.
  private final AutoMigrationSpec callback = new CharacterNameMigrationSpec();

  public AppDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerAction` (`uuid` BLOB NOT NULL, `type` TEXT NOT NULL, `trigger` TEXT, `triggervalue` INTEGER, `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
    // Unlike the other link tables, each playlist and unit pair also stores a required count.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToUnit` (`playlistID` BLOB NOT NULL, `unitID` BLOB NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`playlistID`, `unitID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`uuid` BLOB NOT NULL, `leader` BLOB NOT NULL, `playlist_owner` BLOB NOT NULL, `playlist_creation` INTEGER NOT NULL, `playlist_changed` INTEGER NOT NULL, `playlist_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToGameType` (`playlistID` BLOB NOT NULL, `gameTypeID` BLOB NOT NULL, PRIMARY KEY(`playlistID`, `gameTypeID`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistToSetting` (`playlistID` BLOB NOT NULL, `settingID` BLOB NOT NULL, PRIMARY KEY(`playlistID`, `settingID`))");
    // Same shape as PlayerAction, except that trigger is NOT NULL here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`uuid` BLOB NOT NULL, `type` TEXT NOT NULL, `trigger` TEXT NOT NULL, `triggervalue` INTEGER, `item_owner` BLOB NOT NULL, `item_creation` INTEGER NOT NULL, `item_changed` INTEGER NOT NULL, `item_visibility` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Character` (`uuid` BLOB NOT NULL, `fraction` BLOB NOT NULL, `type` TEXT NOT NULL, `armor` BLOB, `points` INTEGER, `character_owner` BLOB NOT NULL, `character_creation` INTEGER NOT NULL, `character_changed` INTEGER NOT NULL, `character_visibility` TEXT NOT NULL, `character_movement` INTEGER, `character_fighting` INTEGER, `character_shooting` INTEGER, `character_armor` INTEGER, `character_magic` INTEGER, `character_moral` INTEGER, `character_hitpoints` INTEGER, `character_parent` BLOB, `character_image` TEXT, `character_type` TEXT NOT NULL, `character_size` TEXT NOT NULL, `character_alignment` REAL NOT NULL, `character_maxEquipment` INTEGER NOT NULL, `character_hands` INTEGER NOT NULL, `character_heads` INTEGER NOT NULL, `character_foot` INTEGER NOT NULL, `character_torso` INTEGER NOT NULL, `character_tail` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    // The INSERT and SELECT column lists are matched by position and are identical, so their order
    // need not follow the table definition. name is absent from both lists, which is where its
    // data is dropped.
    db.execSQL("INSERT INTO `_new_Character` (`character_alignment`,`character_maxEquipment`,`character_creation`,`character_movement`,`character_foot`,`character_torso`,`type`,`uuid`,`character_owner`,`points`,`character_visibility`,`character_heads`,`character_moral`,`character_parent`,`character_type`,`character_size`,`character_fighting`,`character_armor`,`character_shooting`,`character_hands`,`character_tail`,`fraction`,`armor`,`character_hitpoints`,`character_magic`,`character_changed`,`character_image`) SELECT `character_alignment`,`character_maxEquipment`,`character_creation`,`character_movement`,`character_foot`,`character_torso`,`type`,`uuid`,`character_owner`,`points`,`character_visibility`,`character_heads`,`character_moral`,`character_parent`,`character_type`,`character_size`,`character_fighting`,`character_armor`,`character_shooting`,`character_hands`,`character_tail`,`fraction`,`armor`,`character_hitpoints`,`character_magic`,`character_changed`,`character_image` FROM `Character`");
    // Must come after the copy, because the rows exist only in the old table until then. It must
    // also come before the rename, because the name Character stays taken until the drop.
    db.execSQL("DROP TABLE `Character`");
    db.execSQL("ALTER TABLE `_new_Character` RENAME TO `Character`");
    // Runs after the rename, so the hook sees Character in its new shape.
    callback.onPostMigrate(db);
  }
}
