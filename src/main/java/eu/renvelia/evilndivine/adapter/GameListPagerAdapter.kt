/*
 * Supplies two ViewPager2 pages for one game list. Position 0 builds a GamelistFragment and any
 * other position builds a PropertiesFragment, and both get the same gamelistUUID.
 */
package eu.renvelia.evilndivine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import eu.renvelia.evilndivine.fragments.GamelistFragment
import eu.renvelia.evilndivine.fragments.PropertiesFragment

import java.util.UUID

class GameListPagerAdapter(val gamelistUUID: UUID, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment = if (position == 0) GamelistFragment(gamelistUUID) else PropertiesFragment(gamelistUUID)
}
