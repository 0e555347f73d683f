/*
 * Lists version information entries in RecyclerView rows, each showing a version string and its
 * description in the language lang. Data, language and listener are private, so what the list
 * shows is fixed by what the constructor receives. A tap on a row passes that row's
 * VersionInformationDto to clickListener.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.dto.base.VersionInformationDto
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings

class VersionInformationEntryAdapter(
    private val lang: LanguageType = Settings.LANG,
    private val dataSet: List<VersionInformationDto>,
    private val clickListener: (item: VersionInformationDto) -> Unit
) :
    RecyclerView.Adapter<VersionInformationEntryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val version: TextView
        val description: TextView

        init {
            version = view.findViewById(R.id.version)
            description = view.findViewById(R.id.description)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VersionInformationEntryAdapter.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_versioninformation_entry, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: VersionInformationEntryAdapter.ViewHolder, position: Int) {
        // The displayed string is the version field of the entry's nested version object.
        holder.version.text = dataSet[position].version.version
        // Without a DESCRIPTION text in lang the description is blank, which also clears text left
        // from a recycled row.
        holder.description.text =
            dataSet[position].texts.firstOrNull { it.language == lang && it.type == TextType.DESCRIPTION }?.text ?: ""

        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }
    }
}
