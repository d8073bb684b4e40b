/*
 * Shows the device's battery state from the system battery-changed broadcast. onCreate builds the
 * receiver, registers it, styles the circular wave gauge and starts its animation. Each broadcast
 * is read for level, scale, technology, plug type, health, status, voltage and temperature. The
 * receiver then sets the gauge and rebuilds a six-card grid, turning the codes into text through
 * ToolsBatteryFriends. The receiver lives from onCreate until onDestroy unregisters it.
 */
package com.jallavan.junkcleaner.activityPack

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.BatteryInfoAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtBatteryInformationBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends

import java.text.DecimalFormat

import me.itangqi.waveloadingview.WaveLoadingView

class CtBatteryInformationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCtBatteryInformationBinding

    private lateinit var mBatInfoReceiver: BroadcastReceiver
    private val mBatteryItemList = ArrayList<GridMainModel>()
    private lateinit var mAdapter: BatteryInfoAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtBatteryInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before registerReceiver, because mBatInfoReceiver is lateinit and reading it
        // unassigned throws UninitializedPropertyAccessException.
        broadCastData()

        // The battery-changed broadcast is sticky, so the current state arrives right after
        // registering and the grid fills without waiting for a change.
        registerReceiver(mBatInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        clickListenerBattery()

        // Only the look of the gauge is set here; its progress and centre title are written by the
        // receiver on each broadcast.
        val mWaveLoadingView = binding.waveView
        mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE)
        mWaveLoadingView.centerTitleColor = mWaveLoadingView.resources.getColor(R.color.white)
        mWaveLoadingView.bottomTitleColor = Color.parseColor("#FFFFFF")
        mWaveLoadingView.amplitudeRatio = 30
        mWaveLoadingView.animDuration = 3000
        mWaveLoadingView.startAnimation()
    }

    private fun clickListenerBattery() {
        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.batteryInfo)
    }

    private fun setBatteryLevelText(text: String) {

    }

    /**
     * Expects level as a percentage already, and temp in whole degrees. A missing technology extra
     * arrives as null and makes the !! below throw a NullPointerException.
     */
    private fun setBatteryInfoList(
        level: Int, strTechnolog: String?, temp: Int, health: Int,
        status: Int, plugType: Int
    ) {
        // Each broadcast rebuilds the list from scratch, so repeated updates leave exactly six
        // cards, not growing duplicates.
        mBatteryItemList.clear()

        //percentage
        val percentage = "$level %"
        mBatteryItemList.add(
            GridMainModel(
                "Percentage",
                percentage,
                R.drawable.state_battery_icon, 0
            )
        )
        mBatteryItemList.add(
            GridMainModel(
                "Technology",
                strTechnolog!!,
                R.drawable.technology_icon, 0
            )
        )
        val plugTypeStr: String = ToolsBatteryFriends.getPlugTypeString(plugType)

        mBatteryItemList.add(GridMainModel("Plugged", plugTypeStr, R.drawable.pluged_icon, 0))
        val healthStr: String = ToolsBatteryFriends.getHealthString(health)
        mBatteryItemList.add(GridMainModel("Health", healthStr, R.drawable.health_icon, 0))
        val statusStr: String = ToolsBatteryFriends.getStatusString(status)
        mBatteryItemList.add(GridMainModel("Status", statusStr, R.drawable.battery_icon_green, 0))
        // temp is already whole degrees (312 tenths becomes 31), so the pattern prints plain
        // digits, giving "31 °C".
        val temperature = DecimalFormat("##").format(temp) + " °C"
        mBatteryItemList.add(
            GridMainModel(
                "Temperature",
                temperature, R.drawable.temperatures_icon, 0
            )
        )

        // A new adapter is created on every broadcast and replaces the previous one, so the grid
        // always shows the latest list.
        mAdapter = BatteryInfoAdapter(mBatteryItemList, this)
        binding.allAppsRecycler.setHasFixedSize(true)
        // Two columns, so the six cards lay out as three rows of two.
        binding.allAppsRecycler.layoutManager =
            GridLayoutManager(this, 2)
        binding.allAppsRecycler.adapter = mAdapter
    }

    private fun broadCastData() {
        mBatInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The -1 defaults let the level check below tell a missing level or scale from a
                // real reading.
                val present = intent.getBooleanExtra("present", false)
                val technology = intent.getStringExtra("technology")
                val plugged = intent.getIntExtra("plugged", -1)
                val scale = intent.getIntExtra("scale", -1)
                val health = intent.getIntExtra("health", 0)
                val status = intent.getIntExtra("status", 0)
                val rawlevel = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", 0)
                val temperature = intent.getIntExtra("temperature", 0)

                // The extra is reported in tenths of a degree
                val temp: Int = temperature / 10
                val extras = intent.extras

                Log.i("BatteryLevel", extras.toString())
                // The text summary is built only when a battery is reported; otherwise a fixed
                // message is passed instead.
                if (present) {
                    var percentageNew = 0
                    // Guards against missing extras and a zero scale. Integer division truncates:
                    // level 45 with scale 50 gives 90, and level 2 with scale 3 gives 66.
                    if (rawlevel >= 0 && scale > 0) {
                        percentageNew = rawlevel * 100 / scale
                    }
                    val batteryLevel =
                        StringBuilder("Battery Level: $percentageNew%\n")
                    batteryLevel.append("Technology: $technology\n")

                    // trimIndent drops the blank first and last lines and the indentation, leaving
                    // "Plugged: <text>" plus one newline, which matches the other appended lines.
                    batteryLevel.append(
                        """
                Plugged: ${ToolsBatteryFriends.getPlugTypeString(plugged)}
                
                """.trimIndent()
                    )
                    batteryLevel.append(
                        """
                Health: ${ToolsBatteryFriends.getHealthString(health)}
                
                """.trimIndent()
                    )
                    batteryLevel.append(
                        """
                Status: ${ToolsBatteryFriends.getStatusString(status)}
                
                """.trimIndent()
                    )
                    batteryLevel.append("Voltage: $voltage\n")
                    batteryLevel.append("Temperature: $temp\n")

                    // The summary and the full extras bundle are joined with a blank line between
                    // them.
                    setBatteryLevelText(
                        """
                    $batteryLevel
                    
                    $extras
                    """.trimIndent()
                    )
                } else setBatteryLevelText("Battery not present!!!")

                // Read again with default 0 instead of -1 and divided by scale, so the gauge and
                // the Percentage row show the percentage; without a scale the raw level is shown.
                val levelPercent = intent.getIntExtra("level", 0).let { if (scale > 0) it * 100 / scale else it }
                // The gauge takes the same percentage the grid shows; for a device without scale
                // the raw level goes through unchanged.
                binding.waveView.progressValue = levelPercent
                binding.waveView.centerTitle = "$levelPercent%"
                // Every broadcast rebuilds the grid with the newest readings.
                setBatteryInfoList(levelPercent, technology, temp, health, status, plugged)
            }

        }
    }

    override fun onDestroy() {
        // The receiver registered in onCreate is released with the screen.
        unregisterReceiver(mBatInfoReceiver)
        super.onDestroy()
    }

}
