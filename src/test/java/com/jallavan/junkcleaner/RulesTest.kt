/*
 * Table-driven checks of the app's helper rules: size and RAM labels, storage shares, progress-bar
 * values, battery strings and durations, duplicate removal, and media totals. Inputs come from
 * Robolectric shadows (ShadowStatFs, the shadow ActivityManager, sticky battery broadcasts) and
 * from MediaStoreRows, a content provider registered under the media store authority. Several
 * results are kept in static fields of AppCoolerConstants and PhoneCoolerFriend, so the tests read
 * them back there. The storage test puts back the shared StatFs it replaces.
 */
package com.jallavan.junkcleaner

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.BatteryManager.*
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.jallavan.junkcleaner.activityPack.CtBatterySaverActivity
import com.jallavan.junkcleaner.modelPack.AppBoosterModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.DeviceFilesViewModel
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends
import com.jallavan.junkcleaner.utilsPack.UtiltTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * One GiB, 1,073,741,824 bytes.
     */
    private val gib = 1L shl 30

    @Test
    fun bytesToHumanPicksTheLargestUnitNotAboveTheSize() {
        // Units start at KB, and fractions are cut, not rounded: 1023 / 1024 = 0.999 shows as "0
        // KB", while 1536 / 1024 = 1.5 shows as "1.5 KB".
        val cases = mapOf(1023L to "0 KB", 1536L to "1.5 KB", (1L shl 20) to "1 MB",
            3L shl 40 to "3 TB", 5L shl 50 to "5 PB", 2L shl 60 to "2 EB")
        for ((bytes, text) in cases) assertEquals(text, PhoneCoolerFriend.bytesToHuman(bytes, 1))
        // Mode 0 leaves out the unit but keeps the space: 1.5 GiB gives "1.5 ".
        assertEquals("1.5 ", PhoneCoolerFriend.bytesToHuman(3 * gib / 2, 0))
    }

    @Test
    fun totalDirectorySizeMapsStorageToACapacityLabel() = runBlocking {
        val storage = Environment.getExternalStorageDirectory()
        // stat is a shared static, so the original is kept and put back in finally for other code
        // and tests.
        val kept = PhoneCoolerFriend.stat
        try {
            // Sizes round up to a capacity label: 64,000,000,000 bytes (59.6 GiB) gives "64", 3
            // GiB gives "4", exactly 1 GiB gives "2", and 300 GiB gives "512".
            val cases = mapOf(64_000_000_000L to "64", 3 * gib to "4", gib to "2", 300 * gib to "512")
            for ((bytes, label) in cases) {
                // Blocks of ShadowStatFs.BLOCK_SIZE; even 300 GiB is about 78.6 million blocks,
                // which fits in an Int.
                val blocks = (bytes / ShadowStatFs.BLOCK_SIZE).toInt()
                ShadowStatFs.registerStats(storage, blocks, blocks, blocks)
                // A new StatFs is needed to pick up the stats just registered.
                PhoneCoolerFriend.stat = StatFs(storage.path)
                assertEquals(label, PhoneCoolerFriend.getTotalDirectorySize(0))
            }
            // Mode 1 adds the unit: "512 GB".
            assertEquals("512 GB", PhoneCoolerFriend.getTotalDirectorySize(1))
        } finally {
            PhoneCoolerFriend.stat = kept
        }
    }

    @Test
    fun convertToHumanReadRoundsRamUpToACapacity() {
        // RAM rounds up to a capacity: 3840 MiB gives 4 GB and 11.5 GiB gives 16 GB, while 40 GiB
        // is beyond every bucket and gives "0 0".
        val cases = mapOf(2 * gib to "2 GB", 3840L shl 20 to "4 GB", 23 * gib / 2 to "16 GB", 40 * gib to "0 0")
        for ((bytes, label) in cases) assertEquals(label, PhoneCoolerFriend.convertToHumanRead(bytes, 1))
        assertEquals("4", PhoneCoolerFriend.convertToHumanRead(3840L shl 20, 0))
    }

    @Test
    fun usedRamPerIsTheUsedShareOfTotalMemory() {
        val app = RuntimeEnvironment.getApplication()
        // 1024 MiB free out of 4096 MiB.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 1024L shl 20; totalMem = 4096L shl 20 })
        // (4096 − 1024) / 4096 = 75 %, returned as a string.
        assertEquals("75", PhoneCoolerFriend.usedRamPer(app))
    }

    @Test
    fun setProgressValueGivesOverlapsToTheEarlierRange() {
        // Where two count ranges overlap, the earlier range's progress value is the one expected.
        val cases = mapOf(2 to 10, 4 to 24, 6 to 36, 8 to 49, 9 to 57, 11 to 62, 15 to 70, 17 to 76, 18 to 82)
        for ((count, progress) in cases) assertEquals("count $count", progress, ToolsBatteryFriends.setProgressValue(count))
    }

    @Test
    fun storageShareOfTheNominalSizeKeepsItsFractions() {
        // The nominal device size is "100" GB.
        AppCoolerConstants.deviceTotalSize = "100"
        // 95.37 GiB in all, 1001 blocks (4,100,096 bytes) available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 25_000_000, 1001, 1001)
        // Mode 1 gives the used amount as whole units (95); mode 2 gives the 4,100,096 available
        // bytes exactly.
        assertEquals(95L, PhoneCoolerFriend.getTotalUsedStorageSize(1))
        assertEquals(4_100_096L, PhoneCoolerFriend.getTotalUsedStorageSize(2))
    }

    @Test
    fun setProgressValuePercentScalesByUsedStorage() {
        // 1000 blocks of which none available: 4,096,000 bytes used, so 40,960 bytes is 1 %.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 0, 0)
        // Used-storage percent mapped to a bar value; the bar follows a different curve below 50 %
        // and jumps from 80 to 95 past 80 %.
        val cases = mapOf(0 to 2, 1 to 5, 2 to 9, 3 to 12, 4 to 15, 8 to 18, 11 to 22, 15 to 25, 20 to 28, 30 to 35,
            40 to 42, 50 to 50, 60 to 61, 70 to 70, 80 to 80, 81 to 95)
        for ((percent, bar) in cases) {
            // Each case passes percent × 40,960 used bytes, e.g. 50 % is 2,048,000 bytes.
            assertEquals("$percent %", bar, ToolsBatteryFriends.setProgressValuePercent(percent * 40_960L))
        }
    }

    @Test
    fun batteryPlugHealthAndStatusStrings() {
        // Wireless charging maps to "No", and a cold battery is not named, so it gives "Unknown".
        val plug = mapOf(BATTERY_PLUGGED_AC to "AC", BATTERY_PLUGGED_USB to "USB", BATTERY_PLUGGED_WIRELESS to "No")
        val health = mapOf(BATTERY_HEALTH_DEAD to "Dead", BATTERY_HEALTH_GOOD to "Good", BATTERY_HEALTH_OVERHEAT to "Over Heat",
            BATTERY_HEALTH_OVER_VOLTAGE to "Over Voltage", BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Failure",
            BATTERY_HEALTH_COLD to "Unknown")
        val status = mapOf(BATTERY_STATUS_CHARGING to "Charging", BATTERY_STATUS_DISCHARGING to "Discharging",
            BATTERY_STATUS_FULL to "Full", BATTERY_STATUS_NOT_CHARGING to "Not Charging", BATTERY_STATUS_UNKNOWN to "Unknown")
        plug.forEach { (v, s) -> assertEquals(s, ToolsBatteryFriends.getPlugTypeString(v)) }
        health.forEach { (v, s) -> assertEquals(s, ToolsBatteryFriends.getHealthString(v)) }
        status.forEach { (v, s) -> assertEquals(s, ToolsBatteryFriends.getStatusString(v)) }
    }

    @Test
    fun humanReadableMillisDropsSubSecondsAndSplitsUnits() {
        // 59,999 ms drops its 999 ms and shows "59s"; 3,725,000 ms is 1 h, 2 min and 5 s.
        val cases = mapOf(59_999L to "59s", 60_000L to "1m 0s", 3_725_000L to "1h 2m 5s")
        for ((ms, text) in cases) assertEquals(text, ToolsBatteryFriends.humanReadableMillis(ms))
    }

    @Test
    fun removeDuplicatesKeepsTheFirstOfEachPackageIgnoringCase() {
        fun app(name: String, pkg: String) = AppBoosterModel(name, pkg, false, 0, 0, "1")
        // "com.A" and "com.a" match when case is ignored, and "com.b" appears twice.
        val list = arrayListOf(app("A", "com.A"), app("B", "com.b"), app("a", "com.a"), app("B2", "com.b"))
        // The first entry for each package wins, so "a" and "B2" are dropped.
        assertEquals(listOf("A", "B"), UtiltTest.removeDuplicates(list).map { it.appName })
        // The input list keeps all four entries; the result is a separate list.
        assertEquals(4, list.size)
    }

    @Test
    fun mediaAndDocumentTotalsSumTheSizesTheStoreReportsOncePerScan() {
        // Queries the code makes for the media store authority go to MediaStoreRows.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val model = DeviceFilesViewModel()
        // All three image rows are returned, including the one whose size is null.
        assertEquals(3, model.fetchDeviceAllImage(resolver).value!!.size)
        model.fetchDeviceVideoFiles(resolver)
        model.getAudio(resolver)
        // Images 2048 + 512 = 2560 (the null size adds nothing); video 7000; audio 300.
        assertEquals(listOf(2560L, 7000L, 300L), AppCoolerConstants.run { listOf(totalImageSize, totalVideoSize, totalAudioSize) })
        // Running the document scan twice must give the same list and total, so the total is reset
        // on each scan and does not accumulate.
        repeat(2) {
            assertEquals(listOf("/d/a.pdf", "/d/b.doc", "/d/c.docx", "/d/d.xls", "/d/e.xlsx", "/d/f.pptx", "/d/g.ppt",
                "/d/h.txt"), model.getPdfList(resolver).value)
            // One row per document type, sized 8 down to 1, for a total of 36.
            assertEquals(8 + 7 + 6 + 5 + 4 + 3 + 2 + 1L, AppCoolerConstants.totalDocumentsSize)
        }
    }

    @Test
    fun batterySaverTimesFollowTheLevelAndMode() {
        val app = RuntimeEnvironment.getApplication()
        val saver = Robolectric.buildActivity(CtBatterySaverActivity::class.java).setup().get()
        fun times(level: Int, mode: String): String {
            // A sticky broadcast with level out of scale 100; the activity reads it once the
            // looper runs.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", true).putExtra("level", level)
                .putExtra("scale", 100))
            ShadowLooper.idleMainLooper()
            // The switch is on for mode "1" and off for mode "0".
            saver.findViewById<SwitchCompat>(R.id.sendSwitch).isChecked = mode == "1"
            // Shown as "normal hours, normal minutes, saver hours, saver minutes".
            return listOf(R.id.hourn, R.id.minutes, R.id.hourmain, R.id.minutesmain)
                .joinToString(" ") { saver.findViewById<TextView>(it).text.toString() }
        }
        // level to "normal h m, saver h m"; even rows in mode 0, odd rows in mode 1
        val table = listOf(5 to "0 45 0 15", 6 to "1 00 3 5", 15 to "1 15 0 45", 16 to "2 0 4 45", 35 to "2 50 2 20",
            50 to "6 0 9 20", 65 to "8 10 7 30", 75 to "9 50 14 25", 85 to "14 45 14 15", 100 to "21 15 30 0")
        // Rows alternate the mode by index, so each level is checked in one mode only.
        table.forEachIndexed { i, (level, shown) -> assertEquals("level $level", shown, times(level, "${i % 2}")) }
    }

    /** Media store rows: images, videos and audio by content URI, documents by the MIME type asked for. */
    class MediaStoreRows : ContentProvider() {
        /**
         * The order sets each document's name letter and size: index 0, pdf, gives "/d/a.pdf" with
         * size 8.
         */
        private val docTypes = listOf("pdf", "doc", "docx", "xls", "xlsx", "pptx", "ppt", "txt")

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?,
                           sortOrder: String?): Cursor {
            // Only the path and size columns, which are all the scans read.
            val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE))
            when (uri) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI ->
                    listOf("2048", null, "512").forEachIndexed { i, size -> cursor.addRow(arrayOf("/p/$i.jpg", size)) }
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> cursor.addRow(arrayOf("/v/0.mp4", "7000"))
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI -> cursor.addRow(arrayOf("/a/0.mp3", "300"))
                else -> {
                    // Document queries pass a MIME type as their first selection argument; it is
                    // turned back into an extension by the MIME map.
                    val order = docTypes.indexOfFirst { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) == args!![0] }
                    cursor.addRow(arrayOf("/d/${'a' + order}.${docTypes[order]}", "${8 - order}"))
                }
            }
            return cursor
        }

        /**
         * Only query answers; creating the provider succeeds, and writes change nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
