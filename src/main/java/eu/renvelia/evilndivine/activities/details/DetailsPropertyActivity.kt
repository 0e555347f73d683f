/*
 * Shows one property's details. onCreate reads a UUID from the launching intent's "ID" extra and
 * passes it to loadDetails. loadDetails fetches the property with its texts on an IO coroutine,
 * then set switches to the main thread to fill the layout. Texts are chosen by Settings.LANG and
 * text type, and the attribute and corps panels are hidden when the property lacks those
 * components. The binding must be inflated before loadDetails runs, because set writes to it.
 */
package eu.renvelia.evilndivine.activities.details

import android.os.Bundle
import android.util.Log
import android.view.View
import eu.renvelia.evilndivine.activities.BaseActivity
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.databinding.ActivityDetailsPropertyBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.Storage
import eu.renvelia.evilndivine.storage.entities.PropertyWithText
import eu.renvelia.evilndivine.storage.entities.components.Attributes
import eu.renvelia.evilndivine.storage.entities.components.Corps
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailsPropertyActivity : BaseActivity() {

	private lateinit var binding: ActivityDetailsPropertyBinding

	var current: PropertyWithText? = null
	var LOG_TAG: String = DetailsPropertyActivity::class.java.simpleName

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		binding = ActivityDetailsPropertyBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.title.cardtype.visibility = View.GONE
		binding.title.fraction.visibility = View.GONE
		binding.title.type.visibility = View.GONE
		binding.title.subtype.visibility = View.GONE
		// The launcher must put a UUID under "ID"; if the extra is absent or has another type, the
		// cast throws.
		val id = this.intent.extras?.get("ID") as UUID
		loadDetails(id)
	}

	private fun loadDetails(id: UUID)
	{
		val scope = CoroutineScope(Job() + Dispatchers.IO)
		scope.launch(Dispatchers.IO) {
			// If the database or DAO is null, or no row matches, current stays null and only the
			// warning below is logged.
			current = Storage.db?.propertiesDao()?.loadByIdWithText(id)
			current?.let { set(it) } ?: Log.w(LOG_TAG, "onCreate: unable to find property to show")
		}
	}

	private suspend fun set(data: PropertyWithText)
	{
		// Views may only be changed on the main thread, so the IO-thread result is handed over
		// here.
		withContext(Dispatchers.Main) {

			// If several texts share the language and type, the first in the list wins; when none
			// match, the field shows an empty string.
			val name = data.texts.firstOrNull { it.language == Settings.LANG && it.type == TextType.NAME }?.text ?: ""
			val description = data.texts.firstOrNull { it.language == Settings.LANG && it.type == TextType.DESCRIPTION }?.text ?: ""
			val rule = data.texts.firstOrNull { it.language == Settings.LANG && it.type == TextType.RULES }?.text ?: ""
			val fluff = data.texts.firstOrNull { it.language == Settings.LANG && it.type == TextType.FLUFF }?.text ?: ""

			setData(
				name = name,
				shortDescription = description,
				ruleDescription = rule,
				fluff = fluff,
				attributes = data.property.attributes,
				corps = data.property.corps
			)
		}
	}

	private fun setData(
		name: String = "",
		shortDescription: String = "",
		ruleDescription: String = "",
		fluff: String? = null,
		attributes: Attributes?,
		corps: Corps?
	)
	{
		binding.title.name.text = name
		binding.ruledescription.text = ruleDescription
		binding.shortdescription.text = shortDescription
		binding.footer.fluff.text = fluff
		// A null component hides its whole panel; nothing here makes a hidden panel visible again.
		attributes?.let { setAttributes(it) } ?: kotlin.run { binding.attributes.root.visibility = View.GONE }
		corps?.let { setCorpusCount(it) } ?: kotlin.run { binding.corpusview.root.visibility = View.GONE }
	}

	private fun setCorpusCount(corps: Corps)
	{
		binding.corpusview.valueHead.text = corps.heads.toString()
		binding.corpusview.valueFoot.text = corps.foot.toString()
		binding.corpusview.valueHand.text = corps.hands.toString()
		// The torso count is shown in valueBody and the foot count in valueFoot.
		binding.corpusview.valueBody.text = corps.torso.toString()
	}

	private fun setAttributes(attributes: Attributes)
	{
		binding.attributes.m.value.text = attributes.movement.toString()
		binding.attributes.f.value.text = attributes.fighting.toString()
		binding.attributes.r.value.text = attributes.shooting.toString()
		binding.attributes.ma.value.text = attributes.magic.toString()
		binding.attributes.mo.value.text = attributes.moral.toString()
		binding.attributes.d.value.text = attributes.armor.toString()
	}

}
