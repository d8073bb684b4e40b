/*
 * Runs the splash screen: it starts Firebase and the mobile ads SDK, preloads ads and fades in the
 * shield image, while a remote image request picks the route to the app-open ad. Three paths can
 * call showAdsOnSplash: a 3-second delay after the image fails, the ad-load callback after the
 * image succeeds, and a 10-second fallback posted in onResume. The first call made while resumed
 * clears canMoveToNext, so the ad is shown at most once. Dismissing the ad or failing to show it
 * both write preference flags and replace this screen with MainActivity.
 */
package com.jallavan.junkcleaner.activityPack

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adsPack.AppOpenSplashAdManagerJallaVan
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.MyApplicationCleaner
import com.jallavan.junkcleaner.databinding.ActivityCtSplashScreenBinding
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass

class CtSplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCtSplashScreenBinding
    private lateinit var mPreferenceManagerClass: PreferenceManagerClass
    private var isFirstTime = true
    /**
     * Starts true and is set false only in showAdsOnSplash, never back, so the show-and-navigate
     * step runs at most once per activity instance.
     */
    private var canMoveToNext = true
    /**
     * Cleared in onPause and set again in onResume; showAdsOnSplash does nothing while it is
     * false.
     */
    private var isResume = true
    private val myHandler: Handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(R.color.appColor, resources.newTheme())
        binding = ActivityCtSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any exception from SDK setup or ad preloading is caught and ignored, so the splash flow
        // still goes on to appOpenAdRequest.
        try {
            FirebaseApp.initializeApp(this)
            MobileAds.initialize(
                this
            ) {
                Log.d(
                    "ConstantAdsLoadAds:",
                    "onInitializationComplete: Init Admob"
                )
            }
            LoadAdsCleaner.preLoadCleanerAds(this)
        } catch (e: Exception) {
        }

        appOpenAdRequest()

        mPreferenceManagerClass = PreferenceManagerClass(this)

        // Defaults to true when the key has never been written; moveToNewActivity stores false, so
        // this reads true only until the splash has finished once.
        isFirstTime = mPreferenceManagerClass.getBoolean("isFirstTime", true)
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        binding.imageShield.startAnimation(animation)

        binding.privacyPolicyTv.setOnClickListener { PhoneCoolerFriend.appPrivacyPolicy(this) }
    }

    private fun moveToNewActivity() {
        Log.i("splashTAG", "moveToNewActivity ")
        mPreferenceManagerClass.putBoolean("isFirstTime", false)
        mPreferenceManagerClass.putBoolean("apk", false)
        mPreferenceManagerClass.putBoolean("empty", true)
        mPreferenceManagerClass.putBoolean("corpse", true)


        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }


    private fun appOpenAdRequest() {

        Log.i("splashTAG", "appOpen      start ")

        // The remote image load decides the flow: on success the app-open ad is loaded first,
        // on failure the splash ad is shown after a short delay.
        Glide.with(this)
            .load("https://drive.google.com/uc?export=download&id=FILE_ID_PLACEHOLDER")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.i("splashTAG", "appOpen onLoadFailed  image")
                    // This is a separate Handler, so onPause and onDestroy do not cancel it; only
                    // the isResume and canMoveToNext checks in showAdsOnSplash stop it from
                    // acting.
                    val handler = Handler()
                    handler.postDelayed({
                        showAdsOnSplash()
                    }, 3000)
                    // Returning false lets Glide carry on with its own failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.i("splashTAG", "appOpen onResourceReady  image")

                    val appOpenSplashAdManagerCleaner: AppOpenSplashAdManagerJallaVan? =
                        MyApplicationCleaner.appOpenSplashAdManagerCleaner
                    // When the application holds no manager, the safe call skips loading, and only
                    // the onResume fallback can move on.
                    appOpenSplashAdManagerCleaner?.loadSplashCleanerStartAppOpenAd(object :
                        AppOpenSplashAdManagerJallaVan.SplashLoadAppOpenCallback {
                        override fun onAdCallBack() {

                            showAdsOnSplash()
                        }
                    })


                    // Returning false lets Glide place the loaded drawable into dotImage.
                    return false
                }
            })

            .into(binding.dotImage)


    }


    fun showAdsOnSplash() {
        // Both flags must hold: canMoveToNext makes this run once, and isResume drops calls that
        // arrive while paused, leaving the next onResume fallback to retry.
        if (canMoveToNext && isResume) {
            // Only the first caller while resumed shows the ad and moves on
            canMoveToNext = false
            Log.i("splashTAG", "activity showAdsOnSplash ")

            val appOpenSplashAdManagerCleaner: AppOpenSplashAdManagerJallaVan? =
                MyApplicationCleaner.appOpenSplashAdManagerCleaner

            appOpenSplashAdManagerCleaner!!.showSplashCleanerStartAppOpenAd(object :
                AppOpenSplashAdManagerJallaVan.SplashShowAppOpenCallback {
                // Dismissal and show failure both lead to moveToNewActivity, so a broken ad still
                // leads on to MainActivity.
                override fun onAdDismissedFullScreenContent() {
                    Log.i("splashTAG", "activity onAdDismissedFullScreenContent ")

                    moveToNewActivity()
                }

                override fun onAdFailedToShowFullScreenContent() {
                    Log.i("splashTAG", "activity onAdFailedToShowFullScreenContent ")

                    moveToNewActivity()
                }

            })
        } else {
            // Reached by any later caller. For example, if the image fails at 0.5 s, the delayed
            // call at 3.5 s shows the ad, and the fallback at 10 s lands here.
            Log.i("splashTAG", "activity else moveToNext ")

        }
    }

    override fun onResume() {
        super.onResume()

        isResume = true

        // Fallback in case neither image callback has moved on yet
        myHandler.postDelayed({
            Log.i("splashTAG", "myHandler up")
            showAdsOnSplash()
        }, 10000)

    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // Drops the pending fallback so it cannot fire while the activity is in the background.
        myHandler.removeCallbacksAndMessages(null)
    }


    override fun onDestroy() {
        // Clears queued fallbacks before teardown so none runs against a destroyed activity.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()

    }

}
