/*
 * Shows a searchable, alignment-filtered list of characters, units or fractions, chosen by the
 * EntityType passed in the "type" intent extra. onCreate sets the header and wires the spinner and
 * the search view. Each search or spinner change updates the shared fields search and filterPos,
 * then calls fillContent. fillContent cancels the previous load, queries Storage off the main
 * thread through filter, and hands the result to setListContent, which installs a new adapter on
 * the main thread. Tapping a row opens DetailModelActivity with that item's UUID and entity type.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SearchView
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.details.DetailModelActivity
import eu.renvelia.evilndivine.adapter.ModelListAdapter
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.databinding.ActivityModelBinding
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    var LOG_TAG: String = ModelActivity::class.java.simpleName

    private lateinit var binding: ActivityModelBinding
    var type: EntityType? = null
    var filterPos: Int = 0
    var search: String = ""
    /**
     * Holds the most recent load so that fillContent can cancel it before starting another.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityModelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent must carry an EntityType under "type", because the non-nullable
        // cast fails on anything else, including a missing extra.
        type = intent.extras?.get("type") as EntityType
        binding.header.subtitleImage.setImageResource(getImage(type!!))
        binding.header.title.text = getTitle(type!!)

        val filterSpinner: Spinner = binding.searchSection.filterSection.filter
        filterSpinner.onItemSelectedListener = this
        val adapter = ArrayAdapter
            .createFromResource(
                this, R.array.fractionTypes,
                R.layout.spinner_item
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        filterSpinner.adapter = adapter

        // Only the spinner's selection is restored here; filterPos takes that value once the
        // spinner reports it through onItemSelected.
        if (savedInstanceState != null && savedInstanceState.containsKey("filterselection")) {
            filterSpinner.setSelection(savedInstanceState.getInt("filterselection"))
        }

        binding.searchSection.search.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {

                // Both callbacks return false, which leaves the SearchView's default handling in
                // place, and each one reloads the list, so every keystroke triggers a query.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    search = query ?: ""
                    fillContent()
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    search = newText ?: ""

                    fillContent()
                    return false
                }
            }
        )

        // The first load runs with an empty search and filter position 0, so it shows every entry
        // of the type.
        fillContent()
    }

    private fun getTitle(type: EntityType): String {
        when (type) {
            EntityType.CHARACTER -> return getText(R.string.title_hero).toString()
            EntityType.UNIT -> return getText(R.string.title_unit).toString()
            EntityType.FRACTION -> return getText(R.string.title_fraction).toString()
            else -> return ""
        }
    }

    /**
     * Types without a branch, such as GAMELIST, give null, and filter turns that into an empty
     * list.
     */
    private fun getAll(type: EntityType): List<IFModell>? {
        when (type) {
            EntityType.CHARACTER -> return Storage.db.characterDao().getAll()
            EntityType.UNIT -> return Storage.db.unitDao().getAll()
            EntityType.FRACTION -> return Storage.db.fractionDao().getAll()
            else -> return null
        }
    }

    /**
     * Only CHARACTER goes through a DAO method named for text or name; units and fractions use
     * their text lookup.
     */
    private fun findAllByTextOrName(type: EntityType, searchString: String): List<IFModell>? {
        when (type) {
            EntityType.CHARACTER -> return Storage.db.characterDao()
                .findAllByTextOrName(searchString)

            EntityType.UNIT -> return Storage.db.unitDao().findAllByText(searchString)
            EntityType.FRACTION -> return Storage.db.fractionDao().findAllByText(searchString)
            else -> return null
        }
    }

    /**
     * GAMELIST has an icon here even though getTitle and getAll have no branch for it.
     */
    private fun getImage(type: EntityType): Int {
        when (type) {
            EntityType.CHARACTER -> return R.drawable.character
            EntityType.UNIT -> return R.drawable.units
            EntityType.FRACTION -> return R.drawable.fractions
            EntityType.GAMELIST -> return R.drawable.edit
            else -> return R.drawable.no_pic
        }
    }


    private fun fillContent() {
        // A fresh scope is created on each call, so loadJob is the only handle used to stop an
        // earlier load.
        val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
        loadJob?.cancel()
        // A cancelled load is stopped when setListContent switches to Main, before its stale
        // results can replace the list.
        loadJob = coroutineScope.launch(Dispatchers.IO) {
            val data = filter(type)
            setListContent(data)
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

    /**
     * A new layout manager and adapter are built on every load, and they are set on Main because
     * views may only be touched there.
     */
    private suspend fun setListContent(content: List<IFModell>) {
        withContext(Dispatchers.Main) {
            binding.listFraction.list1.layoutManager = LinearLayoutManager(applicationContext)
            binding.listFraction.list1.adapter =
                ModelListAdapter(
                    applicationContext,
                    Settings.LANG,
                    content
                ) { item ->
                    Log.d(LOG_TAG, "setList: opening -> $item")
                    val newIntent = Intent(
                        applicationContext,
                        DetailModelActivity::class.java
                    )
                    // The detail screen reads the item back by the "ID" and "type" extras.
                    newIntent.putExtra("ID", item.UUID as Serializable)
                    newIntent.putExtra("type", item.entityType as Serializable)
                    startActivity(newIntent)
                }
        }


    }

    /**
     * For example, a search of "*" is handled like an empty one and fetches all rows, and
     * filterPos 2 then keeps only rows whose alignment is exactly 0.0.
     */
    private fun filter(type: EntityType?): List<IFModell> {
        if (type == null) return emptyList()
        var searchResult: List<IFModell>? = null
        if (search == "" || search == "*") {
            searchResult = getAll(type)
        } else {
            searchResult = findAllByTextOrName(type, search)
        }
        if (searchResult == null) return emptyList()

        // filter by alignment: 1 = positive, 2 = neutral, 3 = negative
        if (filterPos > 0) {
            when (filterPos) {
                // With this filter, an alignment of 0.5 passes position 1, and -2 passes position
                // 3.
                1 -> searchResult = searchResult.filter { it.alignment > 0 }
                2 -> searchResult = searchResult.filter { it.alignment == 0.0 }
                3 -> searchResult = searchResult.filter { it.alignment < 0 }
            }
        }
        return searchResult
    }

    /**
     * pos indexes the fractionTypes array, where 0 applies no alignment filter.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        filterPos = pos
        fillContent()
    }

    /**
     * Losing the selection falls back to showing every alignment.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        filterPos = 0
        fillContent()
    }
}
