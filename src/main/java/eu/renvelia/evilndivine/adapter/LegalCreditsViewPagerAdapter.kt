/*
 * Supplies the three pages of a ViewPager2 screen, creating a fresh fragment for each page index
 * on request; the count of 3 and the cases in createFragment must stay in step.
 */
package eu.renvelia.evilndivine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import eu.renvelia.evilndivine.fragments.CreditsFragment
import eu.renvelia.evilndivine.fragments.LegalFragment
import eu.renvelia.evilndivine.fragments.VersionInformationFragment

class LegalCreditsViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {

        // Position 2, and any index beyond it, falls through to LegalFragment.
        return when (position) {
            0 -> CreditsFragment()
            1 -> VersionInformationFragment()
            else -> LegalFragment()
        }
    }
}
