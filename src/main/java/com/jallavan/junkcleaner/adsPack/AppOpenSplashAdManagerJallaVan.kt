/*
 * Loads one app-open ad for the splash screen and shows it there, tracking which activity is in
 * front through activity lifecycle callbacks. A load stores the ad together with the time it
 * loaded. A show then shows it only if all of these hold: the front activity is
 * CtSplashScreenActivity, no ad is on screen, and the stored ad is under four hours old. Callers
 * must load before they show. The load callback fires whether or not an ad arrived. The on-screen
 * flag lives in the companion object, so every instance shares it.
 */
package com.jallavan.junkcleaner.adsPack

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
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
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.jallavan.junkcleaner.activityPack.CtSplashScreenActivity
import java.util.Date

/**
 * The init block registers this object for activity callbacks on the given application and for
 * process lifecycle events, so it needs a live Application when it is built.
 */
class AppOpenSplashAdManagerJallaVan(private val myApplication: MyApplicationCleaner) :
    LifecycleObserver,
    ActivityLifecycleCallbacks {

    /**
     * Holds the single cached ad. Setting it to null, on dismissal or in clearAllOpenAd, makes
     * isStartAdAvailable return false until the next successful load.
     */
    private var startOpenAd: AppOpenAd? = null
    private val TAG = "StartAdLogs: Splashzzzz"
    /**
     * Wall-clock milliseconds of the last successful load, or 0 before any load. It is checked
     * only together with a non-null ad.
     */
    private var adLoadingTime = 0L
    private var callBackLoading: AppOpenAdLoadCallback? = null
    /**
     * Set to the last activity started or resumed. It is cleared when any activity is destroyed,
     * even one that is not the current one.
     */
    private var runningActivity: Activity? = null

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun showSplashCleanerStartAppOpenAd(callBack: SplashShowAppOpenCallback) {
        // Outside the splash screen the method returns without calling either callback method.
        if(runningActivity is CtSplashScreenActivity){
            // Only show when no ad is on screen and a fresh ad is loaded.
            if (!isDisplayingAd && isStartAdAvailable()) {
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Dropping the ad means the next load call requests a fresh one
                            // instead of reusing this one.
                            startOpenAd = null
                            isDisplayingAd = false


                            if (LoadAdsCleaner.should_show_app_open) {
                            }
                            callBack.onAdDismissedFullScreenContent()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            callBack.onAdFailedToShowFullScreenContent()
                        }

                        override fun onAdShowedFullScreenContent() {
                            isDisplayingAd = true
                        }
                    }
                // The non-null assertions rely on the checks above: the availability check ensures
                // startOpenAd is set, and the is-check ensures runningActivity is set.
                startOpenAd!!.show(runningActivity!!)
                Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
                startOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
            } else {
                // an ad is already showing or no fresh ad is available
                Log.d(TAG, "Can not show ad.")
                if (LoadAdsCleaner.should_show_app_open) {
                }
                callBack.onAdFailedToShowFullScreenContent()
            }
        }

    }

    fun loadSplashCleanerStartAppOpenAd(callBack: SplashLoadAppOpenCallback) {
        // A cached fresh ad completes the load at once, with no network request.
        if (isStartAdAvailable()) {
            callBack.onAdCallBack()
            Log.d(TAG, "Ad is available App Open Ad ")
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")
            callBackLoading = object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    // Splash AppOpen is loaded.
                    super.onAdLoaded(appOpenAd)
                    Log.d(TAG, "onAppOpenAdLoaded")
                    startOpenAd = appOpenAd
                    // This timestamp is what callForLoadingTime compares against for the four-hour
                    // limit.
                    adLoadingTime = Date().time
                    callBack.onAdCallBack()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                    // Failure reports through the same callback as success, so the caller must
                    // call isStartAdAvailable to learn whether an ad exists.
                    callBack.onAdCallBack()
                }
            }
            // If the purchase helper says ads should not show, no request is made, but the caller
            // is still notified so it can continue.
            if (AppPurchaseHelperCleaner(myApplication).shouldShowAds()) {
                Log.d(TAG, "loadStartAppOpenAd: Not Purchased")
                try {
                    AppOpenAd.load(
                        myApplication,
                       LoadAdsCleaner.app_open_Splash_ad_id_admob,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        callBackLoading!!
                    )
                } catch (e: Exception) {
                }
            } else {
                callBack.onAdCallBack()
            }
        }
    }

    /**
     * Returns true when the last load happened less than the given number of hours ago. For hours
     * = 4 the limit is 14,400,000 ms. An ad loaded 3h59m ago passes, but one loaded exactly 4h ago
     * fails because the comparison is strict.
     */
    private fun callForLoadingTime(hours: Long): Boolean {
        val dateDifference: Long = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * hours
    }

    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && callForLoadingTime(4)
    }

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        runningActivity = null
    }

    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the whole app comes to the foreground. Here it
     * only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "OnLifecycleEvent onStart")

        if (LoadAdsCleaner.should_show_app_open) {
            Log.d(TAG, "onStart: Showing App open Resume AD")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }

    interface SplashLoadAppOpenCallback {
        fun onAdCallBack();
    }

    interface SplashShowAppOpenCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent()
    }

    companion object {
        /**
         * Set true when an ad appears on screen and false on dismissal. Because it lives in the
         * companion, it blocks a second show from any instance.
         */
        private var isDisplayingAd = false
    }
}
