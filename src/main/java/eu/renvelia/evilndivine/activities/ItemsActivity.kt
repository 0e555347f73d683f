/*
 * Shows a searchable list of items that can be filtered by alignment, and opens the detail screen
 * for the row the user taps. The search text and the spinner position are kept in fields. Every
 * change to either one calls fillContent, which cancels the previous fill job, runs filter on the
 * IO dispatcher and hands the result to setListContent on the main thread. The spinner position is
 * saved under "filterselection" and restored in onCreate.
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
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.details.DetailsItemActivity
import eu.renvelia.evilndivine.adapter.ItemListAdapter
import eu.renvelia.evilndivine.databinding.ActivityItemsBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.ItemWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemsActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    var LOG_TAG = ItemsActivity::class.java.simpleName

    private lateinit var binding: ActivityItemsBinding
    /**
     * Spinner position: 1, 2 and 3 filter by alignment, and any other value shows every result.
     */
    var filterPos: Int = 0
    /**
     * An empty string or "*" loads every item instead of running a text search.
     */
    var search: String = ""
    /**
     * Holds the most recent fill so that the next call to fillContent can cancel it.
     */
    private var fillJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val spinner1 = binding.searchSection.filterSection.filter
        spinner1.onItemSelectedListener = this
        val adapter1 = ArrayAdapter.createFromResource(
            this,
            R.array.fractionTypes, R.layout.spinner_item
        )
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
// Apply the adapter to the spinner
        spinner1.adapter = adapter1
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("filterselection")) {
                spinner1.setSelection(savedInstanceState.getInt("filterselection"))
            }
        }

        binding.searchSection.search.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes empty, which lists all items. Returning false leaves the
                // SearchView's default handling in place.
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

        this.fillContent()
    }

    private fun fillContent() {
        // Each call builds a fresh scope. Only the job stored in fillJob is cancelled before the
        // new one is launched.
        val ioScope = CoroutineScope(Job() + Dispatchers.IO)
        fillJob?.cancel()
        fillJob = ioScope.launch(context = Dispatchers.IO) {
            val data = filter()
            this@ItemsActivity.setListContent(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // onCreate and onResume both call fillContent, so the first start launches two fills, and
        // the second cancels the first.
        this.fillContent()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState)

        // Save the current filter selection
        savedInstanceState.putInt("filterselection", filterPos)
    }


    /**
     * Views may only be touched on the main thread. Each call builds a new layout manager and
     * adapter instead of updating the existing ones.
     */
    private suspend fun setListContent(content: List<ItemWithText>) {
        withContext(context = Dispatchers.Main) {
            val list = binding.listFraction.list1
            val layoutManager = LinearLayoutManager(this@ItemsActivity.applicationContext)
            list.layoutManager = layoutManager


            val elementAdapter1 =
                ItemListAdapter(
                    Settings.LANG,
                    content
                ) { item ->
                    Log.d(LOG_TAG, "setList: opening -> " + item)
                    val intent = Intent(
                        applicationContext,
                        DetailsItemActivity::class.java
                    )
                    // The detail activity receives the item's uuid under the key "ID".
                    intent.putExtra("ID", item.item.uuid)
                    startActivity(intent)
                }

            list.adapter =
                elementAdapter1
        }
    }

    /**
     * Runs the DAO queries synchronously, so it is called from the IO job in fillContent.
     */
    private fun filter(): List<ItemWithText> {
        val dao = Storage.db.itemDao()

        val searchResult: List<ItemWithText>
        if (search == "" || search == "*") {
            searchResult = dao.getAll()
        } else {
            searchResult = dao.findAllByText(search)
        }
        // filter by alignment as ModelActivity does: 1 = positive, 2 = neutral, 3 = negative
        return when (filterPos) {
            // A null alignment is treated as 0.0, so it fails both the positive and negative
            // tests. Case 2 uses == 0.0, so null is excluded there too. For example, -0.5 passes
            // only case 3.
            1 -> searchResult.filter { (it.item.alignment ?: 0.0) > 0 }
            2 -> searchResult.filter { it.item.alignment == 0.0 }
            3 -> searchResult.filter { (it.item.alignment ?: 0.0) < 0 }
            else -> searchResult
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // pos is the index into R.array.fractionTypes.
        filterPos = pos
        fillContent()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // With no selection, the filter falls back to showing every item.
        filterPos = 0
        fillContent()
    }

}
