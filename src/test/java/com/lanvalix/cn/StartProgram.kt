/*
 * Launches the launcher activity named in the manifest under Robolectric with native graphics. It
 * then lets the main looper run for a configurable time and reports what a user would see. It
 * reads every window root from WindowManagerGlobal, prints each visible window's texts, and paints
 * all windows into one bitmap before saving it as a PNG. The test server is started first, when
 * its base URL is read, so that requests made during setup can reach it.
 */
package com.lanvalix.cn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric as Android would: the manifest's application, then its
 * launcher activity, with the API server stand-in (stubs/server) on 127.0.0.1. Prints the
 * visible texts of every window and writes a screenshot to target/screenshot.png. Run with the
 * README's start command; it is not part of the tests.
 * -Dstart.millis sets how long the program runs before the look (default 1000).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        println("API server stand-in: ${TestServer.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the !! then stops the run at once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        println("application: ${app.javaClass.name}; launcher: ${launcher.name}")
        Robolectric.buildActivity(launcher, launch).setup()
        // idleFor advances the paused main looper's clock and runs posted work and delayed
        // messages that fall due within that span. With the default of 1000 ms, anything scheduled
        // later has not run when the screenshot is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.getProperty("start.millis", "1000").toLong()))

        // the activity's window first, then the dialogs over it
        val roots = windowRoots().filter { it.isShown && it.width > 0 }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        roots.forEachIndexed { i, root ->
            println("--- window $i: ${root.context.javaClass.simpleName}")
            root.shownTexts().filter { it.isNotBlank() }.forEach { println("  $it") }
        }
        // first() throws when no window is shown with a width, so a launch that shows nothing
        // fails here.
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            if (i > 0) canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            // Smaller windows are centred on the base window. For example, a 600-pixel-wide dialog
            // over the 720-pixel-wide base (360dp at xhdpi) starts at (720 - 600) / 2 = 60.
            canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshot.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        // mViews is WindowManagerGlobal's private list of the roots of all added windows, so
        // reflection is needed to read it. The ArrayList copy means that windows added or removed
        // later do not change the list being iterated.
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        field.isAccessible = true
        return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
    }
}
