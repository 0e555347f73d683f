/*
 * Shows a list of FAQ entries that can be searched and filtered by type. onCreate inflates the
 * view binding and starts a background fetch, which downloads all FAQ entities as JSON, parses
 * them with Jackson and appends them to faqs on the main thread. The search box and the spinner
 * store their current values in search and filterPos, and each then calls fillContent. fillContent
 * filters faqs by both values and rebuilds the RecyclerView. onDestroy cancels the fetch through
 * loadJob.
 */
package eu.renvelia.evilndivine.fragments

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
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.adapter.FAQEntryAdapter
import eu.renvelia.evilndivine.common.dto.base.FAQDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.FAQType
import eu.renvelia.evilndivine.databinding.FragmentFaqBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.sync.GenericClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FAQFragment : Fragment(), AdapterView.OnItemSelectedListener {
    private val LOG_TAG: String = FAQFragment::class.java.simpleName

    val mapper = ObjectMapper()
    var search = ""
    var filterPos = 0
    private lateinit var binding: FragmentFaqBinding
    val faqs: MutableList<FAQDto> = mutableListOf()
    /**
     * Parent job of the fetch coroutine, so cancelling it in onDestroy also cancels the pending
     * request and its main-thread callback.
     */
    private val loadJob = Job()
    val client = GenericClient(
        Settings.URL, Settings.READTIMEOUT, Settings.CONNECTTIMEOUT,
        Settings.userUUID, Settings.userToken, Settings.anonymousToken
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here, before loadContent starts, ensures the binding exists when the fetch
        // result calls fillContent; onCreateView returns this same instance.
        binding = FragmentFaqBinding.inflate(layoutInflater)
        loadContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //filter
        val spinner = binding.searchSection.filterSection.filter
        // Selection changes go to onItemSelected, which stores the position in filterPos.
        spinner.setOnItemSelectedListener(this)
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.faqTypes, R.layout.spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        // Restores the earlier filter position if the saved state holds it, which in turn goes
        // through onItemSelected.
        if (savedInstanceState != null && savedInstanceState.containsKey("filterselection")) {
            spinner.setSelection(savedInstanceState.getInt("filterselection"))
        }

        //search
        binding.searchSection.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search = query ?: ""
                fillContent()
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Refilters on every keystroke; a null query counts as empty, which disables text
                // matching.
                search = newText ?: ""
                fillContent()
                return false
            }
        })

        return binding.root
    }

    private fun loadContent() {
        // Loads off the main thread; faqs is appended and the list is rebuilt on the main thread
        // afterwards.
        val scope = CoroutineScope(loadJob + Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            try {
                Log.d(LOG_TAG, "fillContent: requesting faqs")
                val dataString = client.getAll(EntityType.FAQS)
                // An empty response ends the coroutine without touching faqs, so the list keeps
                // whatever it already shows.
                if (dataString.isEmpty()) {
                    Log.d(LOG_TAG, "fillContent: empty data got")
                    return@launch
                } else {
                    Log.d(LOG_TAG, "fillContent: got faqs")
                }
                val data = mapper.readValue(dataString, object : TypeReference<List<FAQDto>>() {})
                // faqs is changed only on the main thread, the same thread where filter reads it.
                // addAll appends and never clears.
                withContext(Dispatchers.Main) {
                    faqs.addAll(data)
                    fillContent()
                }
            } catch (e: Exception) {
                // Network and parse failures alike are logged and swallowed, and the list stays as
                // it was.
                Log.e(LOG_TAG, "fillContent: error parsing faqs list: $e")
            }
        }
    }

    internal fun fillContent() {
        val filteredData = filter()
        setListContent(filteredData)
    }

    /**
     * A text match is a case-sensitive substring in any of the entry's texts; "" and "*" skip text
     * matching. Spinner position 0, or any position above 12, leaves the type unfiltered. For
     * example, search "Mag" with filterPos 9 keeps only MAGIC entries that have a text containing
     * "Mag".
     */
    private fun filter(): List<FAQDto> {
            if (faqs.isEmpty()) return emptyList()
            var searchResult: List<FAQDto> = faqs
            if (search != "" && search != "*") { // search
                searchResult = faqs.filter { f-> f.texts.any { it.text.contains(search) } }
            }
            if (searchResult.isEmpty()) return emptyList()
            if (filterPos > 0) { // faq type
                when (filterPos) {
                    1 -> searchResult = searchResult.filter { it.type == FAQType.ACTION }
                    2 -> searchResult = searchResult.filter { it.type == FAQType.REACTION }
                    3 -> searchResult = searchResult.filter { it.type == FAQType.MOVEMENT }
                    4 -> searchResult = searchResult.filter { it.type == FAQType.CLOSE_COMBAT }
                    5 -> searchResult = searchResult.filter { it.type == FAQType.RANGE_COMBAT }
                    6 -> searchResult = searchResult.filter { it.type == FAQType.ARMOR }
                    7 -> searchResult = searchResult.filter { it.type == FAQType.DAMAGE }
                    8 -> searchResult = searchResult.filter { it.type == FAQType.MORAL }
                    9 -> searchResult = searchResult.filter { it.type == FAQType.MAGIC }
                    10 -> searchResult = searchResult.filter { it.type == FAQType.SPECIAL_RULES }
                    11 -> searchResult = searchResult.filter { it.type == FAQType.WEAPON }
                    12 -> searchResult = searchResult.filter { it.type == FAQType.NPC }
                }
            }
            return searchResult
    }

    /**
     * Each call creates a new layout manager and adapter instead of updating the existing ones. An
     * empty result uses INVISIBLE, so the list keeps its layout space.
     */
    private fun setListContent(content: List<FAQDto>) {
        if (content.isNotEmpty()) {
            Log.d(LOG_TAG, "fillContent: got ${content.size} credit entries")
            binding.list.root.visibility = View.VISIBLE
            val recyclerView: RecyclerView = binding.list.list1
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The item click callback only logs; entries open no detail view.
            val elementAdapter = FAQEntryAdapter(Settings.LANG, content) { _ ->
                //no details window
                Log.d(LOG_TAG, "setListContent: not opening FAQ")
            }
            recyclerView.adapter = elementAdapter
        } else {
            binding.list.root.visibility = View.INVISIBLE
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        filterPos = pos
        fillContent()
    }

    /**
     * Clearing the selection falls back to showing all FAQ types.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        filterPos = 0
        fillContent()
    }

    override fun onDestroy() {
        loadJob.cancel()
        super.onDestroy()
    }
}
