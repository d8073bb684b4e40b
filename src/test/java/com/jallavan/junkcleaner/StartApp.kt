package com.jallavan.junkcleaner

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does (the manifest's application and providers, then its launcher
 * activity), lets the splash hand over, and prints the texts the next screen shows. Run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val screen = launch().get()
        println((listOf(screen.javaClass.simpleName) + visibleTexts(screen.window.decorView)).joinToString("\n"))
    }

    companion object {
        /** Runs the launcher activity until it hands over, and returns the screen it started. */
        fun launch(): ActivityController<Activity> {
            val app = RuntimeEnvironment.getApplication()
            // Android creates the manifest's content providers when the app's process starts.
            for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
            }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup()
            var next = shadowOf(splash.get()).nextStartedActivity
            for (step in 1..60) {
                if (next != null) break
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                next = shadowOf(splash.get()).nextStartedActivity
            }
            val screen = Robolectric.buildActivity(activityClass(next!!.component!!.className), next).setup()
            // The splash finished itself when it handed over.
            if (splash.get().isFinishing) splash.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return screen
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        @Suppress("UNCHECKED_CAST")
        private fun activityClass(name: String) = Class.forName(name) as Class<Activity>
    }
}
