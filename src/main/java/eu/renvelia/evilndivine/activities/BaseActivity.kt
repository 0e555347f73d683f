/*
 * Any activity that extends this class gets its footer links wired up each time it sets a content
 * view through either override below, provided the layout carries the expected view ids. The views
 * are looked up after the layout is in place, and each one found gets a click listener. Logo,
 * credits and help open other in-app activities through explicit intents. The two link entries
 * hand a fixed web address to the system through ACTION_VIEW.
 */
package eu.renvelia.evilndivine.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import eu.renvelia.evilndivine.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Wiring runs right after the layout is inflated, because findViewById can only see views
     * already in the hierarchy; calling it first would find nothing.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupFooterIfPresent()
    }

    /**
     * Same order for a view built in code, such as a binding root.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        setupFooterIfPresent()
    }

    /**
     * Find footer components and attach listeners if they exist in the current view
     * hierarchy. If not present this call is a no-op.
     */
    fun setupFooterIfPresent() {
        // findViewById returns null for ids missing from the current layout, so each safe call
        // skips absent views, and a layout with only a help link gets just that one listener.
        val imageLogo: ImageView? = findViewById(R.id.titleImage)
        imageLogo?.setOnClickListener { showOverView() }

        val footerCredits: TextView? = findViewById(R.id.credits)
        footerCredits?.setOnClickListener { showCreditsImpressum() }

        val footerHelp: TextView? = findViewById(R.id.help)
        footerHelp?.setOnClickListener { showHelp() }

        val footerPatreon: TextView? = findViewById(R.id.patreon)
        footerPatreon?.setOnClickListener { showPatreon() }

        val footerDiscord: TextView? = findViewById(R.id.discord)
        footerDiscord?.setOnClickListener { showDiscord() }
    }

    private fun showOverView() {
        val intent = Intent(applicationContext, OverviewActivity::class.java)
        startActivity(intent)
    }

    private fun showCreditsImpressum() {
        val intent = Intent(applicationContext, ImpressCreditsActivity::class.java)
        startActivity(intent)
    }

    private fun showHelp() {
        val intent = Intent(applicationContext, HelpActivity::class.java)
        startActivity(intent)
    }

    private fun showPatreon() {
        val url = "https://patreon.com/user?u=12345678"
        // An implicit ACTION_VIEW intent with an https Uri lets the system choose a browser or
        // matching app; startActivity throws ActivityNotFoundException when nothing can handle it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun showDiscord() {
        val url = "https://discord.gg/exampleinvite"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
