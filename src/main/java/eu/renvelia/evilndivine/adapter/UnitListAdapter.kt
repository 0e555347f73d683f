/*
 * Binds units with their localized texts to RecyclerView rows inflated from list_item_fraction,
 * showing each unit's name, its effective attributes and its points. Each attribute cell is an
 * included layout whose inner value TextView the ViewHolder looks up once per inflated row.
 * Binding also stores the unit's uuid on the holder and routes taps to clickListener with that
 * row's UnitWithText.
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
import eu.renvelia.evilndivine.storage.entities.UnitWithText

class UnitListAdapter(
    private val lang: LanguageType = Settings.LANG,
    val dataSet: List<UnitWithText>,
    val clickListener: (item: UnitWithText) -> Unit
) :
    RecyclerView.Adapter<UnitListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView
        val m: TextView
        val f: TextView
        val d: TextView
        val r: TextView
        val mo: TextView
        val ma: TextView
        val pt: TextView

        init {
            name = view.findViewById(R.id.faction_list_item_name)
            // Every stat block reuses the same child id value, so the outer container is found
            // first to tell the cells apart; the points cell is the container with id g.
            m = view.findViewById<View>(R.id.m).findViewById(R.id.value)
            f = view.findViewById<View>(R.id.f).findViewById(R.id.value)
            d = view.findViewById<View>(R.id.d).findViewById(R.id.value)
            r = view.findViewById<View>(R.id.r).findViewById(R.id.value)
            mo = view.findViewById<View>(R.id.mo).findViewById(R.id.value)
            ma = view.findViewById<View>(R.id.ma).findViewById(R.id.value)
            pt = view.findViewById<View>(R.id.g).findViewById(R.id.value)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_fraction, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A unit without a NAME text in lang shows an empty name, which also clears a name left
        // over from a recycled row.
        holder.name.text =
            dataSet[position].texts.firstOrNull { it.language == lang && it.type == TextType.NAME }?.text
                ?: ""

        // The cells show getEffectiveAttributes() values: m movement, f fighting, d armor, r
        // shooting, mo moral and ma magic.
        holder.m.text = "${(dataSet[position].unit.getEffectiveAttributes().movement)}"
        holder.f.text = "${(dataSet[position].unit.getEffectiveAttributes().fighting)}"
        holder.d.text = "${(dataSet[position].unit.getEffectiveAttributes().armor)}"
        holder.r.text = "${(dataSet[position].unit.getEffectiveAttributes().shooting)}"
        holder.mo.text = "${(dataSet[position].unit.getEffectiveAttributes().moral)}"
        holder.ma.text = "${(dataSet[position].unit.getEffectiveAttributes().magic)}"
        // Points come straight from the unit, not from the effective attributes.
        holder.pt.text = "${(dataSet[position].unit.points)}"

        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }
        // identification is set on every bind, so a recycled holder carries the uuid of the unit
        // it currently shows.
        holder.identification = dataSet[position].unit.uuid
    }
}
