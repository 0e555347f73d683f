/*
 * Boots the app: it sets up the file path, loads settings, builds the web client from those
 * settings, registers the device id with Usermanagement and picks the language. It then starts
 * three separate background jobs, for storage, server registration and news, with no order between
 * them. The storage and news jobs switch to the UI thread to start activities or update views.
 * Settings.loadSettings must run before the GenericClient is built, because the client takes its
 * URL, timeouts and tokens from Settings. The Enter button and a failed news call both lead to
 * OverviewActivity.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.Secure
import android.util.Log
import android.view.View
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.databinding.ActivityMainBinding
import eu.renvelia.evilndivine.exceptions.WebCallException
import eu.renvelia.evilndivine.model.FileHelper
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.model.Usermanagement
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.sync.GenericClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * MainActivity is responsible for boot sequence of the app
 * Main actions are:
 * -init default content
 * -init the data storage
 * -check the registration with the server
 * -show the latest news
 *
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    lateinit var client : GenericClient
    var registered:Boolean = false
    var LOG_TAG: String = MainActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FileHelper.init(filesDir.absolutePath)
        Settings.loadSettings()
        // Built only after loadSettings, so the client gets the loaded URL, timeouts and tokens.
        client = GenericClient(Settings.URL, Settings.READTIMEOUT, Settings.CONNECTTIMEOUT, Settings.userUUID, Settings.userToken, Settings.anonymousToken)

        val id = Secure.getString(contentResolver, Secure.ANDROID_ID)
        Usermanagement.init(id, "")

        // Runs before checkNews, so Settings.LANG is already set when the news texts are filtered.
        setLanguage()
        initStorage()
        // checkConnection and checkNews each launch their own coroutine, so neither waits for the
        // other or for initStorage.
        checkConnection()
        checkNews()

        binding.news.btnEnter.setOnClickListener {
            start()
        }

        Log.i(LOG_TAG, "default content initialised")
    }

    private fun showCreditsImpressum() {
        val intent = Intent(applicationContext, ImpressCreditsActivity::class.java)
        startActivity(intent)
    }

    private fun showHelp() {
        val intent = Intent(applicationContext, HelpActivity::class.java)
        startActivity(intent)
    }

    private fun initStorage() {
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            Log.v(LOG_TAG, "initialising data storage")
            try {
                Storage.initDB(applicationContext)
                // The getAll result is discarded; the query only checks that the database can be
                // read, and any exception moves to the recovery path below.
                Storage.db.propertiesDao().getAll()
            } catch (e: Exception) {
                Log.e(
                    LOG_TAG,
                    "initStorage: unable to init storage, creating new one. Error was: $e"
                )

                //if we are here,there is something bad in the db
                //We have to delete it and make a full sync
                val scope = CoroutineScope(Job() + Dispatchers.IO)
                scope.launch(Dispatchers.IO) {
                    // The database file is deleted and recreated empty, then SyncActivity is
                    // started with fullSync and forceStart set so that it fills the database
                    // again.
                    Storage.deleteDatabaseFile()
                    Storage.initDB(applicationContext)

                    //trigger full sync
                    this@MainActivity.runOnUiThread {
                        val intent = Intent(applicationContext, SyncActivity::class.java)
                        intent.putExtra("fullSync", true)
                        intent.putExtra("forceStart", true)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun setLanguage() {
        val language = Locale.getDefault().language
        // Matches the device language in upper case against the enum names, so "de" becomes DE; a
        // language with no matching name falls back to EN.
        Settings.LANG = LanguageType.values().firstOrNull { it.name == language.uppercase() } ?: LanguageType.EN
        // Only DE and EN are kept: any other language that does match an enum name is still
        // replaced by EN.
        if (Settings.LANG != LanguageType.DE && Settings.LANG != LanguageType.EN)
            Settings.LANG = LanguageType.EN
    }


    private fun checkConnection() {
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            Thread.sleep(100)
            // If the server reports the device as unregistered, the result of register() replaces
            // the stored flag.
            registered = client.isRegistered()
            if (!registered) {
                registered = client.register()
            }
        }
    }

    private fun checkNews() {
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            try {
                val news = client.getLatestNews()
                runOnUiThread {
                    // Each view takes the first text that matches both the current language and
                    // the given type, and shows an empty string when no text matches.
                    binding.news.title.text = news.texts.firstOrNull {
                        it.language == Settings.LANG && it.type == TextType.NAME
                    }?.text ?: ""
                    binding.news.text.text = news.texts.firstOrNull {
                        it.language == Settings.LANG && it.type == TextType.DESCRIPTION
                    }?.text ?: ""
                    val link = news.texts.firstOrNull {
                        it.language == Settings.LANG && it.type == TextType.LINK
                    }?.text ?: ""
                    // The link row is shown only when the news has a URL and a localized link
                    // label that is not empty; otherwise it is hidden.
                    if (news.link != null && link.length > 0) {
                        binding.news.link.visibility = View.VISIBLE
                        binding.news.link.text = link
                        binding.news.link.setOnClickListener {
                            Log.d("DEBUG", "checkNews: opening '${link}' with url ${news.link}")
                            val browserIntent: Intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(news.link))
                            startActivity(browserIntent)
                        }
                    } else {
                        binding.news.link.visibility = View.GONE
                    }

                }
            } catch (e: WebCallException) {
                // Only WebCallException is caught; when the news cannot be loaded, the news screen
                // is skipped and the overview opens directly.
                Log.e("ERROR", "checkNews: unable to check news: $e")
                start()
            }
        }
    }

    private fun start() {
        val intent = Intent(this, OverviewActivity::class.java)
        startActivity(intent)
    }

}
