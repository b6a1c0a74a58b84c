package com.meltatra.jppfzs.filler

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FillerActivitiesTest {

    private fun textsUnder(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyFillerActivityInTheManifestOpensWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        // The filler activities are the app's own ones that extend the plain platform Activity (the
        // cropper stand-in's screen does too).
        val filler = declared.map { Class.forName(it.name) }
            .filter { it.superclass == Activity::class.java && !it.name.startsWith("com.theartofdev.") }
        assertEquals(73, filler.size)

        // This one names R.layout.activity_home, which is the real home screen's layout: its
        // FragmentContainerView needs a FragmentActivity, so it cannot be inflated in a plain Activity.
        val opened = filler.filter { it.name != "com.meltatra.callback.constant.HomeActivity" }
        assertEquals(72, opened.size)
        for (cls in opened) {
            val intent = Intent().setComponent(ComponentName(app, cls))
            assertEquals(cls.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            assertEquals(cls.name, 1, root.childCount)
            // Each filler layout shows one line naming its screen.
            val name = cls.simpleName.removeSuffix("Activity").lowercase()
            val texts = textsUnder(root.getChildAt(0)).map { it.lowercase().filter(Char::isLetter) }
            assertTrue("${cls.name}: $texts", texts.any { it.contains(name) })
        }
    }
}
