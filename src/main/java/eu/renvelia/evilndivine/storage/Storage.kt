/*
 * Holds the app-wide Room database. initDB stores the context, and the first read of db builds the
 * instance from it, so initDB must run before any use of db.
 */
package eu.renvelia.evilndivine.storage

import android.content.Context
import android.util.Log
import androidx.room.Room
import eu.renvelia.evilndivine.model.Settings

object Storage {
    lateinit var applicationContext: Context
    /**
     * Built once, on first access. If no migration path exists from the stored version, Room wipes
     * and recreates the database instead of failing.
     */
    val db by lazy {
        Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, Settings.db
        ).fallbackToDestructiveMigration().build()
    }


    fun deleteDatabaseFile() {
        val dbFile = applicationContext.getDatabasePath(Settings.db)
        if (dbFile.delete()) {
            Log.d("MyApplication", "Datenbank erfolgreich gelöscht")
        } else {
            Log.d("MyApplication", "Fehler beim Löschen der Datenbank")
        }

    }

    fun initDB(applicationContext: Context) {
        this.applicationContext = applicationContext

    }
}
