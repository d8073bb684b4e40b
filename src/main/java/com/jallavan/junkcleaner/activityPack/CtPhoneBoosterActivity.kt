/*
 * Shows a phone booster screen with three parts: two DecoView arcs that animate the used RAM
 * percentage and the used share of the data partition, a list of running apps, and a boost button.
 * The boost button plays a rocket animation that leads to the cleaned result screen. onCreate must
 * read mUsedRam before start(), which parses it. The RAM arc's end listener stops the "MB" counter
 * timer that start() began, then swaps the counter label for the shield. onResume gates the screen
 * on usage access and reloads the running app list each time. optimize and optimizeFreeSpace
 * rebuild the two arcs with slightly lowered targets and store results in AppCoolerConstants.
 */
package com.jallavan.junkcleaner.activityPack

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import com.hookedonplay.decoviewlib.events.DecoEvent.ExecuteEventListener
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.RunningAppListAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.ActivityCtPhoneBoosterBinding
import com.jallavan.junkcleaner.dialogPack.UsageAccessPermissionDialogueBox
import com.jallavan.junkcleaner.modelPack.AppBoosterModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends
import com.jallavan.junkcleaner.utilsPack.UtiltTest
import java.text.DecimalFormat
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Host activity; all view work goes through the view binding, and timer callbacks move back to the
 * UI thread with runOnUiThread before touching views.
 */
class CtPhoneBoosterActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "CtPhoneBooster"
    }

    lateinit var binding: ActivityCtPhoneBoosterBinding
    /**
     * Holds the list as returned by ToolsBatteryFriends, before duplicates are removed; the
     * adapter receives the deduplicated copy instead.
     */
    private var mListRunningApps: ArrayList<AppBoosterModel> = ArrayList()
    private lateinit var mAdapter: RunningAppListAdapter
    /**
     * Used RAM percentage as text; start() parses it with toInt and optimize() with toFloat, so a
     * value that is not a plain number throws at those points.
     */
    private lateinit var mUsedRam: String
    /**
     * Shared by start() and optimize(); each tick of the counter task adds one and shows the
     * result as an "MB" figure.
     */
    var counter = 0
    /**
     * Holds the latest counter task; start() schedules it and cancels it when the RAM arc
     * finishes, while optimize() replaces it with a new one.
     */
    var counterTask: TimerTask? = null
    /**
     * Task that shows the shield after the RAM arc ends; it cancels its own timer on its first run
     * on the UI thread.
     */
    var shieldTask: TimerTask? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtPhoneBoosterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before start() runs, because reading a lateinit property that is still
        // unset throws.
        mUsedRam = PhoneCoolerFriend.usedRamPer(this)

        // Both arcs begin animating here; setRecyclerViewData runs again in onResume, so with
        // usage access granted the list is loaded twice on first launch.
        start()
        startCalculateMemory()
        setRecyclerViewData()
        boostClickListener()
    }

    /**
     * Builds a fresh adapter on each call, so a reload from onResume replaces the whole list
     * rather than updating it.
     */
    private fun setRecyclerViewData() {
        mListRunningApps = ToolsBatteryFriends.getRunningApps(this)
        val newList = UtiltTest.removeDuplicates(mListRunningApps)
        mAdapter = RunningAppListAdapter(newList, this)
        binding.runningAppRecycler.setHasFixedSize(true)
        binding.runningAppRecycler.layoutManager = LinearLayoutManager(this)
        binding.runningAppRecycler.adapter = mAdapter
    }

    private fun boostClickListener() {
        binding.toolbar.backBtnLink.setOnClickListener {
                onBackPressed()
        }
        binding.toolbar.toolbarTitle.text=resources.getString(R.string.phone_booster)
        binding.boostBtn.setOnClickListener {
            lottieAnimation()
        }
    }

    /**
     * Shows the rocket view and attaches a single end listener; no play call is made here, so
     * playback depends on the animation view's own settings.
     */
    private fun lottieAnimation() {
        binding.rocketLottie.visibility = View.VISIBLE
        // Another tap replaces the listener, so the result screen opens once.
        binding.rocketLottie.removeAllAnimatorListeners()
        binding.rocketLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Marks in shared static state that the booster animation completed, before the
                // result intent is handed off below.
                AppCoolerConstants.phoneBoosterTimeStatic = true
                val appCleanedItent = Intent(applicationContext, CtCleanedViewActivity::class.java)
                appCleanedItent.putExtra("intentTag", 0)
                // The intent goes to ShowAdaCleaner together with the loaded interstitial instead
                // of to startActivity, so that helper decides when the result screen opens.
                ShowAdaCleaner.simpleAdsCleanerAdmobActivityAndFinish(this@CtPhoneBoosterActivity, LoadAdsCleaner.admobInterstitialAd, appCleanedItent)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Rebuilds the RAM arc for a second pass: it clears the arc, re-reads used RAM, reveals the
     * arc after 1200 ms with a "Cleaning..." label, then moves the accent series to 1.5 points
     * below the new reading.
     */
    private fun optimize() {
        // Resets the shared counter so a later count starts again from 1.
        counter = 0
        counterTask = object : TimerTask() {
            override fun run() {
                try {
                    runOnUiThread {
                        counter++
                        binding.centreMb.text = (counter).toString() + " MB"
                    }
                } catch (ignored: Exception) {
                }
            }

        }
        binding.centreMb.visibility=View.VISIBLE
        binding.shield.visibility=View.GONE
        // deleteAll drops the series added earlier, so the new series are not stacked on top of
        // the old ones.
        binding.dynamicArcView2.deleteAll()
        // Read again so the target reflects RAM use at the moment of this pass, not at onCreate.
        mUsedRam = PhoneCoolerFriend.usedRamPer(this)

        // Grey background track spanning 0 to 100 and starting empty.
        val series1 = SeriesItem.Builder(Color.argb(255, 218, 218, 218))
            .setRange(0f, 100f, 0f)
            .setInterpolator(AccelerateInterpolator())
            .build()

        binding.dynamicArcView2.addSeries(series1)

        // Full-range series that starts at 100 but stays hidden until the show event runs.
        val series2 = SeriesItem.Builder(Color.parseColor("#CCEEFF"))
            .setRange(0f, 100f, 100f)
            .setInitialVisibility(false)
            .setLineWidth(32f)
            .build()

        binding.dynamicArcView2.addSeries(series2)
        val series3 = SeriesItem.Builder(Color.parseColor("#CCEEFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()

        val series4 = SeriesItem.Builder(Color.parseColor("#46C0FF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()

        // Only this accent series gets a target; addSeries returns the index that the move event
        // below uses to address it.
        val seriesItemIndex1 = binding.dynamicArcView2.addSeries(series4)

        binding.dynamicArcView2.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(1200)

                .setDuration(2000)
                .setListener(object : ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                        binding.centreMb.text = ("Cleaning...")
                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {}
                })
                .build()
        )

        // Example: mUsedRam "72" gives 70.5, so the accent series moves to 70.5 on the 0 to 100
        // range.
        val mRam = mUsedRam.toFloat() - 1.5f

        binding.dynamicArcView2.addEvent(
            DecoEvent.Builder(mRam)
                .setIndex(seriesItemIndex1)
                .setDelay(1200)

                .setListener(object : ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                        binding.centreMb.setText("..")


                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {
                        binding.centreMb.visibility=View.GONE
                        binding.shield.visibility=View.VISIBLE
                        AppCoolerConstants.isApplyPhoneBooster = true
                        AppCoolerConstants.deviceRam = mRam
                        // DecimalFormat("#") keeps no decimals and rounds half to even, so 70.5
                        // shows as "70" while deviceRam keeps 70.5.
                        binding.centree.text = DecimalFormat("#").format(mRam)
                    }
                }).build()
        )
    }

    /**
     * Redraws the storage arc with a target 1.5 below the free space in GiB and keeps the boost
     * button unclickable until the arc finishes.
     */
    private fun optimizeFreeSpace() {
        binding.dynamicArcFreeSpace.deleteAll()
        // Rounds the GiB value to one decimal by formatting it and parsing it back, so 30.52
        // becomes 30.5.
        val freeSpace=DecimalFormat("##.#").format(getFreeStorageSize()).toFloat()
        Log.d(TAG, "optimizeFreeSpace: ======$freeSpace")
        // Made clickable again only in the end listener of the move event, so taps are ignored
        // while the arc animates.
        binding.boostBtn.isClickable=false
        val series1 = SeriesItem.Builder(Color.argb(255, 218, 218, 218))
            .setRange(0f, 100f, 0f)
            .setInterpolator(AccelerateInterpolator())
            .build()

        binding.dynamicArcFreeSpace.addSeries(series1)

        val series2 = SeriesItem.Builder(Color.parseColor("#C5BFFF"))
            .setRange(0f, 100f, 100f)
            .setInitialVisibility(false)
            .setLineWidth(22f)
            .build()

        binding.dynamicArcFreeSpace.addSeries(series2)
        val series3 = SeriesItem.Builder(Color.parseColor("#C5BFFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(22f)
            .build()

        val series4 = SeriesItem.Builder(Color.parseColor("#2610FF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(22f)
            .build()

        val seriesItemIndex1 = binding.dynamicArcFreeSpace.addSeries(series4)

        binding.dynamicArcFreeSpace.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(1200)

                .setDuration(2000)
                .setListener(object : ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                        binding.centreMemoryUsed.text = ("..")
                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {}
                })
                .build()
        )


        // Example: 30.5 GiB free gives a target of 29.0, which is plotted directly on the arc's 0
        // to 100 range.
        val freeSpaceTarget = freeSpace - 1.5f

        binding.dynamicArcFreeSpace.addEvent(
            DecoEvent.Builder(freeSpaceTarget)
                .setIndex(seriesItemIndex1)
                .setDelay(1200)

                .setListener(object : ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                        binding.centreMemoryUsed.setText("..")


                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {
                        binding.dynamicArcFreeSpace.onCancelPendingInputEvents()
                        // toInt truncates before formatting, so 29.9 shows as "29".
                        binding.centreMemoryUsed.text = DecimalFormat("##").format(freeSpaceTarget.toInt())
                        binding.boostBtn.isClickable=true
                    }
                }).build()
        )
    }

    /**
     * Runs the opening RAM animation: an "MB" label counts up every 30 ms, the arc appears at
     * once, and after 2 s the accent series moves to the used RAM percentage plus 3. When that
     * move ends, the counter stops, the status text is set and the shield replaces the label.
     */
    private fun start() {
        val timer = Timer()
        binding.shield.visibility = View.GONE
        // Counts the "MB" label up until the RAM arc finishes animating
        counterTask = object : TimerTask() {
            override fun run() {
                try {
                    runOnUiThread {
                        counter++
                        binding.centreMb.text = (counter).toString() + " MB"

                    }
                } catch (ignored: Exception) {
                }
            }
        }
        // The first tick comes after 30 ms and then one every 30 ms, about 33 a second, so the
        // 2000 ms delay alone lets the label reach roughly 66 before the arc starts moving.
        timer.schedule(counterTask!!, 30, 30)

        Random().nextInt(60)

        val series1 = SeriesItem.Builder(Color.argb(255, 218, 218, 218))
            .setRange(0f, 100f, 0f)
            .setInterpolator(AccelerateInterpolator())
            .build()

        binding.dynamicArcView2.addSeries(series1)

        val series2 = SeriesItem.Builder(Color.parseColor("#CCEEFF"))
            .setRange(0f, 100f, 100f)
            .setInitialVisibility(false)
            .setLineWidth(32f)
            .build()

        binding.dynamicArcView2.addSeries(series2)
        val series3 = SeriesItem.Builder(Color.parseColor("#CCEEFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()

        val series4 = SeriesItem.Builder(Color.parseColor("#46C0FF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()

        val seriesItemIndex1 = binding.dynamicArcView2.addSeries(series4)

        // Zero delay and a 100 ms reveal, so the arc appears as soon as the view is ready.
        binding.dynamicArcView2.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(100)
                .build()
        )
        // Example: mUsedRam "72" gives 75, which falls in the Good band below; a reading of 97 or
        // more gives 100 or more, which no band covers.
        val RamPercentage = mUsedRam.toInt() + 3


        binding.dynamicArcView2.addEvent(
            DecoEvent.Builder(RamPercentage.toFloat())
                .setIndex(seriesItemIndex1)
                .setDelay(2000)
                .setListener(object : ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {
                        // Stops the counter so the label freezes at its last count until the
                        // shield takes its place.
                        timer.cancel()
                        counterTask!!.cancel()
                        timer.purge()

                        Log.d("RamPercentage activity", RamPercentage.toString())
                        binding.centree.text =
                            RamPercentage.toString()
                        // The bands are 50..60 Excellent, 61..79 Good and 80..99 Poor. Below 50 or
                        // at 100 and above, tVStatus keeps its layout text.
                        if (RamPercentage in 50..60) {
                            binding.tVStatus.text = "Your phone maintenance status is Excellent."

                        } else if (RamPercentage in 61..79) {
                            binding.tVStatus.text =
                                "Your phone maintenance status is Good.Tap below to improve it."
                        } else if (RamPercentage in 80..99) {
                            binding.tVStatus.text =
                                "Your phone maintenance status is Poor.Tap below to improve it."

                        }

                        // A second timer whose task runs on the UI thread after 100 ms to show the
                        // shield in place of the counter label.
                        val timer1 = Timer()
                        try {
                            shieldTask = object : TimerTask() {
                                override fun run() {
                                    try {
                                        runOnUiThread {
                                            binding.centree.text= RamPercentage.toString()
                                            binding.centreMb.visibility=View.GONE
                                            binding.shield.visibility=View.VISIBLE
                                            // Cancelling here, on the first run, keeps the 100 ms
                                            // period from repeating the swap.
                                            timer1.cancel()
                                            shieldTask!!.cancel()
                                            timer1.purge()
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }

                            }
                        } catch (e: Exception) {
                        }

                        // Scheduled outside the try; shieldTask is assigned just above, so it is
                        // non-null here.
                        timer1.schedule(shieldTask!!, 100, 100)

                    }
                })
                .build()
        )

    }

    /**
     * Storage arc: it moves the accent series to the used share of the data partition after 2 s,
     * then prints that share as a whole number in the centre label.
     */
    private fun startCalculateMemory() {


        // In GiB, the unit used for deviceTotalSize in the division below.
        val freeSize = getFreeStorageSize()
        // 100 minus the free size as a percent of
        // deviceTotalSize. Example: free 32 of 128 gives 75. Both values must be in the same unit.
        // A zero deviceTotalSize makes the result non-finite.
        val percentUsedMemTotal =
            (100 - freeSize / AppCoolerConstants.deviceTotalSize.toFloat() * 100)

        Log.d(
            TAG,
            "startCalculateMemory: -=-=-=-=-=-=" + percentUsedMemTotal + "-"
        )
        val s1 =
            SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0f, 100f, 0f)
                .setInterpolator(AccelerateInterpolator())
                .build()
        binding.dynamicArcFreeSpace.addSeries(s1)


        val s2 =
            SeriesItem.Builder(Color.parseColor("#C5BFFF"))
                .setRange(0f, 100f, 100f)
                .setInitialVisibility(false)
                .setLineWidth(22f)
                .build()
        binding.dynamicArcFreeSpace.addSeries(s2)


        val s3 =
            SeriesItem.Builder(Color.parseColor("#C5BFFF"))
                .setRange(0f, 100f, 0f)
                .setLineWidth(22f)
                .build()

        val s4 =
            SeriesItem.Builder(Color.parseColor("#2610FF"))
                .setRange(0f, 100f, 0f)
                .setLineWidth(22f)
                .build()
        val seriesItemIndex2 = binding.dynamicArcFreeSpace.addSeries(s4)

        binding.dynamicArcFreeSpace.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(100)
                .build()
        )
        binding.dynamicArcFreeSpace.addEvent(
            DecoEvent.Builder(percentUsedMemTotal)
                .setIndex(seriesItemIndex2)
                .setDelay(2000)
                .setListener(object : ExecuteEventListener {
                    override fun onEventEnd(decoEvent: DecoEvent) {
                        // toInt truncates, so 74.8 percent shows as "74".
                        binding.centreMemoryUsed.text = percentUsedMemTotal.toInt().toString()
                    }

                    override fun onEventStart(decoEvent: DecoEvent) {}
                })
                .build()
        )
    }


    /**
     * Returns the free space of the data partition in GiB, the unit of deviceTotalSize.
     * totalSize and total are used only in the log line.
     */
    private fun getFreeStorageSize(): Float {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        // Example: 8,000,000 free blocks of 4096 bytes are 32,768,000,000 bytes, which divided by
        // 1,073,741,824 gives about 30.5 GiB.
        val freeSize = availableBlocks * blockSize / (1024f * 1024f * 1024f)
        // totalSize is parsed with toFloat on the next line, so it must come back as plain digits
        // for that log value to be computed.
        val totalSize = PhoneCoolerFriend.bytesToHuman(totalBlocks * blockSize, 0)
        val total = totalSize.toFloat() / AppCoolerConstants.deviceTotalSize.toFloat() * 100
        Log.d(
            TAG,
            "startCalculateMemory: -=-=" + AppCoolerConstants.deviceTotalSize.toString() + "-=-" + totalSize + "=-=-=" + total + "-"
        )
        return freeSize

    }

    /**
     * Runs after onCreate and on every return, including from the usage access settings page, so
     * the check repeats until access is granted.
     */
    override fun onResume() {
        super.onResume()
        if (!PhoneCoolerFriend.isUsageAccessGranted(this)) {
            // Without usage access, a dialog asks the user; its callback gets true to open the
            // system settings page and false to leave this screen.
            UsageAccessPermissionDialogueBox(this) { isAccessGranted ->
                if (isAccessGranted) {
                    val usagePermissionIntent =
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    startActivity(usagePermissionIntent)
                } else {
                    onBackPressed()
                }
            }.show()
        }else{
            // With access granted, the list is rebuilt so that apps started or stopped while the
            // screen was away are shown.
            setRecyclerViewData()
        }
    }

}
