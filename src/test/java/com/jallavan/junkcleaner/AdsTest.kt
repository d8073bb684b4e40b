/*
 * Robolectric tests for the ad flow through the real screens. They cover when a home tile shows an
 * interstitial, how a purchase stops interstitials and banners, how the application applies the
 * database ad record, and when the app-open ad appears. LoadAdsCleaner keeps its state in static
 * fields that outlive a test, so resetAdStatics sets them to known values before each test and
 * dropAdsNode clears the database node afterwards. Time is driven by idling the main looper, so
 * each delay in the shown code (1 s loading dialog, 15 s cooldown) is stepped through explicitly.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.jallavan.junkcleaner.activityPack.CtAppBoosterMainActivity
import com.jallavan.junkcleaner.activityPack.MainActivity
import com.jallavan.junkcleaner.adsPack.ADsLoadingDialog
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.MyApplicationCleaner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetAdStatics() {
        LoadAdsCleaner.admobInterstitialAd = null
        LoadAdsCleaner.adShowCounter = 0
        LoadAdsCleaner.shouldGoForAds = true
        LoadAdsCleaner.canReLoadedAdMob = false
        LoadAdsCleaner.canShowAppOpen = true
        LoadAdsCleaner.should_show_app_open = true
        LoadAdsCleaner.next_ads_time = 15000
        LoadAdsCleaner.maximumInterstitialShow = 3
        LoadAdsCleaner.haveGotSnapshot = false
        LoadAdsCleaner.interstitial_admob_inApp = app.getString(R.string.admob_interstitial_id)
    }

    /** The in-memory database outlives the test; leave JallaVanDb/ADS_IDS missing for the next one. */
    @After
    fun dropAdsNode() {
        // Writing null deletes the node.
        FirebaseDatabase.getInstance().getReference("JallaVanDb").child("ADS_IDS").setValue(null)
    }

    @Test
    fun homeTileOpensAtOnceWithoutAdAndAfterTheAdWhenLoadedThenCoolsDown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No interstitial is loaded yet, so the tap opens the booster screen at once.
        tapHomeTile(main, 1)
        assertEquals(CtAppBoosterMainActivity::class.java.name, nextScreen(main))

        LoadAdsCleaner.preLoadCleanerAds(main)
        // Idling lets the load callback store the ad in admobInterstitialAd.
        ShadowLooper.idleMainLooper()
        assertNotNull(LoadAdsCleaner.admobInterstitialAd)
        tapHomeTile(main, 1)
        // With an ad loaded, the tap shows the loading dialog and starts nothing until
        // ShowAdaCleaner's 1000 ms delay has passed.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is ADsLoadingDialog && loading.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, SECONDS)
        assertFalse(loading.isShowing)
        // Showing the ad bumps the counter to 1, clears the stored ad and turns shouldGoForAds off
        // for the cooldown.
        assertEquals(CtAppBoosterMainActivity::class.java.name, nextScreen(main))
        assertEquals(1, LoadAdsCleaner.adShowCounter)
        assertNull(LoadAdsCleaner.admobInterstitialAd)
        assertFalse(LoadAdsCleaner.shouldGoForAds)

        // The reload comes 10 s after the ad, inside the 15 s cooldown: the tile goes straight through.
        ShadowLooper.idleMainLooper(10, SECONDS)
        assertNotNull(LoadAdsCleaner.admobInterstitialAd)
        tapHomeTile(main, 1)
        // The ad is loaded again, but the cooldown still blocks it, so the counter stays at 1.
        assertEquals(CtAppBoosterMainActivity::class.java.name, nextScreen(main))
        assertEquals(1, LoadAdsCleaner.adShowCounter)

        // After the cooldown ads are on again, but not beyond maximumInterstitialShow.
        ShadowLooper.idleMainLooper(5, SECONDS)
        // 10 s plus 5 s reaches the 15000 ms next_ads_time, so ads are allowed again.
        assertTrue(LoadAdsCleaner.shouldGoForAds)
        // Putting the counter at the cap forces the limit branch even though an ad is loaded, and
        // the assertion below shows the ad is kept, not used.
        LoadAdsCleaner.adShowCounter = LoadAdsCleaner.maximumInterstitialShow
        tapHomeTile(main, 1)
        assertEquals(CtAppBoosterMainActivity::class.java.name, nextScreen(main))
        assertNotNull(LoadAdsCleaner.admobInterstitialAd)
    }

    @Test
    fun purchaseStopsInterstitialRequestsAndShowsAndHidesTheBanner() {
        val banner = LinearLayout(app)
        val bannerFrame = ConstraintLayout(app).apply { visibility = View.GONE }
        LoadAdsCleaner.loadGpsBannerAdMob(banner, bannerFrame, app)
        LoadAdsCleaner.preLoadCleanerAds(app)
        ShadowLooper.idleMainLooper()
        // Before the purchase, loading the banner makes its frame visible and adds one child view.
        assertEquals(View.VISIBLE, bannerFrame.visibility)
        assertEquals(1, banner.childCount)
        assertNotNull(LoadAdsCleaner.admobInterstitialAd)

        // With this flag stored, the tests show no interstitial (counter stays 0) and no banner.
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapHomeTile(main, 1)
        assertEquals(CtAppBoosterMainActivity::class.java.name, nextScreen(main))
        assertEquals(0, LoadAdsCleaner.adShowCounter)

        // Clearing the ad first means a null after idling proves no new request was made.
        LoadAdsCleaner.admobInterstitialAd = null
        LoadAdsCleaner.preLoadCleanerAds(main)
        val bannerAfter = LinearLayout(app)
        val bannerFrameAfter = ConstraintLayout(app)
        LoadAdsCleaner.loadGpsBannerAdMob(bannerAfter, bannerFrameAfter, app)
        ShadowLooper.idleMainLooper()
        assertNull(LoadAdsCleaner.admobInterstitialAd)
        assertEquals(View.GONE, bannerFrameAfter.visibility)
        assertEquals(0, bannerAfter.childCount)
    }

    @Test
    fun applicationKeepsAdSettingsWhileAdsNodeIsMissingAndAppliesItsRecord() {
        // The application's listener hears the missing node from its start.
        ShadowLooper.idleMainLooper()
        // The node is missing, so no snapshot counts and the defaults from resetAdStatics stay as
        // they were.
        assertFalse(LoadAdsCleaner.haveGotSnapshot)
        assertEquals(15000L, LoadAdsCleaner.next_ads_time)
        assertEquals(3, LoadAdsCleaner.maximumInterstitialShow)

        LoadAdsCleaner.next_ads_time = 5000
        LoadAdsCleaner.maximumInterstitialShow = 7
        LoadAdsCleaner.should_show_app_open = false
        LoadAdsCleaner.interstitial_admob_inApp = "remote-interstitial"
        // The record is written from the changed statics; resetting right after means the values
        // read back below can only come from the record.
        LoadAdsCleaner.insertADSToFirebase(app)
        resetAdStatics()
        ShadowLooper.idleMainLooper()
        assertTrue(LoadAdsCleaner.haveGotSnapshot)
        assertEquals(5000L, LoadAdsCleaner.next_ads_time)
        assertEquals(7, LoadAdsCleaner.maximumInterstitialShow)
        assertFalse(LoadAdsCleaner.should_show_app_open)
        assertEquals("remote-interstitial", LoadAdsCleaner.interstitial_admob_inApp)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheForegroundOnMainScreen() {
        // The application creates this manager at startup; the !! fails the test if it is missing.
        val manager = MyApplicationCleaner.appOpenAdManagerCleaner!!
        manager.loadCleanerStartAppOpenAd()
        ShadowLooper.idleMainLooper()
        assertTrue(manager.isStartAdAvailable())

        // Robolectric does not create the manifest's providers; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Starting an activity moves the process lifecycle to the foreground, which is what
        // triggers the app-open ad.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start()
        // No preload after this ad is dismissed, so an ad gone after idling is one that was shown.
        LoadAdsCleaner.should_show_app_open = false
        ShadowLooper.idleMainLooper()
        assertFalse(manager.isStartAdAvailable())
        // Leave the process in the background for later tests.
        main.stop()
        ShadowLooper.idleMainLooper(1, SECONDS)
    }

    /**
     * Idling 1 ms runs pending layout so the grid has view holders. Position 1 is the tile that
     * opens CtAppBoosterMainActivity.
     */
    private fun tapHomeTile(main: Activity, pos: Int) {
        ShadowLooper.idleMainLooper(1, MILLISECONDS)
        val grid = main.findViewById<RecyclerView>(R.id.gridRecycler)
        grid.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * Robolectric removes the intent it returns, so each call sees the next started activity, or
     * null if there is none.
     */
    private fun nextScreen(main: Activity) = shadowOf(main).nextStartedActivity?.component?.className
}
