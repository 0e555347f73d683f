/*
 * Shows the details of one item. It reads the item's ID from the launching intent, loads the item
 * and its texts from the database on an IO coroutine, then switches to the main thread to fill the
 * view binding: title, fluff, attributes, body-slot counts, property names, item type, alignment
 * bar, range block and image. Texts are chosen by the language in Settings.LANG and the text type.
 * View updates happen only inside setData, which set calls on the main dispatcher.
 */
package eu.renvelia.evilndivine.activities.details

import android.os.Bundle
import android.util.Log
import android.view.View

import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.BaseActivity
import eu.renvelia.evilndivine.common.enums.ItemType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.controller.ImageHandler
import eu.renvelia.evilndivine.databinding.ActivityDetailsItemBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.ItemWithText
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import eu.renvelia.evilndivine.storage.entities.components.Range

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailsItemActivity : BaseActivity() {

  private lateinit var binding: ActivityDetailsItemBinding
  private val imageHandler = ImageHandler()

  /**
   * Tag for the warning logged when no item can be loaded.
   */
  var LOG_TAG = DetailsItemActivity::class.java.simpleName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDetailsItemBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.title.cardtype.setText(R.string.title_item)
    binding.title.fraction.visibility = View.GONE
    binding.title.subtype.visibility = View.GONE

    // get id to show
    val id: UUID = intent.extras?.get("ID") as UUID

    // load item
    loadDetails(id)
  }

    /**
     * The query runs on Dispatchers.IO. If the database, the DAO or the row is null, the elvis
     * branch logs a warning and the views keep their layout defaults.
     */
    private fun loadDetails(id: UUID) {
        CoroutineScope(Job() + Dispatchers.IO).launch(Dispatchers.IO) {
            Storage.db?.itemDao()?.loadByIdWithText(id)?.let {
                // fill gui
                set(it)
            } ?: run {
                // report this
                Log.w(LOG_TAG, "onCreate: unable to find property to show")
            }
        }
    }

    /**
     * View updates must run on the main thread, so this suspends into Dispatchers.Main. For name
     * and fluff, the first text matching both the current language and the type wins. If none
     * matches, an empty string is used.
     */
    private suspend fun set(data: ItemWithText) {
        withContext(Dispatchers.Main) {
            setData(
                name = data.texts.find { it.language == Settings.LANG && it.type == TextType.NAME }?.text
                    ?: "",
                fluff = data.texts.find { it.language == Settings.LANG && it.type == TextType.FLUFF }?.text
                    ?: "",
                attributes = data.item.attributes,
                corps = data.item.corps,
                properties = data.item.getProperties(),
                image = data.item.entityCommon.image,
                alignment = data.item.alignment,
                itemType = data.item.itemType,
                range = data.item.range
            )
        }
    }

  /**
   * Writes all loaded values into the views. It must be called on the main thread because it
   * touches the binding directly.
   */
  private fun setData(
      name: String = "",
      fluff: String? = null,
      attributes: Attributes,
      corps: Corps,
      properties: List<PropertyWithText>,
      image: String?,
      alignment: Double?,
      itemType: ItemType,
      range: Range?,
  ) {
        binding.apply {
            // set name
      title.name.setText(name)

      // set desc
      footer.fluff.setText(fluff)

      // set attributes
            setAttributes(attributes)

      // set corp values
            setCorpusCount(corps)

      // list properties
            setProperties(properties)

      // item type
            setItemType(itemType)

      // set alignment bar
            if (alignment != null) {
                // A null alignment hides the whole alignment bar instead of showing a neutral
                // position.
                setAlignment(alignment)
            } else {
                // "this." is needed because the parameter named alignment shadows the binding's
                // alignment view.
                this.alignment.root.visibility = View.GONE
            }

      // When range is null, the range views are left untouched.
      range?.let { setRange(it) }


      // image
            imageHandler.setImage(imageview.image, itemType, image)
    }


  }

    /**
     * Empty min or max fields show blank text. The mid value is set only when max exists and uses
     * integer division with a missing min counted as 0. For example, min 6 and max 13 give 19 / 2
     * = 9, and no min with max 24 gives 12. Missing bonuses display "0".
     */
    private fun setRange(range: Range) {
        binding.range.valRangeCombatRangeMin.text = range.min?.toString() ?: ""
        binding.range.valRangeCombatRangeMax.text = range.max?.toString() ?: ""
        range.max?.let {
            binding.range.valRangeCombatRangeMid.text =
                (((range.min ?: 0) + range.max!!) / 2).toString()
        }
        binding.range.valRangeCombatBonusShort.text = range.bonusShort?.toString() ?: "0"
        binding.range.valRangeCombatBonusLong.text = range.bonusLong?.toString() ?: "0"
    }

    private fun setItemType(itemType: ItemType) {
        binding.title.type.setText(
            when (itemType) {
                ItemType.ARMOR -> R.string.item_armor
                ItemType.RANGE_WEAPON -> R.string.item_range
                ItemType.MELEE_WEAPON -> R.string.item_melee
                ItemType.SHIELD -> R.string.item_shield
                ItemType.AMMUNITION -> R.string.item_ammo
                else -> R.string.item_generic
            }
        )
    }

    /**
     * Maps an alignment of -1..1 onto a 0..100 seek bar with 0 at the centre. For example, 0.5
     * gives 75 and -1 gives 0. toInt truncates toward zero, so -0.25 gives 37.5 and shows as 37.
     * All three branches use the same formula, which already yields 50 for 0.0.
     */
    private fun setAlignment(alignment: Double) {
        if (alignment == 0.0) {
            binding.alignment.seekBar.progress = 50
        } else if (alignment > 0.0) {
            binding.alignment.seekBar.progress = (alignment * 50 + 50).toInt()
        } else {
            binding.alignment.seekBar.progress = (alignment * 50 + 50).toInt()
        }
    }

    /**
     * Joins the names of the properties in list order with ", ". For example, names A and B
     * produce "A, B". A property without a name in the current language is skipped, and if none
     * has one, "-" remains.
     */
    private fun setProperties(properties: List<PropertyWithText>) {
        // "-" is shown when no property has a name in the current language
        var toSet: String? = "-"
        properties.forEach {
            it.texts.find { t -> t.language == Settings.LANG && t.type == TextType.NAME }
                ?.let { text ->
                    toSet = when {
                        toSet.isNullOrEmpty() || toSet == "-" -> text.text
                        else -> "$toSet, ${text.text}"
                    }
                }
        }
        binding.features.valFeatures.text = toSet
    }

    /**
     * Copies each body-slot count straight into its own value view.
     */
    private fun setCorpusCount(corps: Corps) {
        binding.corpusview.valueHead.text = corps.heads.toString()
        binding.corpusview.valueFoot.text = corps.foot.toString()
        binding.corpusview.valueHand.text = corps.hands.toString()
        binding.corpusview.valueBody.text = corps.torso.toString()
    }

    /**
     * Each attribute is written as plain text into the value view of its own labelled cell.
     */
    private fun setAttributes(attributes: Attributes) {
        binding.attributes.m.value.text = attributes.movement.toString()
        binding.attributes.f.value.text = attributes.fighting.toString()
        binding.attributes.r.value.text = attributes.shooting.toString()
        binding.attributes.ma.value.text = attributes.magic.toString()
        binding.attributes.mo.value.text = attributes.moral.toString()
        binding.attributes.d.value.text = attributes.armor.toString()
    }
}
