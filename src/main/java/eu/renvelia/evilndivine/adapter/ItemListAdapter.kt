/*
 * Turns a list of items with their localized texts into RecyclerView rows. onCreateViewHolder
 * inflates list_item_item and the ViewHolder looks up its views once; onBindViewHolder then fills
 * them for each position from dataSet. Each row shows the item's name in lang, six attribute
 * values and an image chosen by item type. A click passes the bound item to clickListener. lang
 * defaults to Settings.LANG, read when the adapter is constructed.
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
import eu.renvelia.evilndivine.storage.entities.ItemWithText

class ItemListAdapter(private val lang: LanguageType = Settings.LANG,
                      private val dataSet: List<ItemWithText>,
                      val clickListener: (item: ItemWithText) -> Unit)
    : RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

    /**
     * One ImageHandler per adapter, shared by every bind.
     */
    private val imageHandler = ImageHandler()

    class ViewHolder(view: View) : GeneralViewHolder(view) {
        val name: TextView = view.findViewById(R.id.faction_list_item_name)
        // Each attribute cell holds a child with the same id, value, inside a container with its
        // own id, so the container is found first; a lookup of value on the whole row would find
        // only the first match.
        val m: TextView = view.findViewById<View>(R.id.m).findViewById(R.id.value)
        val f: TextView = view.findViewById<View>(R.id.f).findViewById(R.id.value)
        val d: TextView = view.findViewById<View>(R.id.d).findViewById(R.id.value)
        val r: TextView = view.findViewById<View>(R.id.r).findViewById(R.id.value)
        val mo: TextView = view.findViewById<View>(R.id.mo).findViewById(R.id.value)
        val ma: TextView = view.findViewById<View>(R.id.ma).findViewById(R.id.value)
        val image:  ImageView = view.findViewById(R.id.imageview)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_item, viewGroup, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Takes the first text matching both lang and NAME; if there is none the name stays empty,
        // with no fallback to another language.
        holder.name.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.NAME }?.text ?:""

        holder.m.text = dataSet[position].item.attributes.movement.toString()
        holder.f.text = dataSet[position].item.attributes.fighting.toString()
        holder.d.text = dataSet[position].item.attributes.armor.toString()
        holder.r.text = dataSet[position].item.attributes.shooting.toString()
        holder.mo.text = dataSet[position].item.attributes.moral.toString()
        holder.ma.text = dataSet[position].item.attributes.magic.toString()

        imageHandler.setImage(holder.image, dataSet[position].item.itemType, dataSet[position].item.entityCommon.image)

        // The listener is set again on every bind and replaces the one from the row's earlier use.
        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }

        // The holder keeps the uuid of the item it currently shows.
        holder.identification = dataSet[position].item.uuid

    }
}
