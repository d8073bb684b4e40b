/*
 * Robolectric tests of the junk cleaner screen, run against real files written under the emulated
 * external storage. Each test writes files and sets preferences, builds CtJunkCleanerActivity,
 * waits for the background scan through scanned(), taps the clean button, and checks which files
 * are left and which screen starts next. Some state lives in static fields: the cached white list,
 * the interstitial ad and the finished-clean flag. resetStatics clears that state before every
 * test, so values from one test never reach the next through those fields.
 */
package com.jallavan.junkcleaner

import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallavan.junkcleaner.activityPack.CtCleanedViewActivity
import com.jallavan.junkcleaner.activityPack.CtJunkCleanerActivity
import com.jallavan.junkcleaner.activityPack.CtWhiteListFolderActivity
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JunkCleanerTest {

    /**
     * A getter, so the directory is asked for each time a file is made, not captured once when the
     * class is built.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()
    /**
     * Writes through this object are what the activity reads, because both use the test
     * application's preferences.
     */
    private val prefs = PreferenceManagerClass(RuntimeEnvironment.getApplication())

    @Before
    fun resetStatics() {
        // getWhiteList hands back its cached list; emptying it makes the next call read preferences.
        CtWhiteListFolderActivity.getWhiteList(prefs).clear()
        // Static and shared by every activity, so an ad object from an earlier test is dropped
        // here.
        LoadAdsCleaner.admobInterstitialAd = null
        // A finished clean sets this flag (see the checks after the clean), so each test has to
        // start from false.
        AppCoolerConstants.junkCleanerTimeStatic = false
    }

    @Test
    fun listsJunkButNotApkOrWhiteListedAndOnlyConfirmDeletesThenShowsResult() {
        val junk = file("Download/old.zip")
        val apk = file("Download/app.apk")
        val kept = file("Documents/Keep/notes.txt")
        // White-list entries are paths relative to the storage root; this one is the folder that
        // holds notes.txt.
        prefs.putStringArrayList(AppCoolerConstants.whiteList, arrayListOf("Documents/Keep"))

        val activity = scanned(Robolectric.buildActivity(CtJunkCleanerActivity::class.java).setup().get())
        val list = activity.findViewById<LinearLayout>(R.id.fileListView)
        // Exactly one row: with default settings the APK is not listed, and the white-listed file
        // is skipped.
        assertEquals(1, list.childCount)
        // Only the start of the row text is checked, because the row can show more after the file
        // name.
        assertTrue((list.getChildAt(0) as TextView).text.startsWith("old.zip"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nothingFoundTx).visibility)

        activity.findViewById<View>(R.id.btnJunkCleaner).performClick()
        // Cancel must close the dialog and leave every file in place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelTx).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(junk.exists() && apk.exists() && kept.exists())

        activity.findViewById<View>(R.id.btnJunkCleaner).performClick()
        // Confirming deletes only what the scan listed; the APK and the white-listed file stay.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteTx).performClick()
        assertFalse(junk.exists())
        assertTrue(apk.exists() && kept.exists())

        // The next screen starts only after later work on the main looper, so nextScreen polls for
        // it.
        val next = nextScreen(activity)
        assertEquals(CtCleanedViewActivity::class.java.name, next.component!!.className)
        // The result screen is expected to receive 1 under intentTag.
        assertEquals(1, next.getIntExtra(AppCoolerConstants.intentTag, -1))
        assertTrue(AppCoolerConstants.junkCleanerTimeStatic)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsCleanAtOnceIncludeApkAndRemoveOnlyFoldersLeftEmpty() {
        // oneClick skips the confirm dialog, apk adds APKs to the junk, and empty removes folders
        // that cleaning leaves empty.
        val apk = file("Download/app.apk")
        val alone = file("Junk/only.txt")
        val beside = file("Docs/list.csv")
        // photo.jpg is not junk, so Docs still has a file after cleaning and must not be removed.
        file("Docs/photo.jpg")
        prefs.putBoolean(AppCoolerConstants.oneClick, true)
        prefs.putBoolean(AppCoolerConstants.apk, true)
        prefs.putBoolean(AppCoolerConstants.empty, true)

        val activity = scanned(Robolectric.buildActivity(CtJunkCleanerActivity::class.java).setup().get())
        activity.findViewById<View>(R.id.btnJunkCleaner).performClick()

        // No dialog at all: with one-click cleaning, the tap deletes straight away.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(apk.exists() || alone.exists() || beside.exists())
        // Junk and Download held only deleted files, so both folders are gone.
        assertFalse(alone.parentFile!!.exists() || apk.parentFile!!.exists())
        // Docs still holds the photo, so only its csv went.
        assertTrue(File(beside.parentFile, "photo.jpg").exists())
        assertEquals(CtCleanedViewActivity::class.java.name, nextScreen(activity).component!!.className)
    }

    /** The scan runs on another thread; its result comes back to the main looper. */
    private fun scanned(activity: CtJunkCleanerActivity) = activity.apply {
        // Up to 100 rounds, each running 100 ms of main-looper time and then sleeping 50 ms of
        // real time, so the scan thread gets to run.
        for (step in 1..100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The hidden progress bar marks that the scan result has reached the main thread.
            if (findViewById<View>(R.id.scanProgress).visibility == View.GONE) return@apply
            Thread.sleep(50)
        }
        throw AssertionError("the scan did not end")
    }

    /**
     * Creates the missing parent folders, and the one-byte content keeps the file from being
     * empty.
     */
    private fun file(path: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText("x") }

    /**
     * Up to 20 tries, each running 200 ms of looper time; firstNotNullOf throws if no activity
     * started within them.
     */
    private fun nextScreen(activity: CtJunkCleanerActivity) = (1..20).firstNotNullOf {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        shadowOf(activity).nextStartedActivity
    }
}
