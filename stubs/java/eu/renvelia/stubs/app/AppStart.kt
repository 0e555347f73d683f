/*
 * The app's start as its host does it here: Robolectric stands in for the Android device. It starts the game
 * server stand-in (stubs/java/eu/renvelia/stubs/gameserver) on 127.0.0.1, writes the app's settings.json pointing
 * at it, and launches the manifest's launcher activity, following each activity the app starts. A first start
 * registers the device in the background; the app is started a second time, as a user would, so that the news
 * shows. It prints each screen's texts and leaves a PNG of the last screen. Not a test: it checks nothing.
 * Start: see README ("Screens"); -Dapp.png=<file> (default target/app-start.png).
 */
package eu.renvelia.stubs.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings.Secure
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.stubs.gameserver.GameServer
import java.io.File
import java.nio.file.Paths
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric's runner is the host program that loads the app's classes into an Android sandbox.
        val result = JUnitCore().run(Request.method(Device::class.java, "start"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class Device {
    @Test
    fun start() {
        val server = GameServer(0, Paths.get("stubs/data/gameserver")).start()
        println("game server stand-in on ${server.url}")
        val app = RuntimeEnvironment.getApplication()
        // A device has its id; Robolectric's has none until one is set.
        Secure.putString(app.contentResolver, Secure.ANDROID_ID, "5eed0000c0ffee01")
        File(app.filesDir, "settings.json")
            .writeText("""{"url":"${server.url}","anonymousToken":"app-anonymous-token-1"}""")
        try {
            launch("first start")
            settle { Settings.userUUID.isNotEmpty() && server.isRegistered(Settings.userUUID) }
            val screen = launch("second start")
            val png = File(System.getProperty("app.png", "target/app-start.png"))
            png.absoluteFile.parentFile.mkdirs()
            png.outputStream().use { render(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen saved to ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /** Starts the launcher activity and every activity that one starts in turn; returns the last. */
    private fun launch(label: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(1500) { false }
            intent = shadowOf(activity).nextStartedActivity ?: break
            if (intent.component == null) break
        }
        println("== $label: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println(it) }
        return activity
    }

    /** Runs the main looper while the app's background work goes on, until done() or the time is up. */
    private fun settle(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun render(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
