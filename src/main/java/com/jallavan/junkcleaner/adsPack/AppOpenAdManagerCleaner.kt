/*
 * Loads AdMob app-open ads and shows one each time the app process comes back to the foreground.
 * The class listens to activity callbacks to track the activity an ad is shown over, and watches
 * the process lifecycle, whose ON_START either shows a cached ad or requests a new one. A loaded
 * ad is only usable for four hours after it arrived. Dismissing an ad clears it and, when
 * LoadAdsCleaner.should_show_app_open is set, starts the next load. isDisplayingAd is kept in the
 * companion, so all instances share it.
 */
package com.jallavan.junkcleaner.adsPack

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jallavan.junkcleaner.activityPack.CtSplashScreenActivity

import java.util.Date

class AppOpenAdManagerCleaner(private val myApplicationCleaner: MyApplicationCleaner) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val TAG = "StartAdLogs:"
    private var startOpenAd: AppOpenAd? = null
    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null
    private var runningActivity: Activity? = null
    /**
     * Time in epoch milliseconds of the last successful load, set in onAdLoaded; it stays 0 until
     * then.
     */
    private var adLoadingTime: Long = 0

    init {
        // If registering fails, the exception is swallowed, and this instance then gets no
        // activity or process callbacks.
        try {
            myApplicationCleaner.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } catch (e: Exception) {
        }
    }

    private fun showCleanerStartAppOpenAd() {
        // When an ad is shown, runningActivity must be non-null, because it is dereferenced with
        // !!.
        if (!isDisplayingAd && isStartAdAvailable()) {
            val callback: FullScreenContentCallback? = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    // Clearing the ad makes isStartAdAvailable false, so the load call below
                    // really requests a new one.
                    startOpenAd = null
                    isDisplayingAd = false
                    if (LoadAdsCleaner.should_show_app_open) {
                        loadCleanerStartAppOpenAd()
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    isDisplayingAd = true
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
            }
            startOpenAd!!.show(runningActivity!!)
            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
            startOpenAd!!.fullScreenContentCallback = callback
        } else {
            Log.d(TAG, "Can not show ad.")
            // loadCleanerStartAppOpenAd does nothing when a fresh ad is already cached, so this
            // only requests an ad when none is fresh or one is being shown.
            if (LoadAdsCleaner.should_show_app_open) {
                loadCleanerStartAppOpenAd()
            }
        }
    }

    /**
     * The load is asynchronous. The ad and its load time are stored in onAdLoaded, and no request
     * is made while a fresh ad is cached or when AppPurchaseHelperCleaner says ads should not be
     * shown.
     */
    fun loadCleanerStartAppOpenAd() {

        if (isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad ")
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")

            callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "onAppOpenAdLoaded")
                    startOpenAd = ad
                    adLoadingTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                }
            }

            if (AppPurchaseHelperCleaner(myApplicationCleaner as Context).shouldShowAds()) {
                try {
                    AppOpenAd.load(
                        myApplicationCleaner,
                        LoadAdsCleaner.app_open_ad_id_admob,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        callBackLoading!!
                    )
                } catch (e: Exception) {
                }
            }
            Log.d(TAG, "loadStartAppOpenAd: Purchased")
        }





    }

    /**
     * hours is turned into milliseconds. For example, 4 gives 14,400,000: an ad loaded 3 hours ago
     * has a diff of 10,800,000 and passes, while one loaded 5 hours ago fails.
     */
    private fun callForLoadingTime(hours: Long): Boolean {
        val dateNow = Date().time
        val diff = dateNow - adLoadingTime
        val hoursInMillis = hours * 3600000
        return diff < hoursInMillis
    }

    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && callForLoadingTime(4)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * This nulls the reference when any activity is destroyed, not only the tracked one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        runningActivity = null
    }

    /**
     * Only drops the cached ad, so the next onStart or load call requests a fresh one.
     */
    fun clearAllOpenAd() {

        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "OnLifecycleEvent onStart")

        Log.d(TAG, "OnLifecycleEvent onStart")

        // No ad is shown over CtSplashScreenActivity, and when showing is not allowed a load is
        // started so an ad is ready for a later foreground.
        if (LoadAdsCleaner.canShowAppOpen && LoadAdsCleaner.should_show_app_open && runningActivity !is CtSplashScreenActivity) {
            Log.d(TAG, "onStart: Showing App open Resume AD")
            showCleanerStartAppOpenAd()
        } else {
            loadCleanerStartAppOpenAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }

    companion object {
        /**
         * Static, so one show state is shared by every instance of this class.
         */
        private var isDisplayingAd = false
    }
}
