/*
 * Hosts the navigation graph behind a custom bottom bar that has home, tool and menu items. Unless
 * a constants flag says otherwise, onCreate stores the CPU temperature in a shared constant. It
 * then maps bar taps to destinations and shows or hides the bar and toolbar whenever the
 * destination changes. The pos field links the tap listener to the back handler: back on home asks
 * to exit, and back elsewhere returns to home and resets the bar.
 */
package com.jallavan.junkcleaner.activityPack

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.ActivityMainBinding
import com.jallavan.junkcleaner.dialogPack.ExitDialogueBoxCleaner
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import java.io.BufferedReader
import java.io.InputStreamReader

class MainActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var mExitDialog: ExitDialogueBoxCleaner
    /**
     * Last tapped bar position, where 0 is home; the back handler reads it to decide whether the
     * bar's active item needs resetting.
     */
    private var pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws ClassCastException if the container holds any other fragment type.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost.navController


        // The temperature is read only while this flag is false. toInt truncates, so 45.9 is
        // stored as 45.
        if (!AppCoolerConstants.deviceTemperatureTimeStatic) {
            AppCoolerConstants.deviceTemperature =
                cpuTemperature().toInt()
        }

        binding.bottomNavContainer.setNavigationChangeListener { view, position ->
            pos = position
            // A position outside 0 to 2 is still recorded in pos but causes no navigation.
            when (position) {
                0 -> navController.navigate(R.id.homeCleanerFragment)
                1 -> navController.navigate(R.id.toolCleanerFragment)
                2 -> navController.navigate(R.id.menuCleanerFragment)
            }
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeCleanerFragment -> {
                    binding.bottomNavContainer.visibility = View.VISIBLE
                    binding.mainToolBar.root.visibility = View.VISIBLE
                }
                R.id.toolCleanerFragment -> {
                    binding.bottomNavContainer.visibility = View.VISIBLE
                    binding.mainToolBar.root.visibility = View.VISIBLE
                }
                R.id.menuCleanerFragment -> {
                    binding.bottomNavContainer.visibility = View.VISIBLE
                    binding.mainToolBar.root.visibility = View.GONE
                }
                else -> {
                    binding.bottomNavContainer.visibility = View.GONE
                }
            }
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.homeCleanerFragment).navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // currentDestination!! throws if the controller has no current destination.
        if (navController.currentDestination!!.id == R.id.homeCleanerFragment) {
            // A new dialog is built on each back press; result 1 finishes this activity and every
            // activity below it in the same task affinity.
            mExitDialog = ExitDialogueBoxCleaner(this) {
                if (it == 1) {
                    finish()
                    finishAffinity()
                }
            }
            mExitDialog.show()

        } else {
            navController.navigate(R.id.homeCleanerFragment)
            // Moves the bar's active item back to home, but only when a non-home item was last
            // tapped.
            if (pos > 0) binding.bottomNavContainer.setCurrentActiveItem(0)

        }
    }

    // Reads the CPU thermal zone (millidegrees); falls back to fixed values when unavailable
    private fun cpuTemperature(): Float {
        return try {
            // waitFor blocks the calling thread, here the main thread, until cat exits.
            val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
            process.waitFor()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // If the output has no first line, the null fails the non-null String assignment and
            // the catch returns 30.
            val line: String = reader.use { it.readLine() }
            process.destroy()
            if (line.isNotEmpty()) {
                // The value is in millidegrees, e.g. "42500" becomes 42.5.
                line.toFloat() / 1000.0f
            } else 51.0f
        } catch (e: Exception) {
            e.printStackTrace()
            30.0f
        }
    }

}
