/*
 * Robolectric checks that resource ids used in code resolve to the expected texts and entry names.
 */
package eu.renvelia.evilndivine

import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import eu.renvelia.evilndivine.enums.ALIGNMENT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun alignmentTextsComeFromTheLinkedResourcesInBothLanguages() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Evil", context.getString(ALIGNMENT.evil.textId))
        // The copied configuration with a German locale gives a context that reads German strings,
        // while the application context stays on the default locale.
        val german = Configuration(context.resources.configuration).apply { setLocale(Locale.GERMAN) }
        assertEquals("Böse", context.createConfigurationContext(german).getString(ALIGNMENT.evil.textId))
    }

    @Test
    fun recyclerViewIdsNameTheSameResourcesInTheLinkedTable() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Ids taken from the recyclerview library's R class must name entries with the same names
        // in the app's resource table.
        assertEquals("fastScrollEnabled", resources.getResourceEntryName(androidx.recyclerview.R.attr.fastScrollEnabled))
        assertEquals("item_touch_helper_previous_elevation",
            resources.getResourceEntryName(androidx.recyclerview.R.id.item_touch_helper_previous_elevation))
    }
}
