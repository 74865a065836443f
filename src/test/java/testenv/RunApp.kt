/*
 * Starts MainActivity under Robolectric with native graphics, prints the texts of the first dialog
 * fragment, clicks its button with the exact text given, then prints the main window's texts and
 * draws its decor view into a PNG. Each step is followed by idle, because work posted to the main
 * looper runs only when the shadow looper is idled.
 */
package testenv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lansalix.tts.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: runs TtsApp and MainActivity under Robolectric with the server stand-in, prints the screen's texts
 * (first the privacy agreement, then, once agreed, the main tabs) and writes target/screen.png.
 * Not matched by surefire's default includes; `./build.sh --start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RunApp {
    @Test
    fun run() {
        println("server stand-in on port " + TestServer.server.port())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Only top-level fragments and their direct children are searched; with no dialog fragment
        // this is null, and the safe calls below skip the dump and the click.
        val agreement = activity.dialogs().firstOrNull()
        println("== first start")
        agreement?.dialog?.window?.decorView?.let { dump(it, 0) }
        // find returns null unless a TextView's text equals the label exactly, and then nothing is
        // clicked.
        agreement?.dialog?.window?.decorView?.let { find(it, "同意并继续") }?.performClick()
        idle()
        println("== agreed: main screen")
        dump(activity.window.decorView, 0)
        val v = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must have been laid out
        // by setup and idle.
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val png = File("target/screen.png")
        FileOutputStream(png).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${v.width}x${v.height} written to ${png.absolutePath}")
    }

    private fun idle() {
        // 20 rounds of 50 ms give background threads about a second to post their results; later
        // posts stay unrun.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private fun FragmentActivity.dialogs() = supportFragmentManager.fragments.flatMap {
        listOf(it) + it.childFragmentManager.fragments
    }.filterIsInstance<DialogFragment>()

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        // Searches depth first in child order and returns the first match.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun dump(v: View, depth: Int) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("  ".repeat(depth) + v.javaClass.simpleName + ": " + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
