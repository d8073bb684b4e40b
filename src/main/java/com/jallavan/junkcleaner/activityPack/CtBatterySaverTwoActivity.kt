/*
 * Plays a ring animation that fills from 0 to 100 after a one-second delay. It lights four step
 * labels as the arc passes 10, 50, 75 and 90, then opens the system battery saver settings. A
 * second group of methods changes system settings: auto-rotation, full screen brightness and
 * account sync. They do this only after write-settings access is confirmed, and otherwise send the
 * user to grant it.
 */
package com.jallavan.junkcleaner.activityPack

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.ActivityCtBatterySaverTwoBinding

class CtBatterySaverTwoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCtBatterySaverTwoBinding

    /**
     * Stays 0 until the animation's end handler sets it to 1, just before the battery saver
     * settings open.
     */
    var check = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtBatterySaverTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainItemChanges()

    }

    private fun mainItemChanges() {


        // Background track: set to its full value of 100 so it draws a complete ring, with a wider
        // line (12 versus 10) than the white arc drawn over it.
        val seriesItem1 = SeriesItem.Builder(Color.parseColor("#27282D"))
            .setRange(0F, 100F, 100F).setInitialVisibility(false)
            .setLineWidth(12F)
            .build()
        binding.dynamicArcView2.addSeries(seriesItem1)

        // Foreground arc starts empty at 0; the event below animates it to 100.
        val seriesItem = SeriesItem.Builder(Color.parseColor("#FFFFFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(10F)
            .build()
        // The returned index is how the DecoEvent below targets this series and not the background
        // one.
        val index = binding.dynamicArcView2.addSeries(seriesItem)

        seriesItem.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                // Truncates the animated position, so 49.7 shows as "49%".
                val prog = currentPosition.toInt()

                binding.completion.setText("${prog}%")

                // Half-open bands: [10,50) lights step one, [50,75) step two, [75,90) step three
                // and [90,100] step four. Nothing resets earlier steps, so they stay lit, and
                // below 10 nothing changes.
                if (currentPosition >= 10 && currentPosition < 50){
                    binding.ist.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.istpic.setImageResource(R.drawable.boost_circle)
                }else if (currentPosition >= 50 && currentPosition<75){
                    binding.sec.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.secpic.setImageResource(R.drawable.boost_circle)
                }else if (currentPosition >= 75 && currentPosition<90){
                    binding.thi.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.thipic.setImageResource(R.drawable.boost_circle)
                }else if (currentPosition >= 90  && currentPosition<=100){
                    binding.fou.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.foupic.setImageResource(R.drawable.boost_circle)
                }
            }

            override fun onSeriesItemDisplayProgress(percentComplete: Float) {

            }
        })
        // Moves the white series to 100 after a 1000 ms delay; the listener above reports each
        // animation frame.
        binding.dynamicArcView2.addEvent(
            DecoEvent.Builder(100f).setIndex(index).setDelay(1000).setListener(object : DecoEvent.ExecuteEventListener{
                override fun onEventStart(decoEvent: DecoEvent) {

                }

                // Runs once, when the arc reaches 100; this screen stays in the back stack under
                // the settings screen.
                override fun onEventEnd(decoEvent: DecoEvent) {
                    check = 1
                    val intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
                    startActivity(intent)
                }


            }).build()
        )
    }

    /**
     * Writes system settings and needs write-settings access. checkWriteSettingsPermission calls
     * it only after confirming that access. 255 is the top of the 0–255 brightness range.
     */
    fun enableAll(context: Context) {
        setAutoOrientationEnabled(context, true)
        Settings.System.putInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            255)
        // Master sync is a global switch that covers all accounts on the device.
        ContentResolver.setMasterSyncAutomatically(true)
    }

    /**
     * From API 23, write-settings access is granted from a settings screen, not a runtime dialog,
     * so it is checked with Settings.System.canWrite. Older versions use a normal permission
     * check.
     */
    fun checkWriteSettingsPermission(activity: Activity) {
        val permission = if (Build.VERSION.SDK_INT >= 23) {
            Settings.System.canWrite(activity)
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (permission) {
            // Uses this activity as the context rather than the activity argument, then closes the
            // screen.
            enableAll(this)
            finish()
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                // The "package:" URI opens the settings page for this app's own entry; request
                // code 1 tags both request paths.
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivityForResult(
                    intent,
                    1
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_SETTINGS),
                    1
                )
            }
        }
    }

    fun setAutoOrientationEnabled(
        context: Context,
        enabled: Boolean
    ) {
        // Writes 1 so the screen follows the accelerometer, or 0 to lock rotation.
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            if (enabled) 1 else 0
        )
    }

}
