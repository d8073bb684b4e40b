/*
 * Robolectric tests checking that the main screen's tiles start the right screens on each of its
 * three grids. They also check that the booster's picker fills its grid and then boosts back to
 * the main screen, and that the spec, menu and cleaned-result screens show the expected rows,
 * intents and resources. reset runs before each test because the ad and the three flags are
 * statics that outlive each activity; turning a flag on sends its tile to CtCleanedViewActivity
 * instead. The private helpers measure and lay out a RecyclerView by hand so a row's view holder
 * exists, click a tile, and read back the intent the activity started.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.*
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class TabsAndScreensTest {

    @Before
    fun reset() {
        LoadAdsCleaner.admobInterstitialAd = null
        AppCoolerConstants.phoneBoosterTimeStatic = false
        AppCoolerConstants.deviceTemperatureTimeStatic = false
        AppCoolerConstants.junkCleanerTimeStatic = false
    }

    @Test
    fun homeTilesOpenTheirScreensAndAfterABoostOrCoolTheCleanedResult() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tiles 0 to 3 of the grid shown at start, in order.
        val screens = listOf(CtPhoneBoosterActivity::class, CtAppBoosterMainActivity::class,
            CtBatterySaverActivity::class, PhoneCoolingActivity::class)
        screens.forEachIndexed { i, screen -> assertEquals(screen.java.name, clickTile(main, i).target) }

        // With these two flags on, tiles 0 and 3 open the cleaned result with intentTag equal to
        // the tile index; e.g. tile 3 gives CtCleanedViewActivity with tag 3.
        AppCoolerConstants.phoneBoosterTimeStatic = true
        AppCoolerConstants.deviceTemperatureTimeStatic = true
        for (tile in listOf(0, 3)) {
            val next = clickTile(main, tile)
            // Comparing pairs checks class and tag in one assertion; -1 stands for a missing
            // extra.
            assertEquals(CtCleanedViewActivity::class.java.name to tile, next.target to next.getIntExtra("intentTag", -1))
        }
    }

    @Test
    fun appBoosterPicksAppsIntoTheGridAndBoostsToTheMainScreen() {
        for (name in listOf("Maps", "Notes", "Radio")) {
            shadowOf(app().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.example.$name"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; nonLocalizedLabel = name }
            })
        }
        // setMemory shifts MiB left by 20 into bytes, e.g. 1024 shl 20 = 1,073,741,824.
        setMemory(availMiB = 1024, totalMiB = 4096)
        val booster = Robolectric.buildActivity(CtAppBoosterMainActivity::class.java).setup().get()
        // Advances the main looper by 500 ms so work the screen posts with a delay during setup
        // has run.
        idle(500)
        val grid = booster.findViewById<RecyclerView>(R.id.appBoostRecycler)
        val apps = booster.findViewById<RecyclerView>(R.id.allAppRecycler)
        val (picker, selectAll, unselectAll) = listOf(R.id.appListLayout, R.id.selectAllText, R.id.unSelectAllText)
            .map { booster.findViewById<View>(it) }
        val (done, boost) = listOf(R.id.doneBtnText, R.id.btnBoost).map { booster.findViewById<View>(it) }
        // rowView lays the list out first so the wanted row's view exists before its check button
        // is clicked.
        fun check(row: Int) = rowView(apps, row).findViewById<View>(R.id.checkBtn).performClick()

        // With no apps picked yet, Boost only toasts.
        boost.performClick()
        assertEquals("Please add apps to boost", ShadowToast.getTextOfLatestToast())

        // Cell 0 of the grid opens the picker, here and again below.
        clickRow(grid, 0)
        assertEquals(View.VISIBLE, picker.visibility)
        val count = apps.adapter!!.itemCount
        assertTrue(count >= 3)
        // Select all and unselect all each hide themselves once clicked.
        selectAll.performClick()
        assertEquals(View.GONE, selectAll.visibility)
        unselectAll.performClick()
        assertEquals(View.GONE, unselectAll.visibility)

        for (row in 0 until count - 1) check(row)
        done.performClick()
        assertEquals(View.GONE, picker.visibility)
        // count - 1 picked apps give count cells, so the grid holds one cell besides the picked
        // apps; e.g. 3 apps, 2 picked, 3 cells.
        assertEquals(count, grid.adapter!!.itemCount)

        // One app is still left out, so Add opens the picker again; checking it makes all selected.
        clickRow(grid, 0)
        assertEquals(View.VISIBLE, picker.visibility)
        check(count - 1)
        // Checking the last row leaves every app selected, which shows unselect all again.
        assertEquals(View.VISIBLE, unselectAll.visibility)
        done.performClick()
        // All count apps plus that one extra cell.
        assertEquals(count + 1, grid.adapter!!.itemCount)

        boost.performClick()
        // Five seconds of looper time lets the boost's delayed step start MainActivity and finish
        // the booster.
        idle(5000)
        assertEquals(MainActivity::class.java.name, shadowOf(booster).nextStartedActivity.target)
        assertTrue(booster.isFinishing)
    }

    @Test
    fun toolsTilesOpenTheirScreensAndAfterAJunkCleanTheCleanedResult() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After this click the same gridRecycler holds the five tiles below, in this order.
        main.findViewById<View>(R.id.itemHowToUse).performClick()
        idle(100)
        val screens = listOf(CtDeviceSpecificationActivity::class, CtDeviceStorageActivity::class,
            CtUnUsedAppListActivity::class, CtBatteryInformationActivity::class, CtJunkCleanerActivity::class)
        val started = screens.indices.map { clickTile(main, it) }
        assertEquals(screens.map { it.java.name }, started.map { it.target })
        // The unused-apps tile sends fromUnUsedIntent true; with false the list keeps used apps as
        // well.
        assertTrue(started[2].getBooleanExtra("fromUnUsedIntent", false))

        // With this flag on, tile 4 opens the cleaned result with intentTag 1 instead of the junk
        // cleaner.
        AppCoolerConstants.junkCleanerTimeStatic = true
        val cleaned = clickTile(main, 4)
        assertEquals(CtCleanedViewActivity::class.java.name to 1, cleaned.target to cleaned.getIntExtra("intentTag", -1))
    }

    @Test
    fun deviceSpecificationShowsNineRowsAndTheRunningAndroidVersion() {
        // 1536 MiB is 1.5 GiB and 7680 MiB is 7.5 GiB; the screen must show them as "1.5 GB" and
        // "8 GB".
        setMemory(availMiB = 1536, totalMiB = 7680)
        val spec = Robolectric.buildActivity(CtDeviceSpecificationActivity::class.java).setup().get()
        idle(100)
        val rows = spec.findViewById<RecyclerView>(R.id.allAppsRecycler)
        // Each title is read through rowView, which lays the list out so rows past the first
        // screen are bound too.
        val titles = (0 until rows.adapter!!.itemCount).map { rowText(rows, it, R.id.itemGridTitle) }
        assertEquals(listOf("Device Name", "Host", "Api Level", "Build ID", "Hardware", "Connectivity", "Storage",
            "Available RAM", "Total RAM"), titles)
        // The API level row shows the SDK the tests run on, 35, so this line and the version lines
        // below follow the Robolectric SDK.
        assertEquals("35", rowText(rows, 2, R.id.itemGridDesc))
        assertEquals("1.5 GB", rowText(rows, 7, R.id.itemGridDesc))
        assertEquals("8 GB", rowText(rows, 8, R.id.itemGridDesc))
        // SDK 35 is past the version table (23..33): the release it reports, with the latest icon.
        assertEquals("Version 15", text(spec, R.id.androidVersion))
        assertEquals(R.drawable.android_13, drawableId(spec.findViewById(R.id.mainAndroidIcon)))
    }

    @Test
    fun menuItemsOpenWhiteListSettingsMailShareAndStoreLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This click switches gridRecycler to the five menu tiles used below.
        main.findViewById<View>(R.id.itemListDownloaded).performClick()
        idle(100)
        val started = (0..4).map { clickTile(main, it) }
        assertEquals(CtWhiteListFolderActivity::class.java.name, started[0].target)
        assertEquals(SettingCleanerActivity::class.java.name, started[1].target)
        val mail = started[2]
        // The mail intent names the Gmail package and the RFC 822 type but no component, so target
        // is not used on it.
        assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822", "com.google.android.gm"), listOf(mail.action, mail.type, mail.`package`))
        // Share is wrapped in a chooser; the inner intent sits in EXTRA_INTENT and carries the
        // share_app text.
        assertEquals(Intent.ACTION_CHOOSER, started[3].action)
        val shared = started[3].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.share_app), shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Intent.ACTION_VIEW, started[4].action)
        // The rate tile's data is the rate_app string itself.
        assertEquals(main.getString(R.string.rate_app), started[4].dataString)
    }

    @Test
    fun cleanedResultShowsEachTagAndBackOpensTheMainScreen() {
        // For each intentTag: title string, image drawable, message string. mapOf keeps insertion
        // order, so results[0] is the tag 0 screen.
        val shown = mapOf(0 to listOf(R.string.phone_booster, R.drawable.icon_boost, R.string.boostUp_completed),
            1 to listOf(R.string.junk_cleaner, R.drawable.man_cleaner_icon, R.string.cleanup_completed),
            3 to listOf(R.string.phone_cooler, R.drawable.icon_cooler, R.string.coolUp_completed))
        val results = shown.map { (tag, ids) ->
            val intent = Intent(app(), CtCleanedViewActivity::class.java).putExtra("intentTag", tag)
            val result = Robolectric.buildActivity(CtCleanedViewActivity::class.java, intent).setup().get()
            assertEquals(result.getString(ids[0]), text(result, R.id.toolbarTitle))
            assertEquals(ids[1], drawableId(result.findViewById(R.id.manImage)))
            assertEquals(result.getString(ids[2]), text(result, R.id.textView))
            result
        }
        // The back link must start MainActivity and finish the result screen.
        results[0].findViewById<View>(R.id.backBtnLink).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(results[0]).nextStartedActivity.target)
        assertTrue(results[0].isFinishing)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * Class name of the explicit component; throws on an implicit intent such as the mail or share
     * one.
     */
    private val Intent.target get() = component!!.className

    private fun setMemory(availMiB: Long, totalMiB: Long) {
        val am = app().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = availMiB shl 20; totalMem = totalMiB shl 20 })
    }

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)

    /**
     * The list is measured and laid out by hand at 800 by 800 px so holders are created and bound;
     * scrolling first brings the wanted position into them, and a position still unbound fails the
     * !!.
     */
    private fun rowView(list: RecyclerView, position: Int): View {
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        list.scrollToPosition(position)
        list.measure(size, size)
        list.layout(0, 0, 800, 800)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickRow(list: RecyclerView, position: Int) = rowView(list, position).performClick()

    private fun rowText(list: RecyclerView, position: Int, id: Int) =
        rowView(list, position).findViewById<TextView>(id).text.toString()

    /** Clicks a tile of the shown tab's grid and returns the intent the main screen started. */
    private fun clickTile(main: AppCompatActivity, position: Int): Intent {
        // Idles 100 ms so a click handled through a post has started its intent;
        // nextStartedActivity then takes that intent off the queue.
        clickRow(main.findViewById(R.id.gridRecycler), position)
        idle(100)
        return shadowOf(main).nextStartedActivity
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * The resource id the shadow drawable was loaded from, comparable with R.drawable values.
     */
    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId
}
