/*
 * Shows an about screen with the app version, the backend version and a list of version
 * information entries fetched from the server. Both loads start in onCreate, after the binding is
 * inflated. Each runs in its own coroutine whose job is a child of loadJob, does network work on
 * the IO dispatcher and switches to Main only to write views. onDestroy cancels loadJob, which
 * cancels both loads together. Failures are logged and leave the affected views unchanged.
 */
package eu.renvelia.evilndivine.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.evilndivine.adapter.VersionInformationEntryAdapter
import eu.renvelia.evilndivine.common.dto.base.VersionInformationDto
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.VersionInformationType
import eu.renvelia.evilndivine.databinding.FragmentAboutBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.sync.GenericClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VersionInformationFragment : Fragment() {
    /**
     * Inflated in onCreate rather than onCreateView, so the background loads can write to it
     * before the view is attached; onCreateView only returns its root.
     */
    lateinit var binding : FragmentAboutBinding

    private val LOG_TAG = VersionInformationFragment::class.java.simpleName

    /**
     * Parent of every load job, so cancelling it in onDestroy stops all pending requests.
     */
    private val loadJob = Job()

    val mapper = ObjectMapper()
    /**
     * Built from Settings values that are read once, when the fragment is constructed.
     */
    val client = GenericClient(
        Settings.URL,
        Settings.READTIMEOUT,
        Settings.CONNECTTIMEOUT,
        Settings.userUUID,
        Settings.userToken,
        Settings.anonymousToken )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAboutBinding.inflate(layoutInflater)

        // load content
        fillVersionInformation()
        fillContent()
    }

    private fun fillVersionInformation() {
        binding.versionApp.text = "1.1.1"
        val job = Job(loadJob)
        val uiScope = CoroutineScope(Dispatchers.IO + job)
        uiScope.launch(Dispatchers.IO) {
            try {
                val versionInfo = client.getVersionInformation()
                withContext(Dispatchers.Main) {
                    // Runs on Main because views may only be touched from the UI thread.
                    binding.versionBackend.text = versionInfo.version
                }
            } catch (exc: Exception) {
                Log.e(LOG_TAG, "fillVersionInformation: " + exc)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        loadJob.cancel()
        super.onDestroy()
    }

    private fun fillContent() {
        val job = Job(loadJob)
        val uiScope = CoroutineScope(Dispatchers.IO + job)
        uiScope.launch(Dispatchers.IO) {
            try {
                Log.d(LOG_TAG, "fillContent: requesting information")
                val infoData = client.getAll(EntityType.VERSIONINFORMATION)
                // An empty response returns before parsing, so the list keeps the visibility its
                // layout gives it.
                if (infoData.isEmpty()) {
                    Log.d(LOG_TAG, "fillContent: empty data got")
                    return@launch
                }

                Log.d(LOG_TAG, "fillContent: got information")

                val playerInfos: List<VersionInformationDto> = mapper.readValue(
                    infoData, object : TypeReference<List<VersionInformationDto>>() {}
                )
                // Only APP and APP_BACKEND entries are shown; for example, three entries where one
                // has another type give a list of two.
                setListContent(playerInfos.filter {
                    it.type == VersionInformationType.APP || it.type == VersionInformationType.APP_BACKEND
                })
            } catch (exc: Exception) {
                Log.e(LOG_TAG, "fillContent: error parsing information list: " + exc)
            }
        }
    }

    private suspend fun setListContent(content: List<VersionInformationDto>) {
        Log.d(LOG_TAG, "fillContent: got " + content.size + " information entries")
        withContext(Dispatchers.Main) {
            // An empty filtered list hides the list container but keeps its space, since INVISIBLE
            // is used instead of GONE.
            if (content.isNotEmpty()) {
                binding.list.root.visibility = View.VISIBLE

                val rv1 = binding.list.list1
                rv1.layoutManager = LinearLayoutManager(context)
                val elementAdapter1 = VersionInformationEntryAdapter(
                    Settings.LANG,
                    content,
                    { item -> })

                rv1.adapter = elementAdapter1
            } else {
                binding.list.root.visibility = View.INVISIBLE
            }
        }
    }
}
