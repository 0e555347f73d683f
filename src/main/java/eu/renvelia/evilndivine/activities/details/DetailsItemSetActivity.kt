/*
 * Shows the details of one item set. onCreate inflates the layout, hides the fraction and subtype
 * title fields, reads a UUID from the "ID" extra and passes it to loadDetails. loadDetails queries
 * the database on an IO coroutine. set then switches to the main thread, picks the name and fluff
 * for Settings.LANG and hands everything to setData, which fills each section through the small
 * set helpers. binding must be assigned in onCreate before any of these touch views.
 */
package eu.renvelia.evilndivine.activities.details

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.BaseActivity
import eu.renvelia.evilndivine.adapter.ItemSetItemListAdapter
import eu.renvelia.evilndivine.common.enums.SetType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.controller.ImageHandler
import eu.renvelia.evilndivine.databinding.ActivityDetailsItemsetBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText
import eu.renvelia.evilndivine.storage.entities.ItemWithText
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailsItemSetActivity : BaseActivity() {
    var LOG_TAG: String = DetailsItemSetActivity::class.java.simpleName

    private lateinit var binding: ActivityDetailsItemsetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailsItemsetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Build basic layout
        binding.title.cardtype.setText(R.string.title_set)
        binding.title.fraction.visibility = View.GONE
        binding.title.subtype.visibility = View.GONE


        // The caller must put a UUID under "ID"; if the extra is missing, the non-null cast throws
        // and the activity fails to start.
        val id: UUID = intent.extras?.get("ID") as UUID

        loadDetails(id)
    }

    private fun loadDetails(id: UUID) {
        // load card item set asynchron
        val cr = CoroutineScope(Job() + Dispatchers.IO)
        // The query runs on Dispatchers.IO so the database access stays off the main thread; views
        // are touched only after set switches to Main.
        cr.launch(Dispatchers.IO) {
            // A null Storage.db or DAO also yields null here, so it ends in the same warning
            // branch as an unknown id.
            val itemSet : ItemSetWithText? = Storage.db?.itemSetDao()?.loadByIdWithText(id)
            if (itemSet != null) {
                set(itemSet)
            }
            else {
                Log.w(LOG_TAG,"onCreate: unable to find item set to show")
            }
        }
    }
    /**
     * One handler per activity; setData uses it to fill the image view from the image string and
     * the set type.
     */
    private val imageHandler = ImageHandler()

    private fun setData(name : String = "", fluff : String? = null, attributes: Attributes,
                        corps: Corps, properties: List<PropertyWithText>, image: String?,
                        alignment: Double?, setType: SetType, items: List<ItemWithText>) {
        // load basic data
        binding.title.name.setText(name)
        binding.footer.fluff.setText(fluff)
        setAttributes(attributes)
        setCorpusCount(corps)
        setProperties(properties)
        setItemType(setType)
        // An empty item list hides the whole items section rather than showing an empty list.
        if (items.isNotEmpty()) {
            setItems(items)
        }
        else {
            binding.items.root.visibility = View.GONE
        }

        // alignment present?
        if (alignment != null) {
            setAlignment(alignment)
        }
        else {
            binding.alignment.root.visibility = View.GONE
        }
        // load image
        imageHandler.setImage(binding.imageview.image, setType, image)
    }

    suspend fun set(data: ItemSetWithText) {
        withContext(Dispatchers.Main) {
            // load basic data
            val name: String = data.getText(Settings.LANG,TextType.NAME)
            // Unlike the name, the fluff is looked up directly in the texts, so a set without
            // fluff in the current language shows an empty string.
            val fluff: String = data.texts.find {
                it.language == Settings.LANG && it.type == TextType.FLUFF
            }?.text ?: ""
            setData(name, fluff, data.itemSet.getEffectiveAttributes(), data.itemSet.getCorps(),
                data.itemSet.properties, data.itemSet.entityCommon.image,
                data.itemSet.getAlignment(), data.itemSet.setType, data.itemSet.items)
        }
    }

    private fun setItems(content: List<ItemWithText>) {
        val manager = LinearLayoutManager(applicationContext)
        binding.items.list1.layoutManager = manager
        // Tapping an item opens DetailsItemActivity with that item's UUID under the same "ID" key
        // this activity reads.
        val elementAdapter = ItemSetItemListAdapter(Settings.LANG,content) { element ->
            Log.d(LOG_TAG, "setList: opening -> $element")
            val intentFollow = Intent(applicationContext, DetailsItemActivity::class.java)
            intentFollow.putExtra("ID", element.item.uuid)
            startActivity(intentFollow)
        }
        binding.items.list1.adapter = elementAdapter
    }

    private fun setItemType(setType: SetType) {
        // Any set type other than armor, range or melee falls back to the generic label.
        val resId : Int = when (setType) {
            SetType.ARMOR -> R.string.item_armor
            SetType.RANGE -> R.string.item_range
            SetType.MELEE -> R.string.item_melee
            else -> R.string.item_generic
        }

        binding.title.type.setText(resId)
    }

    private fun setAlignment(alignment: Double) {
        // Maps the alignment linearly onto the seek bar, so -1 gives 0, 0 gives 50 and 1 gives
        // 100; 0.333 gives 66.65, which toInt truncates to 66.
        binding.alignment.seekBar.progress = (50 + (50 * alignment)).toInt()
    }

    private fun setImage(image: String?) {
    }

    private fun setProperties(properties: List<PropertyWithText>) {
        // "-" is both the text shown when no property has a name in the current language and the
        // marker that no name has been added yet. Names A and B give "A, B".
        var toSet = "-"

        for (text: PropertyWithText in properties) {
            // Properties without a NAME text in Settings.LANG are skipped rather than shown blank.
            val name: String? = text.texts.find {
                it.language == Settings.LANG && it.type == TextType.NAME
            }?.text

            // if name present, then combine this with existing text
            if (name != null) {
                toSet = if ("-" == toSet) {
                    name
                }
                else {
                    "$toSet, $name"
                }
            }
        }

        binding.features.valFeatures.setText(toSet)
    }

    private fun setCorpusCount(corps: Corps) {
        binding.corpusview.valueHead.setText(corps.heads.toString())
        binding.corpusview.valueFoot.setText(corps.foot.toString())
        binding.corpusview.valueHand.setText(corps.hands.toString())
        binding.corpusview.valueBody.setText(corps.torso.toString())
    }

    private fun setAttributes(attributes: Attributes) {
        binding.attributes.m.value.setText(attributes.movement.toString())
        binding.attributes.f.value.setText(attributes.fighting.toString())
        binding.attributes.r.value.setText(attributes.shooting.toString())
        binding.attributes.ma.value.setText(attributes.magic.toString())
        binding.attributes.mo.value.setText(attributes.moral.toString())
        binding.attributes.d.value.setText(attributes.armor.toString())
    }


}
