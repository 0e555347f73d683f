/*
 * Shows a dashboard with live counts of units, characters and playlists, the last sync time, and
 * tiles and buttons that start the other activities. onCreate inflates the binding first, then
 * updateCount subscribes count observers bound to this activity's lifecycle, then linkActions
 * wires every click listener. List screens learn what to show from an EntityType passed under the
 * "type" extra.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.databinding.ActivityOverviewBinding
import eu.renvelia.evilndivine.databinding.SubfragmentBtnsViewBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import java.time.Instant

class OverviewActivity: BaseActivity()
{
    /**
     * Assigned in onCreate before any other method reads it; reading it earlier throws.
     */
    private lateinit var binding : ActivityOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after the binding is assigned, because the observers write into its views.
        updateCount()

        linkActions()
    }

    /**
     * Each observer is tied to this activity's lifecycle, so a tile is rewritten whenever its
     * count changes. The sync time, by contrast, is read only once, because this runs only from
     * onCreate.
     */
    private fun updateCount() {
        Storage.db.unitDao().count().observe(this) {
            binding.units.code.text = it.toString()
        }
        Storage.db.characterDao().count().observe(this) {
            binding.characters.code.text = it.toString()
        }
        Storage.db.playlistDao().count().observe(this) {
            binding.playlists.code.text = it.toString()
        }

        // Text shows only when settings exist and lastSync is positive. Null settings, a null
        // value or zero hide it, and the last sync is shown as Instant's ISO-8601 UTC text.
        if(Settings.getUserSettings()?.lastSync != null && Settings.getUserSettings()!!.lastSync!! > 0)
        {
            val lastSync = Instant.ofEpochMilli(Settings.getUserSettings()!!.lastSync!!)
            binding.sync.txtSync.text = lastSync.toString()
            binding.sync.txtSync.visibility = View.VISIBLE
        }
        else
        {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
            binding.sync.txtSync.visibility = View.INVISIBLE
        }
    }

    private fun linkActions() {
        binding.login.root.setOnClickListener { showLogin() }
        binding.units.root.setOnClickListener { showUnits() }
        binding.playlists.root.setOnClickListener { showPlaylists() }
        binding.characters.root.setOnClickListener { showCharacters() }
        binding.sync.root.setOnClickListener { showSync() }

        // The view buttons sit in the tile box and open the other lists.
        val buttons = SubfragmentBtnsViewBinding.inflate(layoutInflater, binding.box, true)
        // These reuse the tile helpers, so a button and its tile open the same screen.
        buttons.buttonShowUnits.setOnClickListener { showUnits() }
        buttons.buttonShowCharacters.setOnClickListener { showCharacters() }
        // Fractions have no own helper and reuse ModelActivity with the FRACTION type. The enum
        // travels as a Serializable extra.
        buttons.buttonShowFractions.setOnClickListener { startActivity(Intent(this, ModelActivity::class.java).putExtra("type", EntityType.FRACTION)) }
        buttons.buttonViewItem.setOnClickListener { startActivity(Intent(this, ItemsActivity::class.java)) }
        buttons.buttonViewItemset.setOnClickListener { startActivity(Intent(this, ItemSetsActivity::class.java)) }
        buttons.buttonShowProperties.setOnClickListener { startActivity(Intent(this, PropertiesActivity::class.java)) }
    }

    private fun showLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun showSync() {
        val intent = Intent(this, SyncActivity::class.java)
        startActivity(intent)
    }

    private fun showUnits() {
        val intent = Intent(applicationContext, ModelActivity::class.java)
        // ModelActivity decides from this extra whether it lists units or characters.
        intent.putExtra("type", EntityType.UNIT)
        startActivity(intent)
    }

    private fun showPlaylists() {
        val intent = Intent(applicationContext, PlaylistActivity::class.java)
        intent.putExtra("type", EntityType.GAMELIST)
        startActivity(intent)
    }

    private fun showCharacters() {
        val intent = Intent(applicationContext, ModelActivity::class.java)
        intent.putExtra("type", EntityType.CHARACTER)
        startActivity(intent)
    }
}
