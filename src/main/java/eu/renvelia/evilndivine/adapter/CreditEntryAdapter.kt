/*
 * Shows credit entries as list_credit_entry rows in a RecyclerView, one row per CreditsDto. Each
 * row shows the name and thanks text for the adapter's language. A tap on a row passes that entry
 * to the click callback.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.dto.base.CreditsDto
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings

/**
 * lang takes the value of Settings.LANG when the adapter is built, so reassigning Settings.LANG
 * later does not change what an existing adapter shows.
 */
class CreditEntryAdapter(
    private val lang: LanguageType = Settings.LANG,
    private val dataSet: List<CreditsDto>,
    private val clickListener: (CreditsDto) -> Unit
) : RecyclerView.Adapter<CreditEntryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val thanks: TextView = view.findViewById(R.id.thanks)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_credit_entry, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each lookup takes the first text whose language and type both match. If no text matches,
        // the view gets an empty string instead of null or text in another language.
        holder.name.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.NAME}?.text ?: ""
        holder.thanks.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.DESCRIPTION}?.text ?: ""
        holder.itemView.setOnClickListener { clickListener(dataSet[position]) }
    }
}
