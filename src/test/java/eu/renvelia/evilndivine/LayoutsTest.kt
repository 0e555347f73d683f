/*
 * Robolectric tests that inflate the app's layouts under the app theme, using one shared themed
 * context and inflater. The first test finds every binding class in the databinding package on the
 * classpath and calls its static inflate by reflection. It collects each failure as one line, so a
 * single run reports every broken layout. The second test inflates specific list, help and spinner
 * layouts. It checks that views found by id, including views nested inside includes, exist and
 * have the expected types.
 */
package eu.renvelia.evilndivine

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.renvelia.evilndivine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * The theme wrapper lets ?attr references in the layouts resolve against the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EvilNDivine)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingClassInflatesItsLayout() {
        // File(it.toURI()) expects the package to sit in a directory on the classpath, not inside
        // a jar.
        val dirs = javaClass.classLoader!!.getResources("eu/renvelia/evilndivine/databinding").toList().map { File(it.toURI()) }
        // distinct drops names that appear in more than one classpath root, and the suffix filter
        // skips inner classes.
        val classes = dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct().map {
            Class.forName("eu.renvelia.evilndivine.databinding." + it.removeSuffix(".class"))
        }
        // The count is pinned, so adding or removing a layout binding fails this test until the
        // number is updated.
        assertEquals(125, classes.size)
        val failures = classes.mapNotNull { type ->
            try {
                // The three-argument inflate is tried first; bindings for <merge> roots have only
                // the two-argument form, which needs a parent.
                val binding = try {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, null, false)
                } catch (e: NoSuchMethodException) { // a <merge> root inflates into its parent
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
                binding.root
                null
            } catch (e: InvocationTargetException) {
                "${type.simpleName}: ${e.targetException}"
            }
        }
        // The failure message lists every broken binding, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun adaptersFindTheViewsTheyLookUpInsideIncludes() {
        // list rows: each stat is an include whose number sits in its own R.id.value
        for (layout in listOf(R.layout.list_item_fraction, R.layout.list_item_item, R.layout.list_item_itemset)) {
            val row = inflater.inflate(layout, null)
            // Each of these ids names one stat include inside the row.
            for (id in listOf(R.id.m, R.id.f, R.id.d, R.id.r, R.id.mo, R.id.ma)) {
                assertTrue(row.findViewById<View>(id).findViewById<View>(R.id.value) is TextView)
            }
        }
        // Only the fraction row also has the g stat.
        assertTrue(inflater.inflate(R.layout.list_item_fraction, null).findViewById<View>(R.id.g).findViewById<View>(R.id.value) is TextView)
        // model rows: the unit and both set rows hold the flat attribute cells
        val model = inflater.inflate(R.layout.list_item_model_flat, null)
        for (part in listOf(R.id.base, R.id.set1, R.id.set2)) {
            // Each of the three parts holds its own attributes block, which adds lp and gold to
            // the six stat ids.
            val attributes = model.findViewById<View>(part).findViewById<View>(R.id.attributes)
            for (id in listOf(R.id.m, R.id.f, R.id.d, R.id.r, R.id.mo, R.id.ma, R.id.lp, R.id.gold)) {
                assertTrue(attributes.findViewById<View>(id) is TextView)
            }
        }
        val help = inflater.inflate(R.layout.list_icon_help, null)
        assertTrue(help.findViewById<View>(R.id.icon) is ImageView && help.findViewById<View>(R.id.description) is TextView)
        // The spinner item's root view must itself be the TextView.
        assertTrue(inflater.inflate(R.layout.spinner_item, null) is TextView)
    }
}
