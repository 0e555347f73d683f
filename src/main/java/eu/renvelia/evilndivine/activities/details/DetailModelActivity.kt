/*
 * Shows a detail screen for one locally stored character, unit or fraction. onCreate reads the
 * entity ID and type from the intent extras, sets the card title and the image base URL, then
 * starts loadDetails. loadDetails looks up the model and, if it has a parentID, its parent on an
 * IO coroutine. It then switches to the main dispatcher to fill the view binding through setData,
 * setEquipmentWeaponSets and setImage. current and parent are written on the IO thread before the
 * main-thread block reads them, and loadJob keeps the running load so onDestroy can cancel it.
 */
package eu.renvelia.evilndivine.activities.details

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.activities.BaseActivity
import eu.renvelia.evilndivine.common.enums.EntityType
import eu.renvelia.evilndivine.common.enums.Size
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.databinding.ActivityDetailsModelBinding
import eu.renvelia.evilndivine.model.IFModell
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class DetailModelActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailsModelBinding
    private lateinit var baseURL: String
    /**
     * Assigned only inside the loadDetails coroutine, so reading it before that lookup finishes
     * throws an uninitialized-property exception.
     */
    internal lateinit var current: IFModell
    /**
     * Stays null when the loaded model has no parentID.
     */
    internal var parent: IFModell? = null
    private var LOG_TAG: String = DetailModelActivity::class.java.simpleName
    private var loadJob: Job? = null

    override fun onDestroy() {
        // The coroutine scope is not tied to the activity lifecycle, so cancelling here keeps the
        // main-thread update from starting on a destroyed activity once the lookup returns.
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsModelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both casts are non-null, so a missing extra or one of another type throws here; the
        // caller must always put both "ID" and "type".
        val id = intent.extras?.get("ID") as UUID
        val type = intent.extras?.get("type") as EntityType

        binding.title.cardtype.text = getTitle(type)

        // Must be set before loadDetails, because setImage reads baseURL later; for a type without
        // a mapping the path part is empty.
        baseURL = "https://images.example/end/ui/int/images/" + getURLPath(type)
        loadDetails(type, id)
    }

    /**
     * Resolves the localized heading for the three supported types; any other type yields an empty
     * title.
     */
    private fun getTitle(type: EntityType): String {
        return when (type) {
            EntityType.CHARACTER -> getText(R.string.title_hero)
            EntityType.UNIT -> getText(R.string.title_unit)
            EntityType.FRACTION -> getText(R.string.title_fraction)
            else-> ""
        }.toString()
    }

    /**
     * Gives the path segment for the image URL, which is the type's enum name for the three
     * supported types and empty for any other.
     */
    private fun getURLPath(type: EntityType): String {
        return when (type) {
            EntityType.CHARACTER -> "CHARACTER"
            EntityType.UNIT -> "UNIT"
            EntityType.FRACTION -> "FRACTION"
            else -> ""
        }
    }

    /**
     * Every branch returns FRACTION, so the parent lookup always goes through fractionDao.
     */
    private fun getTypeParent(type: EntityType): EntityType {
        return when (type) {
            EntityType.CHARACTER,
            EntityType.UNIT,
            EntityType.FRACTION -> EntityType.FRACTION
            else -> EntityType.FRACTION
        }
    }


    /**
     * Runs a blocking DAO query, so it must be called off the main thread. It throws for an
     * unsupported type or a missing row; inside loadDetails that exception reaches the scope's
     * handler, is logged, and the screen stays unfilled.
     */
    private fun getModell(type: EntityType, id: UUID): IFModell {
        val model = when (type) {
            EntityType.CHARACTER -> Storage.db.characterDao().loadByIdWithText(id)
            EntityType.UNIT -> Storage.db.unitDao().loadByIdWithText(id)
            EntityType.FRACTION -> Storage.db.fractionDao().loadByIdWithText(id)
            else -> null
        }

        if (model != null) {
            return model
        } else {
            throw Exception("no model with type $type and id $id found locally")
        }

    }


    private fun loadDetails(type: EntityType, id: UUID) {
        // A fresh scope with its own Job is made per call; the handler only logs failures, so no
        // error is shown to the user.
        val scope = CoroutineScope(Job() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            Log.e(LOG_TAG, "loading details failed", e)
        })
        loadJob = scope.launch(Dispatchers.IO) {

            current = getModell(type, id)

            // The parent is looked up only when a parentID exists; a missing parent row throws
            // like a missing main row.
            if (current.parentID != null) {
                val parentType = getTypeParent(type)
                parent = getModell(parentType, current.parentID!!)
            }

            // Views may only be touched on the UI thread, so all binding updates happen inside
            // this block.
            withContext(Dispatchers.Main) {
                // The parent name falls back to an empty string, which is non-null, so the
                // fraction field is always overwritten and is blank when there is no parent.
                setData(
                    current.getName(Settings.LANG),
                    parent?.getName(Settings.LANG) ?: "",
                    current.getFluff(Settings.LANG),
                    current.getItemTextsWithArmor(Settings.LANG, false),
                    current.attributesWithoutWeapons,
                    current.getPropertiesWithArmor(Settings.LANG),
                    current.alignment,
                    current.size,
                    current.points
                )
                // Passing 0 marks the first weapon set as selected.
                setEquipmentWeaponSets(0, current.itemSets)
                setImage(current.UUID)

            }
        }
    }

    /**
     * Null text arguments leave the layout's existing text in place, while attributes, alignment
     * and size are always applied.
     */
    internal fun setData(
        name: String? = null,
        parent: String? = null,
        fluff: String? = null,
        items: String? = null,
        attributes: Attributes,
        properties: String?,
        alignment: Double,
        size: Size,
        points: Int?
    ) {
        if (parent != null) {
            binding.title.fraction.text = parent
        }
        if(name != null) {
            binding.title.name.text = name
        }
        if (fluff != null) {
            binding.footer.fluff.text = fluff
        }
        if (items != null) {
            binding.equipment.itemTexts.text = items
        }
        if (points != null) {
            binding.sizehpgold.g.value.text = points.toString()
        }
        if (properties != null) {
            binding.features.valFeatures.text = properties
        }

        setAttributes(attributes)
        setAlignment(alignment)
        setSize(size)
    }

    /**
     * Maps an alignment in the range -1 to 1 onto the whole bar. With max 100 the midpoint is 50,
     * so -1 gives 0, 0 gives 50 and 0.5 gives 75. isActivated is set to false for the bar.
     */
    private fun setAlignment(alignment: Double) {
        val mid = binding.alignment.seekBar.max / 2
        binding.alignment.seekBar.progress = (mid * alignment + mid).toInt()
        binding.alignment.seekBar.isActivated = false
    }

    /**
     * Builds the URL as baseURL plus "/<uuid>.png" and finds its views with findViewById rather
     * than through the binding.
     */
    internal fun setImage(uuid: UUID) {
        val imageView = findViewById<ImageView>(R.id.image)
        val imageUrl = "$baseURL/${uuid}.png"

        // When online, the remote image loads with no_pic as a placeholder and the caption is
        // hidden. When offline, no_pic is shown directly and the caption is made visible.
        if (isNetworkAvailable()) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.no_pic).into(imageView)
            findViewById<TextView>(R.id.nopic_txt).setVisibility(View.GONE)
        } else {
            Picasso.get().load(R.drawable.no_pic).into(imageView)
            findViewById<TextView>(R.id.nopic_txt).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows the raw enum constant name without localization.
     */
    private fun setSize(size: Size) {
        binding.sizehpgold.s.value.text = size.name
    }

    /**
     * Fills at most the first two sets into the melee1 and melee2 sections; any further sets are
     * ignored. A null or empty list hides the whole equipment view.
     */
    internal fun setEquipmentWeaponSets(currentWeaponSetNr: Int, weaponSets: List<ItemSetWithText>?) {
        if (weaponSets.isNullOrEmpty()) {
            binding.corpusview.root.visibility = View.GONE
            return
        }

        var title = weaponSets[0].getText(Settings.LANG, TextType.NAME)

        binding.corpusview.sectionMelee1.valName.text = title
        binding.corpusview.sectionMelee1.valFeats.text = weaponSets[0].getProperties(Settings.LANG)

        // A max range of exactly 1 is treated as melee. Only min and max are shown, in the min and
        // mid fields, and the third range field, the long bonus and their spacers are hidden.
        if (weaponSets[0].itemSet.getMaxRange() == 1) {
            //melee
            binding.corpusview.sectionMelee1.valRangeMin.text = weaponSets[0].itemSet.getMinRange().toString()
            binding.corpusview.sectionMelee1.labelSpacer2.visibility = View.GONE
            binding.corpusview.sectionMelee1.valRangeMid.text = weaponSets[0].itemSet.getMaxRange().toString()
            binding.corpusview.sectionMelee1.valRangeMax.visibility = View.GONE
            binding.corpusview.sectionMelee1.valBonusShort.text = weaponSets[0].itemSet.getBonusShort().toString()
            binding.corpusview.sectionMelee1.labelSpacerBonus.visibility = View.GONE
            binding.corpusview.sectionMelee1.valBonusLong.visibility = View.GONE
        } else {
            //ranged
            val mid = (weaponSets[0].itemSet.getMinRange() + weaponSets[0].itemSet.getMaxRange()) / 2
            // For ranged sets the middle value is the average of min and max. With integer ranges,
            // min 2 and max 9 give mid 5.
            binding.corpusview.sectionMelee1.valRangeMin.text = weaponSets[0].itemSet.getMinRange().toString()
            binding.corpusview.sectionMelee1.valRangeMid.text = mid.toString()
            binding.corpusview.sectionMelee1.valRangeMax.text = weaponSets[0].itemSet.getMaxRange().toString()
            binding.corpusview.sectionMelee1.valBonusShort.text = weaponSets[0].itemSet.getBonusShort().toString()
            binding.corpusview.sectionMelee1.valBonusLong.text = weaponSets[0].itemSet.getBonusLong().toString()
        }

        binding.corpusview.sectionSetselection.set0.text = title

        // Only -1 or 0 checks the first radio button here. The value 1 is handled below, and any
        // other number leaves the selection unchanged.
        when (currentWeaponSetNr) {
            -1, 0 -> binding.corpusview.sectionSetselection.radioselectionset.check(binding.corpusview.sectionSetselection.set0.id)
        }

        // The second set follows the same melee/ranged rules as the first.
        if (weaponSets.size > 1) {
            title = weaponSets[1].getText(Settings.LANG, TextType.NAME)

            binding.corpusview.sectionMelee2.valName.text = title
            binding.corpusview.sectionMelee2.valFeats.text = weaponSets[1].getProperties(Settings.LANG)

            if (weaponSets[1].itemSet.getMaxRange() == 1) {
                //melee
                binding.corpusview.sectionMelee2.valRangeMin.text = weaponSets[1].itemSet.getMinRange().toString()
                binding.corpusview.sectionMelee2.labelSpacer2.visibility = View.GONE
                binding.corpusview.sectionMelee2.valRangeMid.text = weaponSets[1].itemSet.getMaxRange().toString()
                binding.corpusview.sectionMelee2.valRangeMax.visibility = View.GONE
                binding.corpusview.sectionMelee2.valBonusShort.text = weaponSets[1].itemSet.getBonusShort().toString()
                binding.corpusview.sectionMelee2.labelSpacerBonus.visibility = View.GONE
                binding.corpusview.sectionMelee2.valBonusLong.visibility = View.GONE
            } else {
                //ranged
                val mid = (weaponSets[1].itemSet.getMinRange() + weaponSets[1].itemSet.getMaxRange()) / 2
                binding.corpusview.sectionMelee2.valRangeMin.text = weaponSets[1].itemSet.getMinRange().toString()
                binding.corpusview.sectionMelee2.valRangeMid.text = mid.toString()
                binding.corpusview.sectionMelee2.valRangeMax.text = weaponSets[1].itemSet.getMaxRange().toString()
                binding.corpusview.sectionMelee2.valBonusShort.text = weaponSets[1].itemSet.getBonusShort().toString()
                binding.corpusview.sectionMelee2.valBonusLong.text = weaponSets[1].itemSet.getBonusLong().toString()
            }

            binding.corpusview.sectionSetselection.set1.text = title

            if (currentWeaponSetNr == 1) {
                binding.corpusview.sectionSetselection.radioselectionset.check(binding.corpusview.sectionSetselection.set1.id)
            }
        } else {
            // With a single set, the second section and its radio button are hidden.
            binding.corpusview.sectionMelee2.root.visibility = View.GONE
            binding.corpusview.sectionSetselection.set1.visibility = View.GONE
        }
    }

    /**
     * Copies each attribute into its cell. Hitpoints go to the size/hp/gold row rather than the
     * attribute row.
     */
    private fun setAttributes(attributes: Attributes) {
        binding.attributes.m.value.text = attributes.movement.toString()
        binding.attributes.f.value.text = attributes.fighting.toString()
        binding.attributes.r.value.text = attributes.shooting.toString()
        binding.attributes.ma.value.text = attributes.magic.toString()
        binding.attributes.mo.value.text = attributes.moral.toString()
        binding.attributes.d.value.text = attributes.armor.toString()
        binding.sizehpgold.hp.value.text = attributes.hitpoints.toString()
    }

    /**
     * Reports only whether an active network is connected, not whether the image host can be
     * reached.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
