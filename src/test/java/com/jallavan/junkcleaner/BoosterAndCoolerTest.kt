/*
 * Robolectric tests for the phone booster and phone cooler screens under a fixed device state.
 * device() sets the shared AppCoolerConstants values, grants usage access, fakes RAM through the
 * shadow ActivityManager and registers data-partition sizes with ShadowStatFs. Each test builds a
 * screen, idles through its animations, reads the shown numbers and status and checks the next
 * screen's intent. startedFrom polls for that intent because the screens start it only after a
 * delay.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.CtCleanedViewActivity
import com.jallavan.junkcleaner.activityPack.CtPhoneBoosterActivity
import com.jallavan.junkcleaner.activityPack.PhoneCoolingActivity
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BoosterAndCoolerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        LoadAdsCleaner.admobInterstitialAd = null
        // These are static fields, so each test sets them again rather than relying on earlier
        // ones.
        AppCoolerConstants.deviceTotalSize = "64"
        AppCoolerConstants.deviceTemperature = 34
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ram(totalMb = 4096, availMb = 1024) // 75 % in use, shown as 78
        // 64 GiB data partition (4096-byte blocks) with 512 MiB free: less than a gigabyte, still a share of 64 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_777_216, 131_072, 131_072)
    }

    @Test
    fun phoneBoosterArcsShowRamAndStorageThenBoostOpensCleanedResult() {
        val booster = Robolectric.buildActivity(CtPhoneBoosterActivity::class.java).setup().get()
        idle(4000)
        assertEquals("78", booster.text(R.id.centree))
        assertEquals("Your phone maintenance status is Good.Tap below to improve it.", booster.text(R.id.tVStatus))
        // 512 MiB free of 64 GiB is about 0.8 % free, so the storage arc reads 99.
        assertEquals("99", booster.text(R.id.centreMemoryUsed))

        booster.findViewById<View>(R.id.boostBtn).performClick()
        // The second click must not start another screen: startedFrom takes the one intent, and
        // the null after idling shows no second one came.
        booster.findViewById<View>(R.id.boostBtn).performClick()
        val next = startedFrom(booster)
        assertEquals(CtCleanedViewActivity::class.java.name, next.component!!.className)
        // intentTag 0 is the booster's result.
        assertEquals(0, next.getIntExtra("intentTag", -1))
        assertTrue(booster.isFinishing)
        idle(2000)
        assertNull(shadowOf(booster).nextStartedActivity)
    }

    @Test
    fun phoneBoosterStatusBandsAreExcellentUpToSixtyAndPoorFromEighty() {
        // 570 of 1000 MB used is 57 %, shown as 60, which falls in Excellent. 770 used is 77 %,
        // shown as 80, which falls in Poor.
        ram(totalMb = 1000, availMb = 430) // 57 % in use, shown as 60
        val excellent = Robolectric.buildActivity(CtPhoneBoosterActivity::class.java).setup().get()
        ram(totalMb = 1000, availMb = 230) // 77 % in use, shown as 80
        val poor = Robolectric.buildActivity(CtPhoneBoosterActivity::class.java).setup().get()
        idle(4000)
        assertEquals("60", excellent.text(R.id.centree))
        assertEquals("Your phone maintenance status is Excellent.", excellent.text(R.id.tVStatus))
        assertEquals("80", poor.text(R.id.centree))
        assertEquals("Your phone maintenance status is Poor.Tap below to improve it.", poor.text(R.id.tVStatus))
    }

    @Test
    fun phoneBoosterWithoutUsageAccessAsksAndCancelLeaves() {
        // Without usage access the booster opens a dialog before anything else; its cancel button
        // finishes the screen.
        usageAccess(AppOpsManager.MODE_IGNORED)
        val booster = Robolectric.buildActivity(CtPhoneBoosterActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancelTx).performClick()
        assertTrue(booster.isFinishing)
        idle(4000) // the RAM arc ends and stops the booster's counter Timer
    }

    @Test
    fun phoneCoolerListsTodaysAppsAndCoolingLowersTemperature() {
        val now = System.currentTimeMillis()
        installApp("com.example.maps", "Maps")
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // The foreground and background events within the last two seconds count as use today, so
        // Maps is the one row listed.
        usage.addEvent("com.example.maps", now - 2000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        usage.addEvent("com.example.maps", now - 1000, UsageEvents.Event.MOVE_TO_BACKGROUND)

        val cooler = Robolectric.buildActivity(PhoneCoolingActivity::class.java).setup().get()
        idle(500)
        val rows = cooler.findViewById<RecyclerView>(R.id.allAppsRecycler)
        assertEquals(1, rows.childCount)
        assertEquals("Maps", rows.getChildAt(0).findViewById<TextView>(R.id.titleItem).text.toString())
        assertEquals("34", cooler.text(R.id.tempDevice))

        cooler.findViewById<View>(R.id.btnCooler).performClick()
        val next = startedFrom(cooler)
        // Cooling lowers the shared temperature from 34 to 32 and opens the result screen with
        // intentTag 3.
        assertEquals(32, AppCoolerConstants.deviceTemperature)
        assertEquals(CtCleanedViewActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("intentTag", -1))
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun ram(totalMb: Long, availMb: Long) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = totalMb shl 20; availMem = availMb shl 20 })

    /**
     * nonLocalizedLabel makes the package manager report "Maps" as the label without a resource.
     */
    private fun installApp(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Polls up to 20 times, 500 ms apart (10 s in all), and takes the first started intent, or
     * throws if none came.
     */
    private fun startedFrom(activity: Activity): Intent {
        for (step in 1..20) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            idle(500)
        }
        throw AssertionError("nothing started")
    }
}
