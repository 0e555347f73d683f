/*
 * Shows items as ranged-combat rows: localized name, minimum, middle and maximum range, short and
 * long bonus, a feature list and an image. onBindViewHolder computes the middle range itself. It
 * hands the item's properties to getFeatures, which joins their names using the same lang and NAME
 * filter as the row title. As in the other item adapters, a click passes the bound item to
 * clickListener and the holder receives the item's uuid.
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
import eu.renvelia.evilndivine.storage.entities.PropertyWithText

class ItemSetItemListAdapter(private val lang: LanguageType = Settings.LANG,
                             private val dataSet: List<ItemWithText>,
                             val clickListener: (item: ItemWithText) -> Unit): RecyclerView.Adapter<ItemSetItemListAdapter.ViewHolder>() {

    private val imageHandler = ImageHandler()

    class ViewHolder(view: View): GeneralViewHolder(view) {
        val name: TextView = view.findViewById(R.id.faction_list_item_name)

        // Range and bonus cells are found by their own ids directly, with no nested containers.
        val rangeMin: TextView = view.findViewById(R.id.val_range_combat_range_min)
        val rangeMid: TextView = view.findViewById(R.id.val_range_combat_range_mid)
        val rangeMax: TextView = view.findViewById(R.id.val_range_combat_range_max)

        val bonusMin: TextView = view.findViewById(R.id.val_range_combat_bonus_short)
        val bonusMax: TextView = view.findViewById(R.id.val_range_combat_bonus_long)

        val features: TextView = view.findViewById(R.id.val_range_combat_feats)

        val image: ImageView = view.findViewById(R.id.imageview)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemSetItemListAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_itemset_item, viewGroup, false)
        return ItemSetItemListAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ItemSetItemListAdapter.ViewHolder, position: Int) {

        // A missing range or bound counts as 0, but only for the midpoint calculation.
        val rangeMin = dataSet[position].item.range?.min?: 0
        val rangeMax = dataSet[position].item.range?.max?: 0
        // Integer division truncates: min 2 and max 7 give 4. With no range both bounds are 0, so
        // this cell shows "0" while the min and max cells stay empty.
        val rangeMid: Int = (rangeMin + rangeMax) / 2

        holder.name.text = dataSet[position].texts.find { it.language == lang && it.type == TextType.NAME }?.text ?:""

        // Unlike the midpoint, a missing bound shows as empty text.
        holder.rangeMin.text = dataSet[position].item.range?.min?.toString() ?: ""
        holder.rangeMid.text = rangeMid.toString()
        holder.rangeMax.text = dataSet[position].item.range?.max?.toString() ?: ""

        // A missing bonus shows as "0" rather than empty.
        holder.bonusMin.text = dataSet[position].item.range?.bonusShort?.toString() ?: "0"
        holder.bonusMax.text = dataSet[position].item.range?.bonusLong?.toString() ?: "0"

        // Feature names come from getFeatures, which looks them up in this adapter's lang.
        holder.features.text = getFeatures(dataSet[position].item.getProperties())

        imageHandler.setImage(holder.image, dataSet[position].item.itemType, dataSet[position].item.entityCommon.image)

        holder.itemView.setOnClickListener {
            clickListener(dataSet[position])
        }

        holder.identification = dataSet[position].item.uuid


    }

    /**
     * Builds a comma-separated list of the property texts found with type NAME in lang.
     * Properties without such a text are skipped.
     */
    private fun getFeatures(properties: List<PropertyWithText>): String {
        // An empty list returns at once without building anything.
        if (properties.isEmpty())
            return ""

        var ret = ""

        properties.forEach { p ->
            val txt = p.texts.find { it.language == lang && it.type == TextType.NAME }
            if (txt != null) {
                // Each name found gets a ", " prefix, so names A and B build ", A, B".
                ret += ", ${txt.text}"
            }
        }

        // no property had a name in the current language
        if (ret.isEmpty())
            return ""

        // ret is non-empty here and begins with ", ", so cutting two characters is in range and
        // turns ", A, B" into "A, B".
        return ret.substring(2)
    }

}
