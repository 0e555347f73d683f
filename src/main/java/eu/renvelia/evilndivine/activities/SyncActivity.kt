/*
 * Registers the device with the sync server and then downloads app data, showing progress for each
 * data group. onCreate prepares files, the user, the language and the database, then calls
 * checkConnection. checkConnection checks or performs registration on a background coroutine and
 * then switches the header image to either the ready state or the error state. A tap on that
 * image, or a pending forceStart, runs startSyncStorage, which runs SyncHandler.syncData off the
 * main thread and reports the result through syncSuccessful. updateStatus and finishState update
 * one progress row per STATUS_ID. Every view change goes through runOnUiThread, because these
 * methods are reached from IO coroutines.
 */
package eu.renvelia.evilndivine.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.controller.LoginController
import eu.renvelia.evilndivine.databinding.ActivitySyncBinding
import eu.renvelia.evilndivine.enums.STATUS_ID
import eu.renvelia.evilndivine.model.FileHelper
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.model.Usermanagement
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.sync.GenericClient
import eu.renvelia.evilndivine.sync.SyncHandler
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyncActivity : BaseActivity() {

    /***
     * trigger a complete download in this intent
     *
     */
    var fullSync : Boolean = false;

    /**
     * Set only by the background coroutine in checkConnection, to the result of isRegistered or,
     * failing that, register.
     */
    var registered : Boolean = false;
    var LOG_TAG: String = MainActivity::class.java.simpleName;

    /**
     * The constructor arguments are read from Settings once, when the activity instance is
     * created, so values Settings gains later do not reach this client.
     */
    val client = GenericClient(Settings.URL, Settings.READTIMEOUT, Settings.CONNECTTIMEOUT, Settings.userUUID, Settings.userToken, Settings.anonymousToken)
    val loginController = LoginController(client)

    private lateinit var binding: ActivitySyncBinding;
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in onCreate when the intent asks for forceStart, and cleared by showSyncReady once
     * registration succeeds, so the forced sync runs at most once per pending request.
     */
    private var forceStartPending : Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySyncBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val filesDir : String = filesDir.absolutePath;
        // FileHelper is initialised with the app's private files directory before anything else on
        // this screen runs.
        FileHelper.init(filesDir);

        // The device's ANDROID_ID is the identifier handed to Usermanagement.
        val deviceId = android.provider.Settings.Secure.getString(this.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        binding.header.subtitleImage.setImageResource(R.drawable.sync_square);
        binding.header.title.text = this.getText(R.string.title_sync)
        Usermanagement.init(deviceId,"");

        setLanguage();
        // Init Data
        initStorage();

        // Returns at once; the registration result arrives later through showSyncReady or
        // showError.
        checkConnection();

        var forceStart = false;
        // Bundle.getBoolean returns false for a missing key, so an intent without extras or
        // without these keys gives a normal, incremental start.
        val params = intent.extras
        if (params != null)
            forceStart = params.getBoolean("forceStart")

        val params2 = intent.extras
        if (params2 != null)
            fullSync = params2.getBoolean("fullSync")

        binding.fullsync.isChecked = fullSync
        // The checkbox only changes the field; startSyncStorage reads it when a sync begins, so a
        // toggle during a run affects the next run only.
        binding.fullsync.setOnClickListener {
            fullSync = binding.fullsync.isChecked;
        }

        initSyncView();

        // The sync starts once checkConnection has confirmed the registration, whose check runs in
        // the background after a 500 ms pause.
        if (forceStart) {
            Log.v(LOG_TAG, "forcing data storage sync");
            // A flag is set instead of starting here, because registration has not yet been
            // confirmed; showSyncReady picks it up.
            forceStartPending = true;
        }

        Log.i(LOG_TAG, "default content initialised")
    }

    /**
     * Resets all five progress rows to zero, with the wait icon hidden and the default label. The
     * last sync time is shown as Instant.toString of epoch milliseconds, which is ISO-8601 in UTC,
     * and a missing or zero value leaves the label empty.
     */
    fun  initSyncView() {
        this.runOnUiThread {
            val lastSyncTime = Settings.getUserSettings()?.lastSync;
            if (lastSyncTime != null && lastSyncTime != 0L) {
                binding.lastSync.setText(Instant.ofEpochMilli(lastSyncTime).toString());
            } else {
                binding.lastSync.setText("");
            }
            binding.syncBase.imageStateSync.setImageResource(R.drawable.wait_faded);
            binding.syncBase.imageStateSync.visibility = View.INVISIBLE;
            binding.syncBase.progressBarMain.progress = 0;
            binding.syncBase.text.setText(this.getText(R.string.update_base));

            binding.syncProperties.imageStateSync.setImageResource(R.drawable.wait_faded);
            binding.syncProperties.imageStateSync.visibility = View.INVISIBLE;
            binding.syncProperties.progressBarMain.progress = 0;
            binding.syncProperties.text.setText(this.getText(R.string.update_properties));

            binding.syncItems.imageStateSync.setImageResource(R.drawable.wait_faded);
            binding.syncItems.imageStateSync.visibility = View.INVISIBLE;
            binding.syncItems.progressBarMain.progress = 0;
            binding.syncItems.text.setText(this.getText(R.string.update_items));

            binding.syncFractionsUnits.imageStateSync.setImageResource(R.drawable.wait_faded);
            binding.syncFractionsUnits.imageStateSync.visibility = View.INVISIBLE;
            binding.syncFractionsUnits.progressBarMain.progress = 0;
            binding.syncFractionsUnits.text.setText(this.getText(R.string.update_fractions));

            binding.syncHerosPlaylists.imageStateSync.setImageResource(R.drawable.wait_faded);
            binding.syncHerosPlaylists.imageStateSync.visibility = View.INVISIBLE;
            binding.syncHerosPlaylists.progressBarMain.progress = 0;
            binding.syncHerosPlaylists.text.setText(this.getText(R.string.update_heros));

        }
    }

    /**
     * Shows the error panel with the given string resource and makes the image retry the whole
     * registration check rather than the sync.
     */
    private fun showError(errorSync: Int) {
        this.runOnUiThread {
            binding.error.root.visibility = View.VISIBLE;
            binding.image.setImageResource(R.drawable.sync_inactive);
            binding.image.setOnClickListener {
                checkConnection();
            }
            binding.error.message.text = this.getText(errorSync)
        }
    }


    /**
     * When a forced start is pending, the sync begins at once and the ready look is skipped,
     * because startSyncStorage switches the view to the running state anyway.
     */
    private fun showSyncReady() {
        this.runOnUiThread {
            if (forceStartPending) {
                forceStartPending = false;
                startSyncStorage();
                return@runOnUiThread
            }
            binding.error.root.visibility = View.GONE;
            binding.image.setImageResource(R.drawable.sync);
            binding.image.setOnClickListener {
                startSyncStorage();
            }
        }
    }

    /**
     * The empty click listener turns off the image during a run, so repeated taps cannot start
     * overlapping syncs.
     */
    private fun showSyncRunning() {
        this.runOnUiThread {
            binding.error.root.visibility = View.GONE;
            binding.image.setImageResource(R.drawable.wait_faded);
            binding.image.setOnClickListener {  }
        }
    }

    /**
     * After a successful run, tapping the image starts another sync.
     */
    private fun showSyncOK() {
        this.runOnUiThread {
            binding.error.root.visibility = View.GONE;
            binding.image.setImageResource(R.drawable.okay_faded);
            binding.image.setOnClickListener {
                startSyncStorage();
            }
        }
    }

    private fun initStorage() {
        Log.v(LOG_TAG, "initialising data storage")
        // Storage.db is used by startSyncStorage, so this must run before any sync. The
        // application context is passed rather than the activity.
        eu.renvelia.evilndivine.storage.Storage.initDB(applicationContext);
    }

    /**
     * Uppercases the system language and looks it up in LanguageType. For example, "de" becomes
     * DE. Any other code ends up as EN, either through the exception or through the check below.
     */
    private fun setLanguage() {
        var language = Locale.getDefault().getLanguage();
        // languages without a matching LanguageType fall back to English
        Settings.LANG = try {
            // Locale.ROOT keeps the uppercasing independent of the device locale, for example of
            // Turkish dotless-i rules.
            LanguageType.valueOf(language.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            LanguageType.EN
        };

        if ((Settings.LANG != LanguageType.DE) && (Settings.LANG != LanguageType.EN)) {
            Settings.LANG = LanguageType.EN;
        }

    }

    /**
     * Each call builds its own Job and IO scope, so a retry from the error image starts a fresh,
     * independent check. Thread.sleep blocks that IO worker for 500 ms before the network calls.
     */
    private fun checkConnection() {

        val job = Job()
        val coroutineScope = CoroutineScope(job + Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            Thread.sleep(500);
            registered = client.isRegistered();

            // An unregistered device tries to register once; any failure of the two calls ends as
            // the error view.
            if (!registered) {
                registered = client.register();
            }


            if (registered) {
                showSyncReady();
            } else {
                showError(R.string.error_sync);
            }
        }

    }

    /**
     * Resets the rows, shows the running state and then hands the work to SyncHandler on an IO
     * coroutine. SyncHandler receives this activity, the shared client and Storage.db, so
     * initStorage must already have run.
     */
    private fun startSyncStorage() {
        initSyncView()
        showSyncRunning();
        binding.image.setOnClickListener {  }

        val storageController = SyncHandler(this, client, Storage.db)
        val job = Job()
        val coroutineScope = CoroutineScope(job + Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            // fullSync is read on the background thread when the coroutine starts. The boolean
            // result goes straight to syncSuccessful, which moves back to the UI thread.
            val synched = storageController.syncData(fullSync);
            syncSuccessful(synched)
        }
    }

    /**
     * Chooses the OK or error look from the result and then re-reads lastSync from the user
     * settings, so the label shows whatever value the run left there.
     */
    fun syncSuccessful(successful: Boolean) {
        this.runOnUiThread {
            if (successful) {
                showSyncOK();
            } else {
                showError(R.string.error_sync);
            }

            val lastSyncTime = Settings.getUserSettings()?.lastSync;
            if (lastSyncTime != null && lastSyncTime != 0L) {
                binding.lastSync.setText(Instant.ofEpochMilli(lastSyncTime).toString());
            } else {
                binding.lastSync.setText("");
            }
        }
    }


    /**
     * Maps a status id to its progress row and writes percent directly to the bar, and textIn as a
     * string resource. UNITS and FRACTIONS share one row, and HEROS and PLAYLISTS share another,
     * so the later report overwrites the earlier one. Ids not listed here are ignored.
     */
    fun updateStatus(id: STATUS_ID, percent: Int, textIn: Int) {

        this.runOnUiThread {
            when (id) {
                STATUS_ID.UNITS -> {
                    binding.syncFractionsUnits.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncFractionsUnits.imageStateSync.visibility = View.VISIBLE;
                    binding.syncFractionsUnits.progressBarMain.progress = percent;
                    binding.syncFractionsUnits.text.setText(this.getText(textIn));
                }
                STATUS_ID.ITEMS -> {
                    binding.syncItems.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncItems.imageStateSync.visibility = View.VISIBLE;
                    binding.syncItems.progressBarMain.progress = percent;
                    binding.syncItems.text.setText(this.getText(textIn));
                }
                STATUS_ID.FRACTIONS -> {
                    binding.syncFractionsUnits.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncFractionsUnits.imageStateSync.visibility = View.VISIBLE;
                    binding.syncFractionsUnits.progressBarMain.progress = percent;
                    binding.syncFractionsUnits.text.setText(this.getText(textIn));
                }
                STATUS_ID.BASE -> {
                    binding.syncBase.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncBase.imageStateSync.visibility = View.VISIBLE;
                    binding.syncBase.progressBarMain.progress = percent;
                    binding.syncBase.text.setText(this.getText(textIn));
                }
                STATUS_ID.HEROS -> {
                    binding.syncHerosPlaylists.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncHerosPlaylists.imageStateSync.visibility = View.VISIBLE;
                    binding.syncHerosPlaylists.progressBarMain.progress = percent;
                    binding.syncHerosPlaylists.text.setText(this.getText(textIn));
                }
                STATUS_ID.PLAYLISTS -> {
                    binding.syncHerosPlaylists.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncHerosPlaylists.imageStateSync.visibility = View.VISIBLE;
                    binding.syncHerosPlaylists.progressBarMain.progress = percent;
                    binding.syncHerosPlaylists.text.setText(this.getText(textIn));
                }
                STATUS_ID.PROPERTIES -> {
                    binding.syncProperties.imageStateSync.setImageResource(R.drawable.wait_faded);
                    binding.syncProperties.imageStateSync.visibility = View.VISIBLE;
                    binding.syncProperties.progressBarMain.progress = percent;
                    binding.syncProperties.text.setText(this.getText(textIn));
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the row's bar to 100 whether or not the step succeeded, and shows the okay or the
     * error icon. Icon visibility is not changed here, so a row that never received updateStatus
     * keeps the icon hidden by initSyncView. On shared rows, the group that finishes last decides
     * what is shown.
     */
    fun finishState(id: STATUS_ID, successful: Boolean, textIn: Int) {
        this.runOnUiThread {
            when (id) {
                STATUS_ID.UNITS -> {
                    binding.syncFractionsUnits.progressBarMain.progress = 100;
                    binding.syncFractionsUnits.text.setText(this.getText(textIn));
                    binding.syncFractionsUnits.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.ITEMS -> {
                    binding.syncItems.progressBarMain.progress = 100;
                    binding.syncItems.text.setText(this.getText(textIn));
                    binding.syncItems.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.FRACTIONS -> {
                    binding.syncFractionsUnits.progressBarMain.progress = 100;
                    binding.syncFractionsUnits.text.setText(this.getText(textIn));
                    binding.syncFractionsUnits.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.BASE -> {
                    binding.syncBase.progressBarMain.progress = 100;
                    binding.syncBase.text.setText(this.getText(textIn));
                    binding.syncBase.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.HEROS -> {
                    binding.syncHerosPlaylists.progressBarMain.progress = 100;
                    binding.syncHerosPlaylists.text.setText(this.getText(textIn));
                    binding.syncHerosPlaylists.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.PLAYLISTS -> {
                    binding.syncHerosPlaylists.progressBarMain.progress = 100;
                    binding.syncHerosPlaylists.text.setText(this.getText(textIn));
                    binding.syncHerosPlaylists.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                STATUS_ID.PROPERTIES -> {
                    binding.syncProperties.progressBarMain.progress = 100;
                    binding.syncProperties.text.setText(this.getText(textIn));
                    binding.syncProperties.imageStateSync.setImageResource(
                            if (successful) R.drawable.okay_faded else R.drawable.error_faded
                    );
                }
                else -> {}
            }
        }
    }

}
