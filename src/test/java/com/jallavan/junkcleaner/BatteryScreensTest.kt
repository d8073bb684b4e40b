/*
 * Robolectric tests for the battery screens: the saver's level, estimates and save flow, the
 * saving-mode switch, the information list and receiver cleanup, and the staged saver ring. Usage
 * access is granted before each test. battery() posts a sticky ACTION_BATTERY_CHANGED broadcast
 * and idles, so screens built before or after it both see the same state. appOp sets permission
 * modes on the shadow AppOpsManager, and idle advances the main looper by a given number of
 * milliseconds to run each screen's timed steps.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.CtBatteryInformationActivity
import com.jallavan.junkcleaner.activityPack.CtBatterySaverActivity
import com.jallavan.junkcleaner.activityPack.CtBatterySaverTwoActivity
import me.itangqi.waveloadingview.WaveLoadingView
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatteryScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun usageAccess() {
        // Granted before each test, so the screens go straight to their content.
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
    }

    @Test
    fun batterySaverShowsLevelAndEstimatesThenSaveNeedsWriteSettingsAndEndsInSaverSettings() {
        val saver = Robolectric.buildActivity(CtBatterySaverActivity::class.java).setup().get()
        battery(45)
        val wave = saver.findViewById<WaveLoadingView>(R.id.waveView)
        // With EXTRA_SCALE at 100, the level sent is the percentage shown.
        assertEquals("45%", wave.centerTitle)
        assertEquals(45, wave.progressValue)
        // The level 37 test below expects the same four values, so these estimates do not change
        // between those two levels.
        assertEquals(listOf("6", "0", "5", "20"), saver.texts(R.id.hourn, R.id.minutes, R.id.hourmain, R.id.minutesmain))

        // With write settings denied, the first click asks for the permission for this package
        // instead of saving.
        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED)
        saver.findViewById<View>(R.id.btnSaver).performClick()
        val ask = shadowOf(saver).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.action)
        assertEquals("package:" + app.packageName, ask.dataString)

        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        saver.findViewById<View>(R.id.btnSaver).performClick()
        // Once allowed, the save runs after a delay: brightness becomes 155, battery saver
        // settings open and the screen finishes.
        idle(1500)
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, shadowOf(saver).nextStartedActivity.action)
        assertEquals(155, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertTrue(saver.isFinishing)
    }

    @Test
    fun powerSavingSwitchShowsTheSavingModeEstimateAtOnceAndIsKeptOnReopen() {
        battery(37)
        val estimates = intArrayOf(R.id.hourn, R.id.minutes, R.id.hourmain, R.id.minutesmain)
        val saver = Robolectric.buildActivity(CtBatterySaverActivity::class.java).setup()
        assertEquals(listOf("6", "0", "5", "20"), saver.get().texts(*estimates))
        saver.get().findViewById<SwitchCompat>(R.id.sendSwitch).performClick()
        // Turning the switch on changes only the second pair, from 5 h 20 to 9 h 20.
        assertEquals(listOf("6", "0", "9", "20"), saver.get().texts(*estimates))
        // The first instance is fully destroyed, so the reopened screen must read the switch state
        // from what was saved.
        saver.pause().stop().destroy()
        val reopened = Robolectric.buildActivity(CtBatterySaverActivity::class.java).setup().get()
        assertTrue(reopened.findViewById<SwitchCompat>(R.id.sendSwitch).isChecked)
        assertEquals(listOf("6", "0", "9", "20"), reopened.texts(*estimates))
    }

    @Test
    fun batteryInformationShowsSixRowsFromTheBroadcast() {
        val info = Robolectric.buildActivity(CtBatteryInformationActivity::class.java).setup().get()
        // The broadcast is sent after setup, so the rows come from the live receiver, not from a
        // sticky value read at start.
        battery(80)
        val rows = info.findViewById<RecyclerView>(R.id.allAppsRecycler)
        @Suppress("UNCHECKED_CAST") val grid = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is bound into a fresh holder, so the check does not depend on which rows
        // were laid out.
        val shown = (0 until grid.itemCount).map { i ->
            val row = grid.createViewHolder(rows, 0).also { grid.bindViewHolder(it, i) }.itemView
            row.findViewById<TextView>(R.id.itemGridTitle).text.toString() + ": " + row.findViewById<TextView>(R.id.itemGridDesc).text
        }
        // EXTRA_TEMPERATURE is in tenths of a degree, so 315 means 31.5, shown here as 31 °C.
        assertEquals(listOf("Percentage: 80 %", "Technology: Li-ion", "Plugged: AC", "Health: Good", "Status: Charging",
            "Temperature: 31 °C"), shown)
        assertEquals("80%", info.findViewById<WaveLoadingView>(R.id.waveView).centerTitle)
    }

    @Test
    fun batteryInformationStopsListeningWhenClosed() {
        // Counts receivers on this application that listen for ACTION_BATTERY_CHANGED; opening the
        // screen adds one and destroying it must remove it.
        fun listeners() = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) }
        val before = listeners()
        val info = Robolectric.buildActivity(CtBatteryInformationActivity::class.java).setup()
        assertEquals(before + 1, listeners())
        info.pause().stop().destroy()
        assertEquals(before, listeners())
    }

    @Test
    fun batterySaverRingLightsEveryStageThenOpensSaverSettings() {
        val ring = Robolectric.buildActivity(CtBatterySaverTwoActivity::class.java).setup().get()
        idle(500)
        // Nothing opens within the first 500 ms.
        assertNull(shadowOf(ring).nextStartedActivity)
        idle(3000)
        // After another 3000 ms the ring reads 100%, all four stage labels are white and saver
        // settings have opened.
        assertEquals("100%", ring.findViewById<TextView>(R.id.completion).text.toString())
        for (stage in listOf(R.id.ist, R.id.sec, R.id.thi, R.id.fou)) {
            assertEquals(Color.WHITE, ring.findViewById<TextView>(stage).currentTextColor)
        }
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, shadowOf(ring).nextStartedActivity.action)
    }

    private fun appOp(op: String, mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, mode)

    private fun battery(level: Int) {
        // The system keeps the battery state as a sticky broadcast.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315))
        // Idling delivers the broadcast to any registered receiver before the test reads views.
        idle(100)
    }

    private fun Activity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
