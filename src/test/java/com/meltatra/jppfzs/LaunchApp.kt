package com.meltatra.jppfzs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (tools/run-app.sh): boots the app as a phone would (App, then the
 * manifest's launcher activity), follows the screens it opens until the home screen shows, prints
 * the visible texts and saves a PNG of the screen. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val activity = AppStarter.startFromLauncher()
        val root = activity.window.decorView
        println("LaunchApp: showing ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  text: $it") }
        // The size follows @Config: 411×891 dp at xxhdpi (×3) is 1233×2673 px. A view that was
        // never laid out has size 0, and createBitmap throws.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Only the NATIVE graphics mode draws real pixels; in other modes the PNG comes out blank.
        root.draw(Canvas(bitmap))
        // The path can be overridden with -Dapp.screenshot. A relative path resolves against the
        // working directory.
        val out = File(System.getProperty("app.screenshot", "target/screenshots/launch.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: ${root.width}x${root.height} -> $out")
    }

    private fun visibleTexts(view: View): List<String> = when {
        // An invisible or gone group hides its whole subtree, so its children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
