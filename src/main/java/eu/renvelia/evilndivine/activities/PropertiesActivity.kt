/*
 * Shows a searchable list of properties from the local database and opens a detail screen for the
 * one tapped. Creation, resume and every search submit or text change call fillContent.
 * fillContent runs filter on an IO coroutine and passes the rows to setListContent, which builds
 * the list on the main thread. The search field is the state shared between the query listener and
 * filter.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import eu.renvelia.evilndivine.activities.details.DetailsPropertyActivity
import eu.renvelia.evilndivine.adapter.PropertyListAdapter
import eu.renvelia.evilndivine.databinding.ActivityPropertiesBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropertiesActivity : BaseActivity() {

    var LOG_TAG: String = PropertiesActivity::class.java.simpleName

    private lateinit var binding: ActivityPropertiesBinding

    var search: String = ""
    var filterPos = 0
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPropertiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchSection.filterSection.root.visibility = View.GONE
        binding.searchSection.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes "", so clearing the box reloads the full list.
                search = query ?: ""
                fillContent()
                // Returning false leaves the SearchView's own default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search = newText ?: ""
                fillContent()
                return false
            }
        })

        fillContent()
    }

    private fun fillContent() {
        val job = Job()
        loadJob?.cancel()
        loadJob = job
        val scope = CoroutineScope(job + Dispatchers.IO)

        // Runs the database query off the main thread. Each call starts its own job and scope and
        // cancels the previous one, so only the latest load updates the list.
        scope.launch(Dispatchers.IO) {
            // filter reads search when the coroutine runs, not when it was launched, so it picks
            // up the latest text.
            val data = filter()
            setListContent(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // On first start, onCreate and onResume both load; the second call cancels the first job.
        fillContent();
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("filterselection", filterPos)
    }

    private suspend fun setListContent(content: List<PropertyWithText>) {
        withContext(Dispatchers.Main) {
            binding.listProperties.list1.apply {
                // Each load installs a new layout manager and adapter, replacing the whole list
                // rather than updating it.
                layoutManager = LinearLayoutManager(applicationContext)

                adapter = PropertyListAdapter(applicationContext, Settings.LANG, content) {
                    Log.d(LOG_TAG, "setList: opening -> $it")
                    val intent: Intent = Intent(applicationContext, DetailsPropertyActivity::class.java)
                    // The detail screen receives the property's uuid under the "ID" extra.
                    intent.putExtra("ID", it.property.uuid)
                    startActivity(intent)
                }
            }
        }
    }

    // An empty search or "*" lists all properties
    private fun filter(): List<PropertyWithText> {
        val dao = Storage.db.propertiesDao()
        // Only exact matches count, so a search of " " is not treated as empty and goes to
        // findAllByText.
        return if (!search.equals("") && !search.equals("*")) {
            dao.findAllByText(search)
        } else {
            dao.getAll()
        }
    }
}
