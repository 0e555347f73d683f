/*
 * Feeds a RecyclerView with a list of models. It shows one fixed header row followed by one row
 * per entry of dataSet, so adapter position n maps to dataSet[n - 1]. Binding a unit row writes
 * the unit's name, base attributes, points, properties and item texts, plus up to two item sets.
 * Each set shows its non-zero effective attributes and an HTML list of item names with coloured
 * range figures. The range colours are read from resources once, when the adapter is built, and
 * tapping a row passes its model to clickListener.
 */
package eu.renvelia.evilndivine.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText
import eu.renvelia.evilndivine.storage.entities.components.Range
import java.util.UUID

/**
 * RecyclerView Adapter for Models
 */
class ModelListAdapter(private val context: Context, private val lang: LanguageType = Settings.LANG, val dataSet: List<IFModell>, val clickListener: (IFModell) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for position 0; onCreateViewHolder compares against it to inflate the header
     * layout instead of the item layout.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    /**
     * Hex colour strings for the minimum, middle and maximum figures of a range, resolved once via
     * getHexColor so each bind only interpolates strings into the HTML.
     */
    private val colorRangeMin = getHexColor(R.color.colorRangeMin)
    private val colorRangeMid = getHexColor(R.color.colorRangeMid)
    private val colorRangeMax = getHexColor(R.color.colorRangeMax)

    /**
     * Hex colours for the short and long bonus figures that follow the range in getHTMLRange.
     */
    private val colorRangeBonusShort = getHexColor(R.color.colorBonusShort)
    private val colorRangeBonusLong = getHexColor(R.color.colorBonusLong)

    /**
     * Only the very first position is the header: position 0 gives TYPE_HEADER, and positions 1 to
     * dataSet.size give TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    // one extra row for the header
    override fun getItemCount() = dataSet.size + 1


    /**
     * Inflates either the header layout or the flat model row layout, by the type from
     * getItemViewType, without attaching it to parent, since RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_header_model, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_model_flat, parent, false)
            UnitViewHolder(view)
        }
    }


    /**
     * Only unit rows receive data; the header row is static, so its branch does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UnitViewHolder) {
            // Shifts by one to skip the header row, so position 1 shows dataSet[0] and position 3
            // shows dataSet[2].
            val unit: IFModell = dataSet[position - 1]

            // A count prefixes the name, so a count of 5 gives "5x " followed by the name in lang;
            // without a count only the name is shown.
            if (unit.count != null) {
                val cntString = unit.count.toString()
                holder.unitView.name?.text = "${cntString}x ${unit.getName(lang)}"
            } else {
                holder.unitView.name?.text = unit.getName(lang)
            }

            // The unit's attribute cells come from its attributes without weapons, while the set
            // rows below use each set's effective attributes.
            val attributesToSet = unit.attributesWithoutWeapons


            holder.unitView.m?.text = attributesToSet.movement.toString()
            holder.unitView.f?.text = attributesToSet.fighting.toString()
            holder.unitView.d?.text = attributesToSet.armor.toString()
            holder.unitView.r?.text = attributesToSet.shooting.toString()
            holder.unitView.mo?.text = attributesToSet.moral.toString()
            holder.unitView.ma?.text = attributesToSet.magic.toString()
            holder.unitView.lp?.text = attributesToSet.hitpoints.toString()
            holder.unitView.pt?.text = unit.points.toString()

            // A blank result hides the properties field so the row collapses; a null result leaves
            // the field's visibility and text as the recycled holder last had them.
            val props = unit.getAllProperties(lang)
            if (props != null) {
                if (props.isEmpty()) {
                    holder.propertiesField.visibility = View.GONE
                } else {
                    holder.propertiesField.visibility = View.VISIBLE
                    holder.propertiesField.text = props
                }
            }

            // Item texts with armour follow the same rule: empty hides the field, non-empty shows
            // it, and null leaves it untouched.
            val itemTexts = unit.getItemTextsWithArmor(lang, false)
            if (itemTexts != null) {
                if (itemTexts.isEmpty()) {
                    holder.itemsField.visibility = View.GONE
                } else {
                    holder.itemsField.visibility = View.VISIBLE
                    holder.itemsField.text = itemTexts
                }
            }

            // Only the first two item sets are shown, in set1View and set2View; a null or empty
            // list hides both set rows.
            val itemSets = unit.itemSets

            if (itemSets == null) {
                holder.set1View.view.visibility = View.GONE
            } else {
                if (itemSets.isEmpty()) {
                    holder.set1View.view.visibility = View.GONE
                } else {
                    val set = itemSets[0].itemSet

                    holder.set1View.view.visibility = View.VISIBLE

                    holder.set1View.name?.text =
                        unit.itemSets[0].getText(lang, TextType.NAME)

                    // Each attribute cell shows the effective value only when it is neither null
                    // nor 0, so an armor of 2 shows "2", while 0 or null leaves the cell empty.
                    holder.set1View.m?.text =
                        if (set.getEffectiveAttributes().movement == null) "" else if (set.getEffectiveAttributes().movement != null && set.getEffectiveAttributes().movement == 0) "" else set.getEffectiveAttributes().movement.toString()

                    holder.set1View.d?.text =
                        if (set.getEffectiveAttributes().armor == null) "" else if (set.getEffectiveAttributes().armor != null && set.getEffectiveAttributes().armor == 0) "" else set.getEffectiveAttributes().armor.toString()

                    holder.set1View.f?.text =
                        if (set.getEffectiveAttributes().fighting == null) "" else if (set.getEffectiveAttributes().fighting != null && set.getEffectiveAttributes().fighting == 0) "" else set.getEffectiveAttributes().fighting.toString()

                    holder.set1View.r?.text =
                        if (set.getEffectiveAttributes().shooting == null) "" else if (set.getEffectiveAttributes().shooting != null && set.getEffectiveAttributes().shooting == 0) "" else set.getEffectiveAttributes().shooting.toString()

                    holder.set1View.mo?.text =
                        if (set.getEffectiveAttributes().moral == null) "" else if (set.getEffectiveAttributes().moral != null && set.getEffectiveAttributes().moral == 0) "" else set.getEffectiveAttributes().moral.toString()

                    holder.set1View.ma?.text =
                        if (set.getEffectiveAttributes().magic == null) "" else if (set.getEffectiveAttributes().magic != null && set.getEffectiveAttributes().magic == 0) "" else set.getEffectiveAttributes().magic.toString()

                    holder.set1View.lp?.text =
                        if (set.getEffectiveAttributes().hitpoints == null) "" else if (set.getEffectiveAttributes().hitpoints != null && set.getEffectiveAttributes().hitpoints == 0) "" else set.getEffectiveAttributes().hitpoints.toString()

                    // INVISIBLE rather than GONE hides the points cell of the set row while
                    // keeping the space it takes in the layout.
                    holder.set1View.pt?.visibility = View.INVISIBLE
                    // The weapons string contains span tags with inline colours, so it is parsed
                    // as HTML before being set.
                    holder.set1View.items?.text = Html.fromHtml(getWeaponsText(itemSets[0]))
                }
            }
            if (itemSets == null) {
                holder.set2View.view.visibility = View.GONE
            } else {
                if (itemSets.isEmpty()) {
                    holder.set2View.view.visibility = View.GONE
                } else {
                    // A second set row is shown only when at least two sets exist; with exactly
                    // one it is hidden, so a recycled row does not keep an earlier unit's second
                    // set.
                    if (itemSets.size > 1) {
                        val set = itemSets[1].itemSet

                        holder.set2View.view.visibility = View.VISIBLE

                        holder.set2View.name?.text =
                            unit.itemSets[1].getText(lang, TextType.NAME)

                        holder.set2View.m?.text =
                            if (set.getEffectiveAttributes().movement == null) "" else if (set.getEffectiveAttributes().movement != null && set.getEffectiveAttributes().movement == 0) "" else set.getEffectiveAttributes().movement.toString()

                        holder.set2View.d?.text =
                            if (set.getEffectiveAttributes().armor == null) "" else if (set.getEffectiveAttributes().armor != null && set.getEffectiveAttributes().armor == 0) "" else set.getEffectiveAttributes().armor.toString()

                        holder.set2View.f?.text =
                            if (set.getEffectiveAttributes().fighting == null) "" else if (set.getEffectiveAttributes().fighting != null && set.getEffectiveAttributes().fighting == 0) "" else set.getEffectiveAttributes().fighting.toString()

                        holder.set2View.r?.text =
                            if (set.getEffectiveAttributes().shooting == null) "" else if (set.getEffectiveAttributes().shooting != null && set.getEffectiveAttributes().shooting == 0) "" else set.getEffectiveAttributes().shooting.toString()

                        holder.set2View.mo?.text =
                            if (set.getEffectiveAttributes().moral == null) "" else if (set.getEffectiveAttributes().moral != null && set.getEffectiveAttributes().moral == 0) "" else set.getEffectiveAttributes().moral.toString()

                        holder.set2View.ma?.text =
                            if (set.getEffectiveAttributes().magic == null) "" else if (set.getEffectiveAttributes().magic != null && set.getEffectiveAttributes().magic == 0) "" else set.getEffectiveAttributes().magic.toString()

                        holder.set2View.lp?.text =
                            if (set.getEffectiveAttributes().hitpoints == null) "" else if (set.getEffectiveAttributes().hitpoints != null && set.getEffectiveAttributes().hitpoints == 0) "" else set.getEffectiveAttributes().hitpoints.toString()

                        holder.set2View.pt?.visibility = View.INVISIBLE
                        holder.set2View.items?.text = Html.fromHtml(getWeaponsText(itemSets[1]))
                    } else {
                        holder.set2View.view.visibility = View.GONE
                    }
                }
            }

            // The listener is set again on every bind, so a recycled row always reports the model
            // it currently shows.
            holder.itemView.setOnClickListener {
                clickListener(unit)
            }
            holder.id = unit.UUID
        } else if (holder is HeaderViewHolder) {

        }
    }

    /**
     * Builds a comma-separated list of the set's item names in the adapter language, each followed
     * by its coloured range when the item has one; items with no NAME text in that language are
     * left out.
     */
    private fun getWeaponsText(itemSetWithText: ItemSetWithText): String {
        // The hash set drops entries whose text comes out identical, and the joined order follows
        // the set's iteration, not the order of the items.
        var set = hashSetOf<String>()
        itemSetWithText.itemSet.items.forEach {
            var entity = it.texts.firstOrNull { it.language == lang && it.type == TextType.NAME }
            var name: String? = null
            if (entity != null) {
                name = entity.text
            }
            if (name != null) {
                var txtCurrent: String = name
                // For example, an item with a range becomes its name, a space, then the HTML from
                // getHTMLRange.
                if(it.item.range != null) {
                    txtCurrent = "$name ${getHTMLRange(it.item.range!!)}"
                }
                set.add(txtCurrent)
            }
        }
        return set.joinToString(", ")
    }

    /**
     * Renders a range as HTML spans coloured with the cached hex colours; a missing min, max or
     * bonus is printed as 0.
     */
    private fun getHTMLRange(range: Range): String {

        // A maximum of 1 is shown as the fixed band [0-1] followed only by the short bonus, so
        // bonusShort 2 gives "[0-1] | 2".
        if (range.max == 1) {
            return "<span>[</span>" +
                    "<span style='color:$colorRangeMin;'>0</span>" +
                    "<span>-</span>" +
                    "<span style='color:$colorRangeMid;'>1</span>" +
                    "<span>] | </span>" +
                    "<span style='color:$colorRangeBonusShort;'>${range.bonusShort ?: 0}</span>"
        } else {
            // The middle figure is the integer average of min and max, so min 0 and max 24 give 12
            // and the text "[0-12]-24 | short/long"; min 1 and max 4 give 2, because the division
            // truncates.
            var mid = (range.min ?: 0).plus(range.max ?: 0) / 2
            return "<span>[</span>" +
                    "<span style='color:$colorRangeMin;'>${range.min ?: 0}</span>" +
                    "<span>-</span>" +
                    "<span style='color:$colorRangeMid;'>$mid</span>" +
                    "<span>]-</span>" +
                    "<span style='color:$colorRangeMax;'>${range.max ?: 0}</span>" +
                    "<span> | </span>" +
                    "<span style='color:$colorRangeBonusShort;'>${range.bonusShort ?: 0}</span>" +
                    "<span>/</span>" +
                    "<span style='color:$colorRangeBonusLong;'>${range.bonusLong ?: 0}</span>"
        }
    }

    /**
     * Resolves a colour resource for the adapter's context and formats it as six uppercase hex
     * digits, so a resolved value of 0x80FF0000 becomes "#FF0000".
     */
    fun getHexColor(color: Int): String {
        // RGB part only, alpha dropped
        return String.format("#%06X", 0xffffff and ContextCompat.getColor(context, color))
    }

    /**
     * Holds the views of one block of the row layout; it serves both the unit's base block and
     * each of the two set blocks, which share the same child ids.
     */
    class ItemViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable because a block may lack a view; the bind code writes to them only
         * through safe calls.
         */
        val name: TextView? = view.findViewById(R.id.name)
        val items: TextView? = view.findViewById(R.id.setitems)
        val properties: TextView? = view.findViewById(R.id.special_rules)

        val m: TextView?
        val f: TextView?
        val d: TextView?
        val r: TextView?
        val mo: TextView?
        val ma: TextView?
        val lp: TextView?
        val pt: TextView?

        init {
            // The attribute cells are looked up inside this block's attributes child, so each
            // block finds its own cells rather than those of another block with the same ids.
            val attributesView = view.findViewById<View>(R.id.attributes)
            m = attributesView.findViewById(R.id.m)
            f = attributesView.findViewById(R.id.f)
            d = attributesView.findViewById(R.id.d)
            r = attributesView.findViewById(R.id.r)
            mo = attributesView.findViewById(R.id.mo)
            ma = attributesView.findViewById(R.id.ma)
            lp = attributesView.findViewById(R.id.lp)
            pt = attributesView.findViewById(R.id.gold)
        }
    }

    /**
     * Splits one flat row into the unit block, two set blocks and the items and properties fields,
     * looked up once per created view so that every bind reuses them.
     */
    class UnitViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Set on each bind to the UUID of the model shown; null until the first bind.
         */
        var id: UUID? = null
        var unitView: ItemViewHolder
        var set1View: ItemViewHolder
        var set2View: ItemViewHolder
        var itemsField: TextView
        var propertiesField: TextView

        init {
            val base = view.findViewById<View>(R.id.base)
            unitView = ItemViewHolder(base)

            val set1 = view.findViewById<View>(R.id.set1)
            set1View = ItemViewHolder(set1)

            val set2 = view.findViewById<View>(R.id.set2)
            set2View = ItemViewHolder(set2)

            itemsField = view.findViewById(R.id.items)
            propertiesField = view.findViewById(R.id.properties)
        }
    }

    /**
     * Header row with no fields; its content comes entirely from the inflated layout.
     */
    class HeaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
}
