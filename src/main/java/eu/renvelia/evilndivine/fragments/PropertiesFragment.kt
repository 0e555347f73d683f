/*
 * Lists the properties of one playlist, whose UUID is kept in the fragment arguments, filters them
 * by typed text and opens one in a details screen. loadContent fetches the playlist on an IO
 * coroutine, collects the properties of its leader model and of each unit, drops duplicates and
 * stores them in properties, then triggers fillContent. fillContent runs after loading, on every
 * search change and on resume. It cancels the previous fill, filters properties against search and
 * installs a new adapter on the main thread. All coroutines share one scope, which onDestroy
 * cancels.
 */
package eu.renvelia.evilndivine.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import eu.renvelia.evilndivine.activities.PlaylistActivity
import eu.renvelia.evilndivine.activities.details.DetailsPropertyActivity
import eu.renvelia.evilndivine.adapter.PropertyListAdapter
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.databinding.FragmentPropertiesBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class PropertiesFragment() : Fragment() {
    // Kept in the arguments, which a fragment recreated by the system gets back.
    constructor(gamelistUUID: UUID?) : this() {
        arguments = Bundle().apply { putSerializable("ID", gamelistUUID) }
    }

    /**
     * Null when the no-argument constructor was used or no UUID was stored; loadContent then finds
     * no playlist and the list stays empty.
     */
    val gamelistUUID: UUID? get() = arguments?.getSerializable("ID") as UUID?


    private lateinit var binding: FragmentPropertiesBinding

    var gamelist: PlaylistWithText? = null
    var LOG_TAG: String = PlaylistActivity::class.java.simpleName
    var search: String = ""

    var properties: List<PropertyWithText> = emptyList()

    /**
     * The shared Job lets the scope.cancel() in onDestroy stop every pending load and fill at
     * once.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Holds only the most recent fill so that a newer query can cancel an older one.
     */
    private var fillJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated once per fragment instance without a parent; its root is what onCreateView
        // returns.
        binding = FragmentPropertiesBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding.searchSection.search.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    search = query ?: ""
                    fillContent()
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    search = newText ?: ""
                    fillContent()
                    return false
                }
            })

        loadContent()
        // Runs at once with whatever properties holds, which is empty on first creation, so the
        // list fills only when loadContent calls fillContent again.
        fillContent()

        return binding.root
    }

    private fun loadContent() {

        scope.launch(Dispatchers.IO) {
            val props = mutableListOf<PropertyWithText>()

            gamelist = gamelistUUID?.let {
                Storage.db.playlistDao().loadByIdWithText(it)
            }
            // Leader properties come first, then each unit's in order, and entries whose unit is
            // null are skipped.
            gamelist?.playlist?.leaderModel?.allProperties?.let { props.addAll(it) }
            gamelist?.playlist?.units?.forEach {
                it.unit?.let { props.addAll(it.allProperties) }
            }

            // Duplicates are removed by equals, so a property shared by the leader and two units
            // appears once if those objects compare equal.
            properties = props.distinct()
            // fillContent launches its own IO job, so switching to Main here only changes where
            // that call is made.
            withContext(Dispatchers.Main) { fillContent() }
        }
    }

    private fun fillContent() {
        // While typing, each keystroke starts a new job; cancelling the previous one means a stale
        // job stops at its withContext switch before it can replace the adapter.
        fillJob?.cancel()
        fillJob = scope.launch(Dispatchers.IO) {
            val dataModel = filter()

            setListContent(dataModel)
        }
    }

    override fun onResume() {
        super.onResume()
        fillContent()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Sets a new layout manager and a new adapter on every call instead of updating existing data.
     */
    private suspend fun setListContent(content : List<PropertyWithText>) {

        withContext(Dispatchers.Main){
            val entities = binding.listFraction.list1
            val layoutManager = LinearLayoutManager(context)
            entities.layoutManager = layoutManager

            val elementAdapter = PropertyListAdapter(requireContext(), Settings.LANG, content) {
                    property  ->
                Log.d(LOG_TAG, "setList: opening -> $property")


                val intent = Intent(context, DetailsPropertyActivity::class.java)
                // The details activity receives the property's uuid under "ID" and
                // EntityType.PROPERTY under "type".
                intent.putExtra("ID", property.property.uuid)
                intent.putExtra("type", EntityType.PROPERTY)

                startActivity(intent)
            }
            entities.adapter = elementAdapter
        }
    }


    private fun filter(): List<PropertyWithText> {

        // An empty query or "*" shows everything; otherwise a property stays if any of its texts
        // contains the query, case-sensitively, so "fire" does not match "Fire".
        return if (search == "" || search == "*") {
            properties
        } else {
            properties.filter { it ->
                it.texts.any{it.text.contains(search)}
            }
        }
    }

}
