/*
 * Loads the credits list from the server and shows it as a clickable list. Loading starts in
 * onCreate on a background coroutine: the client fetches the raw JSON, Jackson parses it into
 * CreditsDto entries, and setListContent then switches to the main thread to fill the
 * RecyclerView. The binding is inflated before loading begins, so onCreateView only returns its
 * root. onDestroy cancels the job held in loadJob.
 */
package eu.renvelia.evilndivine.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.adapter.CreditEntryAdapter
import eu.renvelia.evilndivine.common.dto.base.CreditsDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.databinding.FragmentCreditsBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.sync.GenericClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A credits page fragment.
 */
class CreditsFragment : Fragment() {

    private val LOG_TAG = CreditsFragment::class.java.simpleName
    /**
     * Inflated in onCreate rather than onCreateView, because the loading coroutine may write to it
     * before the view is requested.
     */
    private lateinit var binding: FragmentCreditsBinding
    val mapper: ObjectMapper = ObjectMapper()
    /**
     * Built when the fragment instance is created, from the Settings values current at that
     * moment.
     */
    val client = GenericClient(
        Settings.URL, Settings.READTIMEOUT, Settings.CONNECTTIMEOUT,
        Settings.userUUID, Settings.userToken, Settings.anonymousToken
    )
    /**
     * Held only so that onDestroy can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCreditsBinding.inflate(layoutInflater)
        fillContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    /**
     * Loads the content and generates the needed ui items.
     */
    private fun fillContent() {
        // This standalone scope is not tied to the fragment lifecycle, so loadJob is the only way
        // to stop the work.
        val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
        loadJob = scope.launch(context = Dispatchers.IO) {
            val data: List<CreditsDto>
            try {
                Log.d(LOG_TAG, "fillContent: requesting credits")
                val dataString: String = client.getAll(EntityType.CREDIT)
                // An empty response leaves the list untouched: it is neither shown nor hidden.
                if (dataString.isEmpty()) {
                    Log.d(LOG_TAG, "fillContent: empty data got")
                    return@launch
                }
                Log.d(LOG_TAG, "fillContent: got credits")
                // The anonymous TypeReference keeps the generic element type, so Jackson builds
                // CreditsDto objects instead of plain maps.
                data = mapper.readValue<List<CreditsDto>>(
                    dataString,
                    object :
                        TypeReference<List<CreditsDto>>() {})
                setListContent(data)
            } catch (e: Exception) {
                // Catches both network and parse failures; the screen stays as it was and only a
                // log entry is written.
                Log.e(LOG_TAG, "fillContent: error parsing credits list: $e")
            }
        }
    }

    /**
     * Sets the given list of items as the content.
     *
     * @param content The content of the list.
     */
    private suspend fun setListContent(content: List<CreditsDto>) {
        Log.d(LOG_TAG, "fillContent: got ${content.size} credit entries")
        // View changes must run on the main thread; the coroutine itself runs on IO.
        withContext(Dispatchers.Main) {
            if (content.isNotEmpty()) {
                binding.list.root.visibility = View.VISIBLE
                val list = binding.list.list1
                val layoutManager = LinearLayoutManager(this@CreditsFragment.context)
                list.layoutManager = layoutManager
                val elementAdapter = CreditEntryAdapter(
                    Settings.LANG,
                    content
                ) { item: CreditsDto ->
                    if (item.link != null) {
                        Log.d(LOG_TAG, "setListContent: opening link ${item.link}")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(item.link)
                        startActivity(intent)
                    }
                }
                list.adapter = elementAdapter
            } else {
                // INVISIBLE hides the list but keeps its layout space.
                binding.list.root.visibility = View.INVISIBLE
            }
        }
    }
}
