/*
 * Shows item sets in RecyclerView rows with the same attribute layout as the item list, inflated
 * from list_item_itemset. Each row shows the set's name in lang, fetched through getText, and six
 * values from the set's effective attributes. The image is picked by the set type. A click passes
 * the bound set to clickListener, and the holder records the set's uuid. Unlike the other
 * adapters, dataSet is public here.
 */
package eu.renvelia.evilndivine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.controller.ImageHandler
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText

class ItemSetListAdapter (private val lang: LanguageType = Settings.LANG,
                          val dataSet: List<ItemSetWithText>,
                          val clickListener: (item: ItemSetWithText) -> Unit) :
    RecyclerView.Adapter<ItemSetListAdapter.ViewHolder>() {

    private val imageHandler =  ImageHandler()

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView = view.findViewById(R.id.faction_list_item_name)
        // Each attribute cell is a container holding a child with the id value, so the container
        // is found first and then its child.
        val m: TextView = view.findViewById<View>(R.id.m).findViewById(R.id.value)
        val f: TextView = view.findViewById<View>(R.id.f).findViewById(R.id.value)
        val d: TextView = view.findViewById<View>(R.id.d).findViewById(R.id.value)
        val r: TextView = view.findViewById<View>(R.id.r).findViewById(R.id.value)
        val mo: TextView = view.findViewById<View>(R.id.mo).findViewById(R.id.value)
        val ma: TextView = view.findViewById<View>(R.id.ma).findViewById(R.id.value)
        val image: ImageView = view.findViewById(R.id.imageview)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_itemset, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        holder.name.text = dataSet[position].getText(lang,TextType.NAME)

        // getEffectiveAttributes is called once per bind, and its result fills all six cells.
        val attributes = dataSet[position].itemSet.getEffectiveAttributes()
        holder.m.text = attributes.movement.toString()
        holder.f.text = attributes.fighting.toString()
        holder.d.text = attributes.armor.toString()
        holder.r.text = attributes.shooting.toString()
        holder.mo.text = attributes.moral.toString()
        holder.ma.text = attributes.magic.toString()

        // The set's setType selects the image, where the item adapters use itemType.
        imageHandler.setImage(holder.image, dataSet[position].itemSet.setType, dataSet[position].itemSet.entityCommon.image)

        // The listener is set again on every bind, replacing the one left from the row's earlier
        // use.
        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }

        // The holder stores the set's uuid, not the uuid of any item in the set.
        holder.identification = dataSet[position].itemSet.uuid
    }

}
