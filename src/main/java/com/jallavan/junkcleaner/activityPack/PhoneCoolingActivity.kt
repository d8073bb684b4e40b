/*
 * Shows the device temperature and plays a cooling animation. When the animation starts, it clears
 * background work; when it ends, it lowers the shared temperature and opens the result screen. On
 * each resume it checks usage-access permission: with permission it asks Monitor for app usage,
 * which arrives in getUsageData and fills the recycler, and without it a dialog either opens the
 * usage-access settings or goes back. AppCoolerConstants holds the temperature and the cooled flag
 * that this screen reads and writes. A separate helper path lists installed non-system apps into
 * the same recycler, building the list on the IO dispatcher and setting views on the UI thread.
 */
package com.jallavan.junkcleaner.activityPack

import android.animation.Animator
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import bot.box.appusage.contract.UsageContracts
import bot.box.appusage.handler.Monitor
import bot.box.appusage.model.AppData
import com.jallavan.junkcleaner.adapterPack.AppLUsageListAdapter
import com.jallavan.junkcleaner.adapterPack.AppListAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.ActivityPhoneCoolingBinding
import com.jallavan.junkcleaner.dialogPack.UsageAccessPermissionDialogueBox
import com.jallavan.junkcleaner.interfacePack.UninstallAppCallBack
import com.jallavan.junkcleaner.modelPack.AppInfoModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneCoolingActivity : AppCompatActivity(), UsageContracts.View {

    private lateinit var binding: ActivityPhoneCoolingBinding
    private lateinit var mAdapter: AppListAdapter
    private lateinit var mUsageAdapter: AppLUsageListAdapter

    companion object {
        private const val TAG = "PhoneCoolingActivity"
    }

    /**
     * Snapshot of the shared temperature taken in onCreate; the end-of-animation step subtracts
     * from this copy, not from whatever the shared value holds at that moment.
     */
    private var deviceTem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCoolingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        deviceTem = AppCoolerConstants.deviceTemperature

        binding.tempDevice.text = deviceTem.toString()

        // The click only reveals and starts the Lottie view; the cleanup and navigation happen in
        // the animator callbacks below.
        binding.btnCooler.setOnClickListener {
            binding.lottieCooler.visibility = View.VISIBLE
            binding.lottieCooler.playAnimation()
        }

        binding.lottieCooler.addAnimatorListener(object : Animator.AnimatorListener {
            // Runs once the animation finishes. For example, a snapshot of 40 stores 38 and sets
            // the cooled flag. It then passes an intent for CtCleanedViewActivity, tagged 3, to
            // ShowAdaCleaner together with the loaded interstitial.
            override fun onAnimationEnd(animation: Animator) {
                binding.backImage.visibility = View.GONE
                binding.lottieCooler.visibility = View.GONE
                AppCoolerConstants.deviceTemperatureTimeStatic = true
                // Report a slightly lower temperature after cooling
                AppCoolerConstants.deviceTemperature = deviceTem - 2
                val intent = Intent(
                    applicationContext, CtCleanedViewActivity::class.java
                )
                intent.putExtra("intentTag", 3)
                ShowAdaCleaner.simpleAdsCleanerAdmobActivityAndFinish(
                    this@PhoneCoolingActivity,
                    LoadAdsCleaner.admobInterstitialAd,
                    intent
                )
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            // Background killing is tied to the animation start, so it runs each time the
            // animation is played from the button.
            override fun onAnimationStart(animation: Animator) {
                binding.backImage.visibility = View.VISIBLE
                PhoneCoolerFriend.killAllBackgrounds(this@PhoneCoolingActivity)
            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
    }


    // Collects the installed non-system apps
    private suspend fun getInstalledAppsAndroidX(): ArrayList<AppInfoModel> {
        // Keeps each package whose FLAG_SYSTEM bit is clear and turns it into an AppInfoModel with
        // uid, label, icon, package name and a fixed trailing 1. An empty package list yields an
        // empty result.
        val pm: PackageManager = packageManager
        val appInfoModelArrayList = ArrayList<AppInfoModel>()

        val installedPackages: MutableList<PackageInfo> = pm.getInstalledPackages(
            PackageManager.GET_META_DATA
        )
        for (pkgInfo in installedPackages) {
            if (!isSystemPackage(pkgInfo)) {
                val uid = pkgInfo.applicationInfo.uid
                val appName = pkgInfo.applicationInfo.loadLabel(pm).toString()
                val icon = pkgInfo.applicationInfo.loadIcon(pm)
                val appPackage = pkgInfo.applicationInfo.packageName

                appInfoModelArrayList.add(AppInfoModel(uid, appName, icon, appPackage, 1))
            }
        }
        return appInfoModelArrayList
    }

    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Infix `and` binds tighter than `!=`, so this reads as (flags and FLAG_SYSTEM) != 0.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    /**
     * Builds the app list and adapter on the IO dispatcher, then posts the recycler setup to the
     * UI thread, because views may only be touched there.
     */
    private suspend fun getInstalledAppLists() = withContext(Dispatchers.IO) {
        Log.d(TAG, "getInstalledAppLists: =======apps=======" + getInstalledAppsAndroidX().size + "==")


        val apps = getInstalledAppsAndroidX()
        mAdapter = AppListAdapter(apps, this@PhoneCoolingActivity,
            object : UninstallAppCallBack {
                override fun onClickToUninstall(model: AppInfoModel) {

                }
            }
        )

        runOnUiThread {
            binding.allAppsRecycler.setHasFixedSize(true)
            binding.allAppsRecycler.layoutManager = LinearLayoutManager(
                this@PhoneCoolingActivity
            )

            binding.allAppsRecycler.adapter = mAdapter
        }
    }

    /**
     * Monitor callback with the scan result. Only the list reaches the recycler; the duration and
     * total usage are just logged.
     */
    override fun getUsageData(usageData: MutableList<AppData>?, mTotalUsage: Long, duration: Int) {
        Log.d(TAG, "getUsageData: ${usageData?.size}")
        Log.d(TAG, "getUsageData: $duration" + "    " + "${mTotalUsage}")
        setRecycleViewItems(usageData)

    }

    /**
     * Replaces the adapter and layout manager on the same allAppsRecycler that the installed-app
     * path uses, so whichever path runs last decides what is shown.
     */
    private fun setRecycleViewItems(usageData: MutableList<AppData>?) {
        val usageList = usageData as ArrayList<AppData>
        mUsageAdapter = AppLUsageListAdapter(usageList)

        binding.allAppsRecycler.setHasFixedSize(true)
        binding.allAppsRecycler.layoutManager = LinearLayoutManager(this)
        binding.allAppsRecycler.adapter = mUsageAdapter
    }

    /**
     * Because this runs on every resume, coming back from the usage-access settings checks the
     * permission again and starts the scan if it was granted. In the dialog callback, true opens
     * ACTION_USAGE_ACCESS_SETTINGS and false calls onBackPressed.
     */
    override fun onResume() {
        super.onResume()
        if (Monitor.hasUsagePermission()) {
            Monitor.scan().getAppLists(this).fetchFor(0)

        } else {
            UsageAccessPermissionDialogueBox(this) { if (it) Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply { startActivity(this) } else onBackPressed() }.show()
        }
    }
}
