/*
 * Runs one complete sync pass. It first checks that the client is connected and registered, then
 * runs the base, user and CSM delegates in that order over the same UI, client and database. When
 * every step succeeds, it stores the pass's start time as the last sync time.
 */
package eu.renvelia.evilndivine.sync

import android.util.Log

import eu.renvelia.evilndivine.activities.SyncActivity
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.AppDatabase

import java.time.Instant

class SyncHandler(private val ui: SyncActivity, private val client: GenericClient,
                  db: AppDatabase) {

    private val LOG_TAG : String = SyncHandler::class.java.simpleName

    private val delegateBase = SyncDelegateBase(ui, client, db)
    private val delegateUser = SyncDelegateUser(ui, client, db)
    private val delegateCSM = SyncDelegateCSM(ui, client, db)

    fun syncData(fullSync: Boolean) : Boolean {
        if (!checkConnection()) return false

        Log.d(LOG_TAG, "syncData: starting sync with full sync = $fullSync")

        val start = Instant.now().toEpochMilli()
        // && short-circuits: each sync runs only if the one before succeeded.
        val ret = delegateBase.syncData(fullSync) &&
                delegateUser.syncData(fullSync) &&
                delegateCSM.syncDataCSM(fullSync)
        val end = Instant.now().toEpochMilli()
        if (ret) {
            // The last-sync time moves forward only when every step succeeded. It uses the start of
            // the run, not the end.
            Settings.updateLastSync(start)
        }

        Log.i(LOG_TAG, "syncData: SYNC took ${end-start}ms and was successful: $ret")
        return ret
    }

    private fun handleRegistration() : Boolean {
        // A client that is already registered only refreshes its activity, and the result is true.
        // Otherwise the result comes from register().
        return if (client.isRegistered()) {
            client.updateActivity()
            true
        } else {
            client.register()
        }
    }

    fun checkConnection(): Boolean {
        if (!client.connect(false)) {
            Log.e(LOG_TAG, "unable to sync the data from backend, no connection")
            return false
        }

        // Registration is attempted only after the connection succeeds.
        val registered = handleRegistration()
        if (!registered) {
            Log.e(LOG_TAG, "registration not completed")
            return false
        }

        return true
    }
}
