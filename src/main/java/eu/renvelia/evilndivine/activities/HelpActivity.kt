/*
 * Hosts the help pages in a swipeable pager with a tab strip above it. HelpViewPagerAdapter
 * supplies the pages, and TabLayoutMediator keeps tabs and pages in step, labelling each tab by
 * its position.
 */
package eu.renvelia.evilndivine.activities

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.adapter.HelpViewPagerAdapter
import eu.renvelia.evilndivine.databinding.ActivityHelpBinding

class HelpActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewPager = binding.viewPager
        // The adapter has to be set before attach below, which throws on a pager that has no
        // adapter.
        viewPager.adapter = HelpViewPagerAdapter(this)
        val tabLayout = binding.tabLayout
        // Called once per page position: 0 gets the icon title, 1 the abbreviations title, and any
        // position from 2 up the FAQ title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getText(R.string.title_tab_help_icon)
                1 -> tab.text = getText(R.string.title_tab_help_abbreviations)
                else -> {
                    tab.text = getText(R.string.title_tab_help_faq)
                }
            }
        }.attach()
    }

}
