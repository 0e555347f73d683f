/*
 * Shows a fixed help list that explains each icon, where every entry pairs a drawable with a title
 * string resource and a description string resource. The list is built with the instance. onCreate
 * inflates the binding and fills the RecyclerView with a LinearLayoutManager and an
 * IconListHelpAdapter over that list. onCreateView only returns the already prepared root. The
 * order matters, because fillContent touches the lateinit binding.
 */
package eu.renvelia.evilndivine.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.adapter.IconListHelpAdapter
import eu.renvelia.evilndivine.databinding.FragmentHelpIconsBinding
import eu.renvelia.evilndivine.model.IconListHelpEntry

class HelpIconsFragment: Fragment() {
    private lateinit var binding: FragmentHelpIconsBinding

    private val LOG_TAG = HelpIconsFragment::class.java.simpleName

    /**
     * Entries appear in this order and hold only resource IDs. Adding an icon takes a drawable,
     * two strings and a new line here.
     */
    val icons = listOf(
        IconListHelpEntry(R.drawable.movement, R.string.help_icon_movement_title, R.string.help_icon_movement_description),
        IconListHelpEntry(R.drawable.armor, R.string.help_icon_armor_title, R.string.help_icon_armor_description),
        IconListHelpEntry(R.drawable.fighting, R.string.help_icon_close_combat_title, R.string.help_icon_close_combat_description),
        IconListHelpEntry(R.drawable.shooting, R.string.help_icon_range_combat_title, R.string.help_icon_range_combat_description),
        IconListHelpEntry(R.drawable.magic, R.string.help_icon_magic_title, R.string.help_icon_magic_description),
        IconListHelpEntry(R.drawable.moral, R.string.help_icon_moral_title, R.string.help_icon_moral_description),
        IconListHelpEntry(R.drawable.info, R.string.help_icon_help_title, R.string.help_icon_help_description),
        IconListHelpEntry(R.drawable.size, R.string.help_icon_size_title, R.string.help_icon_size_description),
        IconListHelpEntry(R.drawable.gold_cost, R.string.help_icon_points_title, R.string.help_icon_points_description),
        IconListHelpEntry(R.drawable.hp, R.string.help_icon_hitpoints_title, R.string.help_icon_hitpoints_description),
        IconListHelpEntry(R.drawable.alignment, R.string.help_icon_alignment_title, R.string.help_icon_alignment_description),
        IconListHelpEntry(R.drawable.items, R.string.help_icon_items_title, R.string.help_icon_items_description),
        IconListHelpEntry(R.drawable.head, R.string.help_icon_head_title, R.string.help_icon_head_description),
        IconListHelpEntry(R.drawable.body, R.string.help_icon_torso_title, R.string.help_icon_torso_description),
        IconListHelpEntry(R.drawable.hands, R.string.help_icon_hand_title, R.string.help_icon_hand_description),
        IconListHelpEntry(R.drawable.foot, R.string.help_icon_foot_title, R.string.help_icon_foot_description),
        IconListHelpEntry(R.drawable.tail, R.string.help_icon_tail_title, R.string.help_icon_tail_description),
        IconListHelpEntry(R.drawable.add, R.string.help_icon_add_title, R.string.help_icon_add_description),
        IconListHelpEntry(R.drawable.okay, R.string.help_icon_ok_title, R.string.help_icon_ok_description),
        IconListHelpEntry(R.drawable.cancel, R.string.help_icon_cancel_title, R.string.help_icon_cancel_description),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the view is built before onCreateView receives its
        // container.
        binding = FragmentHelpIconsBinding.inflate(layoutInflater)
        // This call must stay after the inflation above, because reading binding before it is set
        // throws UninitializedPropertyAccessException.
        fillContent()
    }

    private fun fillContent() {
        // Logs the entry count, which is 20 with the list above.
        Log.d(LOG_TAG, "fillContent: got ${icons.size} icon entries")
        binding.iconList.run {
            // The context is taken from the fragment, which is already attached when onCreate
            // runs.
            layoutManager = LinearLayoutManager(this@HelpIconsFragment.getContext())
            adapter = IconListHelpAdapter(icons)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are ignored, and the view created in onCreate is returned
        // unchanged.
        return binding.root
    }
}
