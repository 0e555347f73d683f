/*
 * Shows the footer layout on its own as a whole screen, and setting its binding root as content
 * lets BaseActivity attach the footer click handlers.
 */
package eu.renvelia.evilndivine.activities

import android.os.Bundle
import eu.renvelia.evilndivine.databinding.SubfragmentFooterBinding

class FooterActivity : BaseActivity() {
    private lateinit var binding: SubfragmentFooterBinding
    var LOG_TAG: String = FooterActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the footer layout
        binding = SubfragmentFooterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

}
