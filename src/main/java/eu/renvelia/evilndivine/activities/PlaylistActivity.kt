/*
 * Lists playlists, optionally narrowed by search text, and opens the details screen for a tapped
 * entry. onCreate needs a "type" extra, fills the filter spinner, restores its saved position and
 * wires the search box. Creation, resume, every query change and every spinner change all call
 * fillContent. fillContent cancels any earlier load, queries on an IO thread and then rebuilds the
 * list on the main thread. The spinner position is kept in filterPos and saved across recreation.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.details.DetailsPlaylistActivity
import eu.renvelia.evilndivine.adapter.PlaylistListAdapter
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.databinding.ActivityPlaylistBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistActivity: BaseActivity(), AdapterView.OnItemSelectedListener
{
    private lateinit var binding: ActivityPlaylistBinding
    // Current spinner position, written under "filterselection" in onSaveInstanceState.
    var filterPos = 0

    var LOG_TAG = PlaylistActivity::class.java.simpleName
    var type: EntityType? = null

    var search : String = ""

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast is to a non-null type, so a missing extra throws here. After this line, type is
        // set.
        type = intent.extras?.get("type") as EntityType

        binding.header.subtitleImage.setImageResource(R.drawable.edit)
        binding.header.title.text = getText(R.string.title_playlist).toString()

        val spinner = binding.searchSection.filterSection.filter
        spinner.onItemSelectedListener = this

        ArrayAdapter.createFromResource(
            this,
            R.array.fractionTypes,
            R.layout.spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            spinner.adapter = adapter
        }

        // Restores the spinner after recreation; the selection listener then records the position
        // in filterPos.
        if (savedInstanceState != null)
        {
            if(savedInstanceState.containsKey("filterselection"))
            {
                spinner.setSelection(savedInstanceState.getInt("filterselection"))
            }
        }

        // Submit and every keystroke reload the list. Returning false leaves SearchView's default
        // handling in place.
        binding.searchSection.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search = query ?: ""

                fillContent()
                return false;
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search = newText ?: ""

                fillContent()
                return false;
            }

        })
        // onResume also calls fillContent, so on first start this load is usually cancelled by the
        // next one.
        fillContent()
    }

    private fun fillContent() {
        // Each call gets its own scope, and starting a new load cancels the previous one, so the
        // list shows the latest query.
        loadJob?.cancel()
        // The scope is not tied to the lifecycle; loadJob is the only handle on it. Cancelling
        // does not stop a DAO query already running, but the stale result is not posted, because
        // the cancelled coroutine stops when it switches to Main.
        val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
        loadJob = coroutineScope.launch(Dispatchers.IO) {

            val data = filter()

            setListContent(data)
        }
    }

    // Reloads when returning from the details screen, so edits made there show up.
    override fun onResume() {
        super.onResume()
        fillContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("filterselection", filterPos)
    }

    // View work must happen on Main. A new layout manager and adapter are built on every load
    // instead of updating the old ones.
    private suspend fun setListContent(content: List<PlaylistWithText>) {
        withContext(Dispatchers.Main) {
            val list: RecyclerView = binding.listFraction.list1
            list.layoutManager = LinearLayoutManager(applicationContext)
            // A tap passes the playlist uuid under "ID" with type GAMELIST to the details screen.
            val elementAdapter1 = PlaylistListAdapter(Settings.LANG, content) { item: PlaylistWithText ->
                Log.d(LOG_TAG, "setList: opening -> $item")
                    val intent = Intent(applicationContext, DetailsPlaylistActivity::class.java)
                    intent.putExtra("ID", item.playlist.uuid)
                    intent.putExtra("type", EntityType.GAMELIST)

                    startActivity(intent)
            }
            list.adapter = elementAdapter1
        }
    }

    // Runs on an IO thread, since the DAO calls block. For example, search "" or "*" returns
    // getAll(), while "abc" returns findAllByText("abc").
    private fun filter(): List<PlaylistWithText> {
        if (type == null)
        {
            // onCreate's cast keeps type set, so this branch is not reached after creation.
            return emptyList()
        }

        val searchResult : List<PlaylistWithText> =
            if(search != "" && search != "*")
            {
                Storage.db.playlistDao().findAllByText(search)
            } else
            {
                Storage.db.playlistDao().getAll()
            }

        return searchResult
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // Any spinner change reloads the list.
        filterPos = pos;
        fillContent()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        filterPos = 0
        fillContent()
    }
}
