/*
 * Binds properties with their localized texts to RecyclerView rows, showing a title and a rule
 * text picked by language and TextType. Each lookup is guarded separately: a missing name hides
 * the title view, and a missing rule falls back to a string resource read through context, which
 * is why the adapter takes a Context. Tapping a row passes its PropertyWithText to clickListener.
 */
package eu.renvelia.evilndivine.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.entities.PropertyWithText

class PropertyListAdapter(
    val context: Context,
    private val lang: LanguageType = Settings.LANG,
    val dataSet: List<PropertyWithText>,
    val clickListener: (item: PropertyWithText) -> Unit
) :
    RecyclerView.Adapter<PropertyListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView
        val description: TextView
        val rule: TextView

        init {
            name = view.findViewById(R.id.property_title)
            description = view.findViewById(R.id.property_description)
            rule = view.findViewById(R.id.property_rule)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_property, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = ""
        // The title may have been hidden for an earlier item bound to this recycled holder, so it
        // is made visible again before the lookup.
        holder.name.visibility = View.VISIBLE
        holder.description.text = ""
        holder.rule.text = ""

        try {
            // first throws NoSuchElementException when no NAME text in lang exists; the catch then
            // logs a warning and hides the title view.
            holder.name.text =
                dataSet[position].texts.first { it.language == lang && it.type == TextType.NAME }.text
        } catch (e: Exception) {
            Log.w("PropertyListAdapter", "onBindViewHolder: unable to display text for property: $e")
            holder.name.visibility = View.GONE
        }

        try {
            // Same lookup for the RULES text; if none matches, the catch shows the
            // property_attribute_bonus string instead.
            holder.rule.text =
                dataSet[position].texts.first { it.language == lang && it.type == TextType.RULES }.text
        } catch (e: Exception) {
            holder.rule.text = context.getText(R.string.property_attribute_bonus)
        }

        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }
    }
}
