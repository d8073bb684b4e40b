/*
 * Shows a battery screen and, on a button tap, applies a few system settings and then opens the
 * platform battery-saver settings. onCreate builds the battery-change receiver first, registers
 * it, wires the mode switch and buttons, starts the wave view and fills the running-apps list.
 * Each sticky or live battery-change intent updates the wave view and two time estimates chosen
 * from the level band and the saved mode. Tapping the button runs a write-settings check: without
 * access it sends the user to grant it, and with access it plays a Lottie animation. When that
 * animation ends, the activity writes settings, opens the battery saver screen and finishes.
 * onResume gates the list on usage access.
 */
package com.jallavan.junkcleaner.activityPack

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.RunningAppListAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtBatterySaverBinding
import com.jallavan.junkcleaner.dialogPack.UsageAccessPermissionDialogueBox
import com.jallavan.junkcleaner.modelPack.AppBoosterModel
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends
import com.jallavan.junkcleaner.utilsPack.UtiltTest
import me.itangqi.waveloadingview.WaveLoadingView

/**
 * The receiver is kept in a field so the switch listener can call it by hand and onDestroy can
 * unregister it.
 */
class CtBatterySaverActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCtBatterySaverBinding
    private lateinit var mAdapter: RunningAppListAdapter
    /**
     * Holds the result of the last checkWriteSettingsPermission call and starts false until the
     * first tap.
     */
    var hasWriteSettingsPermission = false
    /**
     * Raw list from ToolsBatteryFriends; the adapter is given a deduplicated list built from it,
     * not this list itself.
     */
    private var mListRunningApps = ArrayList<AppBoosterModel>()
    lateinit var mBatInfoReceiver: BroadcastReceiver
    /**
     * The private "was" file holds the key "mode", which the switch sets to "0" or "1" and the
     * receiver reads on every update.
     */
    private lateinit var sharedpreferences: SharedPreferences
    private val TAG = "BatterySaver"


    /**
     * The order matters: broadCastData must assign mBatInfoReceiver before clickListenerSaver
     * registers it, or the lateinit access throws. batteryIconsAnimation also runs after
     * clickListenerSaver, so its battery_saver title replaces the phone_cooler title set there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtBatterySaverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedpreferences = getSharedPreferences("was", MODE_PRIVATE)
        broadCastData()
        clickListenerSaver()
        batteryIconsAnimation()

        setRecyclerViewData()
    }

    /**
     * Registering for the sticky BATTERY_CHANGED action delivers the current battery state at
     * once, so the estimates fill in without waiting for a change.
     */
    private fun clickListenerSaver() {
        registerReceiver(mBatInfoReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        // The saved state is applied before the listener is attached, so restoring it neither
        // writes preferences nor refreshes the estimates.
        binding.sendSwitch.isChecked = sharedpreferences.getString("mode", "0") == "1"
        binding.sendSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedpreferences.edit().putString("mode", if (isChecked) "1" else "0").apply()
            // Shows the estimates for the new mode at once from the current sticky battery state.
            registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))?.let { mBatInfoReceiver.onReceive(this, it) }
        }
        // The tap only runs the permission check; the animation and settings work follow only if
        // access is already granted.
        binding.btnSaver.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                checkWriteSettingsPermission(this@CtBatterySaverActivity)
            }
        })
        binding.toolbar.toolbarTitle.setText(resources.getString(R.string.phone_cooler))
        // batteryIconsAnimation sets a listener on this button again, replacing this one; both
        // just call onBackPressed.
        binding.toolbar.backBtnLink.setOnClickListener { onBackPressed() }
    }


    /**
     * Darkens the four step rows one after another, at 1, 2, 3 and 4 seconds after the call, while
     * the Lottie animation plays. Each Handler is bound to the main looper because the method runs
     * on the UI thread.
     */
    private fun showAnimData() {
        Handler().postDelayed({
            binding.ist.setTextColor(Color.BLACK)
            binding.istpic.setColorFilter(ContextCompat.getColor(this, R.color.black))
        }, 1000)
        Handler().postDelayed({
            binding.sec.setTextColor(Color.BLACK)
            binding.secpic.setColorFilter(ContextCompat.getColor(this, R.color.black))
        }, 2000)
        Handler().postDelayed({
            binding.thi.setTextColor(Color.BLACK)
            binding.thipic.setColorFilter(ContextCompat.getColor(this, R.color.black))
        }, 3000)
        Handler().postDelayed({
            binding.fou.setTextColor(Color.BLACK)
            binding.foupic.setColorFilter(ContextCompat.getColor(this, R.color.black))
        }, 4000)
    }


    /**
     * Runs from onCreate and again from onResume whenever usage access is granted. Each run
     * fetches a fresh list and installs a new adapter instead of updating the old one.
     */
    private fun setRecyclerViewData() {
        mListRunningApps = ToolsBatteryFriends.getRunningApps(this)
        val mList = UtiltTest.removeDuplicates(mListRunningApps)
        mAdapter = RunningAppListAdapter(mList, this)
        val recyclerView = binding.runningAppRecycler
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(mAdapter)
    }

    /**
     * Sets the wave view's look and starts its animation; the fill level and centre text come
     * later from the receiver.
     */
    private fun batteryIconsAnimation() {
        binding.toolbar.backBtnLink.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })

        binding.toolbar.toolbarTitle.setText(resources.getString(R.string.battery_saver))
        binding.waveView.setShapeType(WaveLoadingView.ShapeType.RECTANGLE)
        binding.waveView.setAnimDuration(3000)
        binding.waveView.setCenterTitleColor(binding.waveView.getResources().getColor(R.color.appBlueBColor))
        binding.waveView.setBottomTitleColor(Color.parseColor("#FFFFFF"))
        binding.waveView.setAmplitudeRatio(30)
        binding.waveView.startAnimation()
    }


    /**
     * Only builds the receiver; clickListenerSaver registers it, and the switch listener also
     * calls onReceive directly with the sticky intent.
     */
    private fun broadCastData() {
        mBatInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val present = intent.getBooleanExtra("present", false)
                val technology = intent.getStringExtra("technology")
                val plugged = intent.getIntExtra("plugged", -1)
                val scale = intent.getIntExtra("scale", -1)
                val health = intent.getIntExtra("health", 0)
                val status = intent.getIntExtra("status", 0)
                val level = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", 0)
                val temperature = intent.getIntExtra("temperature", 0)
                val mExtraBundle = intent.extras
                Log.i("BatteryLevel", mExtraBundle.toString())
                if (present) {
                    var batteryLevel = 0
                    // A missing level (-1) or a scale of 0 leaves the percentage at 0 rather than
                    // dividing by zero. For example, level 50 with scale 200 gives 50 * 100 / 200
                    // = 25.
                    if (level >= 0 && scale > 0) {
                        batteryLevel = level * 100 / scale
                    }
                    var batteryInfo = "Battery Level: $batteryLevel%\n"
                    batteryInfo += "Technology: $technology\n"
                    batteryInfo += "Plugged: " + ToolsBatteryFriends.getPlugTypeString(plugged) + "\n" +
                            "Health: " + ToolsBatteryFriends.getHealthString(health) + "\n" +
                            "Status: " + ToolsBatteryFriends.getStatusString(status) + "\n"
                    batteryInfo += "Voltage: $voltage\n"
                    batteryInfo += "Temperature: $temperature\n"
                    // The percentage computed above only reaches this text; the wave and estimates
                    // below use the raw level instead.
                    setBatteryLevelText("""
                    $batteryInfo
                    
                    $mExtraBundle
                    """.trimIndent())
                } else {
                    setBatteryLevelText("Battery not present!!!")
                }
                // The wave view and time estimates use the raw level, defaulting to 0
                val currentLevel = intent.getIntExtra("level", 0)
                binding.waveView.setProgressValue(currentLevel)
                binding.waveView.setCenterTitle("$currentLevel%")

                // The bands are contiguous: up to 5, 6–10, 11–15, 16–25, 26–35, 36–50, 51–65,
                // 66–75, 76–85 and 86–100, so at most one band matches. A level above 100 matches
                // none and leaves the previous texts in place. hourn/minutes depend only on the
                // level, while hourmain/minutesmain also depend on the mode.
                if (currentLevel <= 5) {
                    binding.hourn.setText("0")
                    binding.minutes.setText("45")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("0")
                        binding.minutesmain.setText("15")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("2")
                        binding.minutesmain.setText("25")
                    }
                }
                if (6 <= currentLevel && currentLevel < 11) {
                    binding.hourn.setText("1")
                    binding.minutes.setText("00")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("0")
                        binding.minutesmain.setText("30")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("3")
                        binding.minutesmain.setText("5")
                    }
                }
                if (11 <= currentLevel && currentLevel < 16) {
                    binding.hourn.setText("1")
                    binding.minutes.setText("15")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("0")
                        binding.minutesmain.setText("45")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("3")
                        binding.minutesmain.setText("50")
                    }
                }
                if (16 <= currentLevel && currentLevel < 26) {
                    binding.hourn.setText("2")
                    binding.minutes.setText("0")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("1")
                        binding.minutesmain.setText("30")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("4")
                        binding.minutesmain.setText("45")
                    }
                }
                if (26 <= currentLevel && currentLevel < 36) {
                    binding.hourn.setText("2")
                    binding.minutes.setText("50")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("2")
                        binding.minutesmain.setText("20")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("6")
                        binding.minutesmain.setText("2")
                    }
                }
                // Worked case: at level 40 this band sets hourn to 6 and minutes to 0. With mode
                // "0", hourmain is set to 5 and minutesmain to 20; with mode "1", they become 9
                // and 20.
                if (36 <= currentLevel && currentLevel < 51) {
                    binding.hourn.setText("6")
                    binding.minutes.setText("0")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("5")
                        binding.minutesmain.setText("20")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("9")
                        binding.minutesmain.setText("20")
                    }
                }
                if (51 <= currentLevel && currentLevel < 66) {
                    binding.hourn.setText("8")
                    binding.minutes.setText("10")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("7")
                        binding.minutesmain.setText("30")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("11")
                        binding.minutesmain.setText("1")
                    }
                }
                if (66 <= currentLevel && currentLevel < 76) {
                    binding.hourn.setText("9")
                    binding.minutes.setText("50")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("9")
                        binding.minutesmain.setText("10")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("14")
                        binding.minutesmain.setText("25")
                    }
                }
                if (76 <= currentLevel && currentLevel < 86) {
                    binding.hourn.setText("14")
                    binding.minutes.setText("45")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("14")
                        binding.minutesmain.setText("15")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("17")
                        binding.minutesmain.setText("10")
                    }
                }
                if (86 <= currentLevel && currentLevel < 101) {
                    binding.hourn.setText("21")
                    binding.minutes.setText("15")
                    if (sharedpreferences.getString("mode", "0") == "0") {
                        binding.hourmain.setText("20")
                        binding.minutesmain.setText("45")
                    }
                    if (sharedpreferences.getString("mode", "0") == "1") {
                        binding.hourmain.setText("30")
                        binding.minutesmain.setText("0")
                    }
                }
            }
        }
    }


    /**
     * From API 23 on, WRITE_SETTINGS is a special access checked with Settings.System.canWrite.
     * Below that, it is a manifest permission checked with checkSelfPermission.
     */
    private fun checkWriteSettingsPermission(activity: Activity) {
        hasWriteSettingsPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(activity)
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED
        }
        if (hasWriteSettingsPermission) {
            // Only reached with write access, which enableAll needs when the animation ends.
            startBatteryAnimation()
        } else {
            // On API 23 and later, the user is sent to this app's own write-settings page (request
            // code 1). The animation starts only on a later tap that finds access already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivityForResult(intent, 1)
                Log.d(TAG, "checkWriteSettingsPermission:    here ")
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_SETTINGS), 1)
            }
        }
        Log.d(TAG, "checkWriteSettingsPermission:   $hasWriteSettingsPermission")
    }

    /**
     * Shows the animation overlay and starts the Lottie animation and the step-row sequence
     * together.
     */
    private fun startBatteryAnimation() {
        binding.lottieSaver.setVisibility(View.VISIBLE)
        binding.animLayout.setVisibility(View.VISIBLE)
        binding.lottieSaver.playAnimation()
        showAnimData()
        // The listener is added after playAnimation starts; it replaces the one an earlier tap
        // added, so the settings are written and opened once.
        binding.lottieSaver.removeAllAnimatorListeners()
        binding.lottieSaver.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.d(TAG, "onAnimationStart: ===")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d(TAG, "onAnimationEnd: ====")
                // Settings.System.putInt throws SecurityException without write-settings access,
                // which is why this runs only after the check in checkWriteSettingsPermission.
                enableAll(this@CtBatterySaverActivity)
                // The activity finishes right after starting the battery saver settings, so going
                // back from that screen does not return here.
                val batterySaverIntent = Intent("android.settings.BATTERY_SAVER_SETTINGS")
                Log.d(TAG, "checkWriteSettingsPermission:  332  here ")
                startActivity(batterySaverIntent)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Turns auto-rotation on, sets the brightness value and turns on automatic sync. All three
     * writes happen before the battery saver screen opens.
     */
    private fun enableAll(context: Context) {
        setAutoOrientationEnabled(context, true)
        Settings.System.putInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                155); // 0-255
        ContentResolver.setMasterSyncAutomatically(true)
    }

    /**
     * ACCELEROMETER_ROTATION takes 1 for auto-rotate and 0 for fixed orientation.
     */
    private fun setAutoOrientationEnabled(context: Context, enabled: Boolean) {
        Settings.System.putInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                if (enabled) 1 else 0
        )
    }

    private fun setBatteryLevelText(text: String) {
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so any exception is swallowed
     * to let super.onDestroy still run.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(mBatInfoReceiver)
        } catch (exp: Exception) {
        }
        super.onDestroy()
    }

    /**
     * This runs on every return to the screen, including coming back from the usage access
     * settings. The check is repeated each time, and the list loads only once access is granted;
     * on first launch the list is built again after onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (!PhoneCoolerFriend.isUsageAccessGranted(this)) {
            // A positive answer opens the system usage access settings, and a negative one leaves
            // the screen through onBackPressed.
            UsageAccessPermissionDialogueBox(this) { permisssionGranted: Boolean ->
                if (permisssionGranted) {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    startActivity(intent)
                } else {
                    onBackPressed()
                }
            }.show()
        } else {
            setRecyclerViewData()
        }
    }
}
