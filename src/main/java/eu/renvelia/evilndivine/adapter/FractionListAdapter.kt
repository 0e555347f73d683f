/*
 * Lists fractions as list_item_fraction rows. Each row shows the name in the adapter's language,
 * the attribute values and the points, and a tap passes the FractionWithText to the click
 * callback. The holder looks up every value view once when the row is created, and binding only
 * writes text into those cached views. The fraction uuid is stored on the holder for code that
 * works with holders instead of positions.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.entities.FractionWithText

/**
 * Unlike lang, dataSet and clickListener are public properties, so code outside the adapter can
 * read the list and the callback.
 */
class FractionListAdapter(
    private val lang: LanguageType = Settings.LANG,
    val dataSet: List<FractionWithText>,
    val clickListener: (FractionWithText) -> Unit
) : RecyclerView.Adapter<FractionListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView = view.findViewById(R.id.faction_list_item_name)

        // each attribute is an included layout whose value sits in R.id.value
        val m: TextView = view.findViewById<View>(R.id.m).findViewById(R.id.value)
        val f: TextView = view.findViewById<View>(R.id.f).findViewById(R.id.value)
        val d: TextView = view.findViewById<View>(R.id.d).findViewById(R.id.value)
        val r: TextView = view.findViewById<View>(R.id.r).findViewById(R.id.value)
        val mo: TextView = view.findViewById<View>(R.id.mo).findViewById(R.id.value)
        val ma: TextView = view.findViewById<View>(R.id.ma).findViewById(R.id.value)
        /**
         * This view comes from the include with id g but is filled with the fraction's points, not
         * an attribute.
         */
        val pt: TextView = view.findViewById<View>(R.id.g).findViewById(R.id.value)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_fraction, viewGroup, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.NAME}?.text ?: ""

        // Attribute values are written in their plain toString form, with no formatting or units.
        holder.m.text = dataSet[position].fraction.attributes.movement.toString()
        holder.f.text = dataSet[position].fraction.attributes.fighting.toString()
        holder.d.text = dataSet[position].fraction.attributes.armor.toString()
        holder.r.text = dataSet[position].fraction.attributes.shooting.toString()
        holder.mo.text = dataSet[position].fraction.attributes.moral.toString()
        holder.ma.text = dataSet[position].fraction.attributes.magic.toString()
        holder.pt.text = dataSet[position].fraction.points.toString()

        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }

        // Records which fraction this recycled holder now shows and overwrites the uuid from its
        // previous binding.
        holder.identification = dataSet[position].fraction.uuid
    }
}
