/*
 * Shows three legal texts, each read from a raw resource picked by device language and rendered as
 * HTML into its own TextView. onCreateView inflates the layout, then runs the three loaders in
 * turn on the main thread. Each loader reads its whole resource line by line, joins the lines back
 * with newlines and hands the result to Html.fromHtml. The loaders share no state and only need
 * the inflated view to find their target TextView.
 */
package eu.renvelia.evilndivine.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.renvelia.evilndivine.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class LegalFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_legal, container, false)

        loadDataUsageText(view)
        loadDataProtectionText(view)
        loadImpressumText(view)

        return view
    }

    private fun loadDataUsageText(view: View) {
        // Only the language code is compared, so any German locale such as de-AT gets the German
        // file and every other language gets English.
        val resourceId = if (Locale.getDefault().language == "de") R.raw.terms_de else R.raw.terms_en
        val inputStream = resources.openRawResource(resourceId)
        val thetext = BufferedReader(InputStreamReader(inputStream))
        val s2 = StringBuilder()
        try {
            // readLine drops line terminators, so each line gets a '\n' added back; HTML parsing
            // treats these newlines as plain whitespace, and only tags such as <br> or <p> produce
            // visible line breaks.
            var line: String? = thetext.readLine()
            while (line != null) {
                s2.append(line).append('\n')
                line = thetext.readLine()
            }
            thetext.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val content = s2.toString()
        val updateText: TextView = view.findViewById(R.id.usagecondition)
        // In legacy mode, block-level elements such as paragraphs are separated by two newlines in
        // the resulting text.
        updateText.text = Html.fromHtml(
            content,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Follows the same steps as loadDataUsageText, with the privacy files and the dataprotection
     * view.
     */
    private fun loadDataProtectionText(view: View) {
        val resourceId = if (Locale.getDefault().language == "de") R.raw.privacy_de else R.raw.privacy_en
        val notesRaw = resources.openRawResource(resourceId)
        val thetext = BufferedReader(InputStreamReader(notesRaw))
        val content2 = StringBuilder()
        try {
            var line: String? = thetext.readLine()
            while (line != null) {
                content2.append(line).append('\n')
                line = thetext.readLine()
            }
            thetext.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val content = content2.toString()
        val updateText: TextView = view.findViewById(R.id.dataprotection)
        updateText.text = Html.fromHtml(
            content,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Follows the same steps as loadDataUsageText, with the imprint files and the impressum view.
     */
    private fun loadImpressumText(view: View) {
        val resourceId = if (Locale.getDefault().language == "de") R.raw.imprint_de else R.raw.imprint_en
        val notesRaw = resources.openRawResource(resourceId)
        val thetext = BufferedReader(InputStreamReader(notesRaw))
        val content2 = StringBuilder()
        try {
            var line: String? = thetext.readLine()
            while (line != null) {
                content2.append(line).append('\n')
                line = thetext.readLine()
            }
            thetext.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val content = content2.toString()
        val updateText: TextView = view.findViewById(R.id.impressum)
        updateText.text = Html.fromHtml(
            content,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

}
