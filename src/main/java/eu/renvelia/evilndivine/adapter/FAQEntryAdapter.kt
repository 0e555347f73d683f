/*
 * Binds FAQ entries to list_faq_entry rows. Each row fills three text views from the entry's texts
 * in one language, and a tap on a row passes that entry to the click callback.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.dto.base.FAQDto
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings

class FAQEntryAdapter(
    private val lang: LanguageType = Settings.LANG,
    private val dataSet: List<FAQDto>,
    private val clickListener: (FAQDto) -> Unit
) : RecyclerView.Adapter<FAQEntryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        /**
         * This field points at R.id.name and receives the entry's NAME text.
         */
        val type: TextView = view.findViewById(R.id.name)
        val question: TextView = view.findViewById(R.id.question)
        val answer: TextView = view.findViewById(R.id.answer)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_faq_entry, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each lookup takes the first text that matches both the adapter's language and the wanted
        // TextType. A missing translation leaves the view empty and does not fall back to another
        // language.
        holder.type.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.NAME}?.text ?: ""
        holder.question.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.QUESTION}?.text ?: ""
        holder.answer.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.ANSWER}?.text ?: ""
        // The listener is set again on every bind, so a recycled row reports the entry it was last
        // bound to and not the one it showed before.
        holder.itemView.setOnClickListener { clickListener(dataSet[position]) }
    }
}
