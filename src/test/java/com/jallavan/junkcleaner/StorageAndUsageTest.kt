/*
 * Robolectric tests of CtDeviceStorageActivity, the storage summary screen. device() fixes the
 * nominal size, an external dir, the usage-stats permission and a data partition of 64 GiB with
 * 512 MiB free. Media is a content provider that stands in for the media store, and installApp
 * adds a user app with a 2048-byte APK. One test expects the used percent and the count of each
 * category once the screen has loaded. The other expects the all-files-access prompt to be shown
 * only once.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jallavan.junkcleaner.activityPack.CtDeviceStorageActivity
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StorageAndUsageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The media store: rows (kind, path) where kind is the media table or the file's MIME type. */
    class Media : ContentProvider() {
        // Four media rows found by table name, plus a pdf and a zip found by MIME type.
        private val rows = listOf("images" to "/sdcard/a.jpg", "images" to "/sdcard/b.jpg", "video" to "/sdcard/c.mp4",
            "audio" to "/sdcard/d.mp3", "application/pdf" to "/sdcard/e.pdf", "application/zip" to "/sdcard/f.zip")

        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor {
            val kind = args?.get(0) ?: uri.pathSegments[1]
            return MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE)).apply {
                // Every file reports 1 MiB.
                rows.filter { it.first == kind }.forEach { addRow(arrayOf(it.second, "1048576")) }
            }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<String>?) = 0
    }

    @Before
    fun device() {
        // Nominal size "64", against which the used share is shown.
        AppCoolerConstants.deviceTotalSize = "64"
        // Adds an external storage dir named sdcard.
        ShadowEnvironment.addExternalDir("sdcard")
        // Granted for every test; only all-files access differs between them.
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        // 64 GiB data partition (4096-byte blocks) with 512 MiB free: less than a gigabyte, still a share of 64 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_777_216, 131_072, 131_072)
    }

    @Test
    fun deviceStorageShowsUsedPercentAndEachCategoryCount() {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
        // A second user app next to the app under test.
        installApp("com.example.notes", "Notes")
        val storage = Robolectric.buildActivity(CtDeviceStorageActivity::class.java).setup().get()
        // Runs 3 s of main-looper time so the loading work can report to the views.
        idle(3000)
        // 512 MiB free out of 64 GiB leaves 63.5 / 64 = 99.22 % used, shown with one decimal.
        assertEquals("99.2%", storage.text(R.id.totalSpaceUsed))
        assertEquals(View.VISIBLE, storage.findViewById<View>(R.id.idTotalUsed).visibility)
        // Counts for pictures, videos, documents, audio, others and APKs; the two APKs are the two
        // user apps.
        assertEquals(listOf("2", "1", "1", "1", "1", "2"), listOf(R.id.totalFilesPicture, R.id.totalFilesTx,
            R.id.totalFilesDocument, R.id.totalFilesAudio, R.id.totalFilesOthers, R.id.totalFilesApk).map { storage.text(it) })
        // Two images of 1 MiB each.
        assertEquals("2 MB", storage.text(R.id.sizeFilesPicture))
        // Both user apps' APK sizes: this app's and the 2048-byte Notes.
        assertEquals(File(app.applicationInfo.sourceDir).length() + 2048, AppCoolerConstants.totalAppsSize)
    }

    @Test
    fun deviceStorageWithoutAllFilesAccessAsksForItOnce() {
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED)
        val screen = Robolectric.buildActivity(CtDeviceStorageActivity::class.java).setup()
        val storage = screen.get()
        // Without all-files access, a dialog shows as soon as the screen is set up.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // OK opens the system all-files-access settings for this package.
        dialog.findViewById<View>(R.id.okButton).performClick()
        val ask = shadowOf(storage).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.action)
        assertEquals("package:" + app.packageName, ask.dataString)

        // Back from the settings screen without granting: no new prompt.
        screen.pause().stop().restart().start().resume()
        // Still the same dialog, so no second prompt was made.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertNull(shadowOf(storage).nextStartedActivity)
    }

    /**
     * Sets the app op for this process's uid and package, as the screen checks it.
     */
    private fun appOp(op: String, mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, mode)

    /**
     * The APK is a temp file of 2048 zero bytes, so its size is known for the apps total.
     */
    private fun installApp(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label
            sourceDir = File.createTempFile(pkg, ".apk").apply { writeBytes(ByteArray(2048)) }.path }
    })

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
