/*
 * Shows credits, about and legal text as tabbed pages of one pager, fed by
 * LegalCreditsViewPagerAdapter and tied to the tab strip by TabLayoutMediator.
 */
package eu.renvelia.evilndivine.activities

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.adapter.LegalCreditsViewPagerAdapter
import eu.renvelia.evilndivine.databinding.ActivityImpressumCreditsBinding

class ImpressCreditsActivity : BaseActivity() {
    private lateinit var binding: ActivityImpressumCreditsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImpressumCreditsBinding.inflate(layoutInflater)
        // Going through BaseActivity's override also wires any footer links this layout contains.
        setContentView(binding.root)

        val viewPager = binding.viewPager
        viewPager.adapter = LegalCreditsViewPagerAdapter(this)
        val tabLayout = binding.tabLayout
        // Tab titles follow page position: 0 is credits, 1 is about, and any position of 2 or more
        // is labelled legal.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getText(R.string.title_tab_credits)
                1 -> tab.text = getText(R.string.title_tab_about)
                else -> {
                    tab.text = getText(R.string.title_tab_legal)
                }
            }
        }.attach()
    }

}
