/*
 * Shows the details screen for one playlist. The UUID in the intent's "ID" extra drives both a
 * two-tab pager and a header whose title is loaded from the database off the main thread. onCreate
 * must set playlistId before fillHeader runs, because the background query reads it.
 */
package eu.renvelia.evilndivine.activities.details

import android.os.Bundle
import android.util.Log
import com.google.android.material.tabs.TabLayoutMediator
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.BaseActivity
import eu.renvelia.evilndivine.adapter.GameListPagerAdapter
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.databinding.ActivityTabbedBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class DetailsPlaylistActivity : BaseActivity() {
    var LOG_TAG: String = DetailsPlaylistActivity::class.java.simpleName
    private lateinit var binding: ActivityTabbedBinding
    private lateinit var playlistId: UUID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabbedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, toString gives the string "null", which UUID.fromString rejects
        // by throwing.
        playlistId = UUID.fromString(intent.extras?.get("ID").toString())

        val viewPager = binding.viewPager
        viewPager.adapter = GameListPagerAdapter(playlistId, this)
        val tabLayout = binding.tabLayout
        // Position 0 gets the playlist tab title and every other position gets the properties
        // title. Calling attach() links the tabs to the pager's pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (position == 0) {
                tab.text = getText(R.string.title_tab_playlist)
            } else {
                tab.text = getText(R.string.title_tab_properties)
            }
        }.attach()

        binding.header.subtitleImage.setImageResource(R.drawable.edit)

        fillHeader()
    }

    // Loads the playlist name in the current language and shows it as the header title
    private fun fillHeader() {
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            try {
                val playlist = Storage.db.playlistDao().loadByIdWithText(playlistId)
                // A missing playlist, or one with no NAME text in Settings.LANG, yields an empty
                // title.
                val playlistTitle = playlist?.texts
                    ?.firstOrNull { t -> t.language == Settings.LANG && t.type == TextType.NAME }
                    ?.text ?: ""

                // View changes have to happen on the main thread, so the result computed on IO is
                // handed back to Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    this@DetailsPlaylistActivity.binding.header.title.text = playlistTitle
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "onCreate: $e")
            }
        }
    }

}
