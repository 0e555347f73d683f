/*
 * Builds the three help pages for a ViewPager2 and creates a new fragment for each requested
 * position.
 */
package eu.renvelia.evilndivine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import eu.renvelia.evilndivine.fragments.AbbreviationsFragment
import eu.renvelia.evilndivine.fragments.FAQFragment
import eu.renvelia.evilndivine.fragments.HelpIconsFragment

class HelpViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the icons page and 1 is abbreviations. Every other position, including 2,
        // falls through to the FAQ page.
        return when (position) {
            0 -> HelpIconsFragment()
            1 -> AbbreviationsFragment()
            else -> FAQFragment()
        }
    }
}
