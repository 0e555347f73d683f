/*
 * Shows a searchable list of item sets filtered by type, and opens a detail screen for the tapped
 * entry. Query text changes and submits, spinner selections and each onResume all call
 * fillContent. fillContent cancels the previous background job and starts a new one. That job runs
 * filter on the IO dispatcher and passes the result to setListContent on the main thread. The
 * shared fields search and filterPos carry the current query and spinner position into filter.
 * filterPos is also saved under "filterselection" and restored into the spinner when the activity
 * is recreated.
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
import eu.renvelia.evilndivine.activities.details.DetailsItemSetActivity
import eu.renvelia.evilndivine.adapter.ItemSetListAdapter
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.databinding.ActivityItemsetsBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemSetsActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityItemsetsBinding
    var LOG_TAG = ItemSetsActivity::class.java.getSimpleName()
    var search: String = ""
    var filterPos = 0
    private var fillJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityItemsetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init type filter
        val filterType = binding.searchSection.filterSection.filter
        filterType.onItemSelectedListener = this
        val qualityAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.setTypes,
            R.layout.spinner_item
        )
        qualityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        filterType.setAdapter(qualityAdapter)

        // Restores the spinner position saved by onSaveInstanceState; the selection listener
        // registered above then copies it into filterPos.
        if (savedInstanceState != null && savedInstanceState.containsKey("filterselection")) {
            filterType.setSelection(savedInstanceState.getInt("filterselection"))
        }

        //register state change
        binding.searchSection.search.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search = query?:""
                fillContent()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search = newText?:""
                fillContent()
                return false
            }

        })

        fillContent()
    }

    private fun fillContent() {
        // A fresh scope is built on each call and is not tied to the activity lifecycle.
        // Cancelling only the previous job means a superseded query is normally dropped at the
        // withContext switch instead of replacing a newer list.
        val scope =
            CoroutineScope(Job() + Dispatchers.IO)
        fillJob?.cancel()
        fillJob = scope.launch(Dispatchers.IO) {
            setListContent(filter())
        }
    }


    override fun onResume() {
        super.onResume()

        fillContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("filterselection", filterPos)
    }

    private suspend fun setListContent(content: List<ItemSetWithText>) {
        withContext (Dispatchers.Main) {
            // The layout manager and adapter are rebuilt on every fill, so the whole list is
            // replaced rather than updated.
            binding.listFraction.list1.layoutManager = LinearLayoutManager(applicationContext)
            val elementAdapter1 = ItemSetListAdapter(
                Settings.LANG,
                content
            ) { current ->
                Log.d(LOG_TAG, "setList: opening -> $current")
                val intent = Intent(this@ItemSetsActivity.applicationContext, DetailsItemSetActivity::class.java)
                // DetailsItemSetActivity receives the set's uuid under the "ID" extra.
                intent.putExtra("ID", current.itemSet.uuid)
                startActivity(intent)
            }
            binding.listFraction.list1.adapter = elementAdapter1
        }
    }

    private fun filter(): List<ItemSetWithText> {
        var ret: List<ItemSetWithText>
        val tmp = ArrayList<ItemSetWithText>()
        val dao = Storage.db.itemSetDao()
        val itemsDao = Storage.db.itemDao()
        // Both the empty string and "*" mean no text filter, so every set is loaded.
        val elements = if (search != "" && search != "*") {
            dao.findAllByText(search)
        } else dao.getAll()
        tmp.addAll(elements)
        // Also adds sets linked through itemset2item to items whose text matches, so searching an
        // item's name finds the sets that contain it.
        if (search != "" && search != "*") {
            val linkDao = Storage.db.itemset2item()
            itemsDao.findAllByText(search).forEach {
                linkDao.loadAllForItem(it.item.uuid).forEach { link ->
                    dao.loadByIdWithText(link.itemSet)?.let { it1 -> tmp.add(it1) }
                }
            }
        }

        // A set found both directly and through one or more items is kept once, as judged by
        // ItemSetWithText's equals.
        ret = tmp.distinct()

        // Position 1 keeps MELEE, 2 RANGE, 3 ARMOR and 4 ITEM sets; for example, filterPos 3 drops
        // every set that is not ARMOR. Position 0 or any other value leaves the list unfiltered.
        if (filterPos > 0) {
            when (filterPos) {
                1 -> ret = ret.filter { it.itemSet.setType==SetType.MELEE }
                2 -> ret = ret.filter { it.itemSet.setType==SetType.RANGE }
                3 -> ret = ret.filter { it.itemSet.setType==SetType.ARMOR }
                4 -> ret = ret.filter { it.itemSet.setType==SetType.ITEM }
            }
        }

        return ret
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        filterPos = pos
        fillContent()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // With nothing selected, the type filter falls back to showing all types.
        filterPos = 0
        fillContent()
    }

}
