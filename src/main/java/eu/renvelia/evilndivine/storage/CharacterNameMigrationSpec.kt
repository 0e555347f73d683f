/*
 * Tells Room's 15-to-16 auto-migration that two character columns were renamed rather than dropped
 * and re-added, so their values carry over, and that characterID is dropped.
 */
package eu.renvelia.evilndivine.storage

import androidx.room.DeleteColumn
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@RenameColumn(tableName = "character", fromColumnName = "punishMaster", toColumnName = "punishPrimary")
@RenameColumn(tableName = "character", fromColumnName = "name", toColumnName = "nameMaster")
@DeleteColumn(tableName = "character", columnName = "characterID")
class CharacterNameMigrationSpec : AutoMigrationSpec {
}
