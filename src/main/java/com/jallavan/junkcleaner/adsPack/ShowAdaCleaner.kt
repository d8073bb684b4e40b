package com.jallavan.junkcleaner.adsPack

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shows the loaded interstitial before the next screen when ads are on, the cooldown
 * (LoadAdsCleaner.shouldGoForAds) has passed and fewer than maximumInterstitialShow ads were
 * shown; otherwise the next screen starts at once.
 */
object ShowAdaCleaner {

    fun simpleAdsCleanerAdmobActivity(activity: Activity, interstitial: InterstitialAd?, intent: Intent) {
        showAdThen(activity, interstitial) {
            activity.startActivity(intent)
        }
    }

    /**
     * Same as simpleAdsCleanerAdmobActivity, then finishes the calling activity.
     */
    fun simpleAdsCleanerAdmobActivityAndFinish(activity: Activity, interstitial: InterstitialAd?, intent: Intent) {
        showAdThen(activity, interstitial) {
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun showAdThen(activity: Activity, interstitial: InterstitialAd?, next: () -> Unit) {
        if (interstitial == null || !AppPurchaseHelperCleaner(activity).shouldShowAds()
            || !LoadAdsCleaner.shouldGoForAds
            || LoadAdsCleaner.adShowCounter >= LoadAdsCleaner.maximumInterstitialShow
        ) {
            next()
            return
        }

        val loadingDialog = ADsLoadingDialog(activity)
        loadingDialog.show()
        // The loading dialog stays up for a second before the ad covers the screen.
        Handler(Looper.getMainLooper()).postDelayed({
            loadingDialog.dismiss()
            interstitial.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    LoadAdsCleaner.adShowCounter++
                    // An interstitial shows once; the next one is requested after the reload delay.
                    LoadAdsCleaner.admobInterstitialAd = null
                    LoadAdsCleaner.setHandlerForAd()
                    LoadAdsCleaner.setHandlerForAdRequest(activity.applicationContext)
                }

                override fun onAdDismissedFullScreenContent() {
                    next()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    next()
                }
            })
            interstitial.show(activity)
        }, 1000)
    }
}
