package com.jallavan.junkcleaner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does (the manifest's application, then its launcher activity), lets the
 * splash hand over, and prints the texts the next screen shows. Run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println(showLauncher().joinToString("\n"))
    }

    companion object {
        /** Runs the launcher activity until it starts the next screen, then returns that screen's visible texts. */
        fun showLauncher(): List<String> {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
            var next = shadowOf(splash).nextStartedActivity
            for (step in 1..60) {
                if (next != null) break
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                next = shadowOf(splash).nextStartedActivity
            }
            val screen = Robolectric.buildActivity(activityClass(next!!.component!!.className), next).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return listOf(screen.javaClass.simpleName) + visibleTexts(screen.window.decorView)
        }

        @Suppress("UNCHECKED_CAST")
        private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

        private fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
