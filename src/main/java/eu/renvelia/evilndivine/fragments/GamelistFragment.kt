/*
 * Shows the leader and units of one stored playlist as a clickable list, narrowed by a search
 * query and a unit-type spinner. Each change of query, each spinner selection and each resume
 * calls fillContent. fillContent loads the playlist on an IO coroutine, then on the main thread
 * stores it, picks its name text for Settings.LANG, and passes the filtered list to
 * setListContent. The fields search and filterPos are the shared state that filter() reads, and
 * filterPos is kept across recreation through the saved instance state. Tapping an item opens
 * DetailModelActivity for that item.
 */
package eu.renvelia.evilndivine.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.details.DetailModelActivity
import eu.renvelia.evilndivine.adapter.ModelListAdapter
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.common.enums.UnitType
import eu.renvelia.evilndivine.databinding.FragmentPlaylistBinding
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class GamelistFragment() : Fragment(), AdapterView.OnItemSelectedListener {
    // Kept in the arguments, which a fragment recreated by the system gets back.
    constructor(gamelistUUID: UUID) : this() {
        arguments = Bundle().apply { putSerializable("ID", gamelistUUID) }
    }

    /**
     * requireArguments() throws if there are no arguments, and the cast fails if "ID" is absent,
     * so an instance made only with the no-argument constructor cannot load anything.
     */
    val gamelistUUID: UUID get() = requireArguments().getSerializable("ID") as UUID

    private lateinit var binding: FragmentPlaylistBinding

    /**
     * Stays null until the first load finishes; until then filter() returns an empty list.
     */
    private var playlist: PlaylistWithText? = null

    var LOG_TAG: String = GamelistFragment::class.java.simpleName

    var search = ""
    /**
     * Spinner position read by filter(): 1 to 4 each keep one UnitType, and 0 or any other value
     * keeps all types.
     */
    var filterPos = 0

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here rather than in onCreateView, so every onCreateView call
        // wires up and returns this same view tree.
        binding = FragmentPlaylistBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onItemSelected stores the chosen position in filterPos and reloads, so the spinner
        // drives the type filter directly.
        binding.searchSection.filterSection.filter.onItemSelectedListener = this
        ArrayAdapter.createFromResource(requireContext(), R.array.unittypes,
            R.layout.spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.searchSection.filterSection.filter.adapter = adapter
        }

        // Restores the position that onSaveInstanceState wrote under the same key.
        if (savedInstanceState?.containsKey("filterselection") ?: false)
            binding.searchSection.filterSection.filter.setSelection(savedInstanceState!!.getInt("filterselection"))

        binding.searchSection.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search = query ?: ""
                fillContent()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            // Every keystroke reloads the playlist from the database rather than re-filtering the
            // one already held.
            override fun onQueryTextChange(newText: String?): Boolean {
                search = newText ?: ""
                fillContent()
                return false
            }
        })

        fillContent()
        return binding.root
    }

    private fun fillContent() {
        // Each call cancels the previous load, so only the latest one updates the list.
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        // Only the newest job is kept in loadJob, and it is the one that onDestroy cancels.
        loadJob?.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            try {
                val loaded = Storage.db.playlistDao().loadByIdWithText(gamelistUUID)

                withContext(Dispatchers.Main) {
                    playlist = loaded
                    // If no text matches both the current language and TextType.NAME, the title
                    // falls back to an empty string.
                    val name = playlist?.texts?.firstOrNull {
                        it.language == Settings.LANG &&
                                it.type == TextType.NAME
                    }?.text ?: ""
                    // setListContent switches to Main by itself, so it can also be called from a
                    // non-main coroutine.
                    setListContent(listTitle = name, content = filter())
                }
            } catch (e: Exception) {
                // Any failure is only logged, and the list keeps whatever it showed before.
                Log.e(LOG_TAG, "onCreate: $e")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the list reflects the database as it is at that moment.
        fillContent()
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the spinner position is written here.
        outState.putInt("filterselection", filterPos)
    }

    private suspend fun setListContent(listTitle: String, content: List<IFModell>) {
        withContext(Dispatchers.Main) {
            // Each load installs a new layout manager and adapter, replacing the previous ones
            // rather than updating them.
            binding.listFraction.list1.run {
                layoutManager = LinearLayoutManager(this@GamelistFragment.getContext())
                adapter = ModelListAdapter(requireContext(), Settings.LANG, content) {
                    // on item click
                    Log.d(LOG_TAG, "load playlist item: opening -> $it")
                    val intent =
                        Intent(this@GamelistFragment.getContext(), DetailModelActivity::class.java)
                    // The tapped item's UUID and entityType go out under the keys "ID" and "type".
                    intent.putExtra("ID", it.UUID)
                    intent.putExtra("type", it.entityType)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds the leader (if any) followed by the units in stored order, then applies the text
     * search unless it is empty or "*", then the type filter. For example, a leader of type
     * COMMANDER plus three INFANTRY units, with an empty search and filterPos 3, yields only the
     * leader.
     */
    private fun filter(): List<IFModell> {
        val content = mutableListOf<IFModell>()
        playlist?.playlist?.run {
            leaderModel?.run { content.add(this) }
            content.addAll(units)
        }
        val searchFiltered = if(search != "" && search != "*") {
            content.filter { it.containsText(search) }
        } else content

        return when (filterPos) {
            1 -> {
                searchFiltered.filter { it.type == UnitType.INFANTRY }
            }
            2 -> {
                searchFiltered.filter { it.type == UnitType.SHOOTER }
            }
            3 -> {
                searchFiltered.filter { it.type == UnitType.COMMANDER }
            }
            4 -> {
                searchFiltered.filter { it.type == UnitType.CHAMPION }
            }
            else -> {
                searchFiltered
            }
        }
    }

    /**
     * Called both for user choices and after setSelection, and each call triggers a full reload.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        filterPos = pos
        fillContent()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Falls back to showing all unit types.
        filterPos = 0
        fillContent()
    }
}
