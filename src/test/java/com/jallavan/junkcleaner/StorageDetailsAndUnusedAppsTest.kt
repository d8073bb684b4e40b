/*
 * Robolectric tests for two screens. The first is the storage details list, where a row's delete
 * button opens a dialog: cancel keeps the file and confirm deletes it. The second is the app list,
 * which by default leaves out apps with recent usage, gives the same rows after a pause and
 * resume, filters by search text and starts an uninstall for a confirmed row. Before each test,
 * installAppsWithUsageAccess seeds packages and usage access. awaitList waits out the list's
 * background build, answerRow answers a row's dialog, and rows reads the titles of the attached
 * rows.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.CtDeviceStorageDetailsActivity
import com.jallavan.junkcleaner.activityPack.CtUnUsedAppListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageDetailsAndUnusedAppsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installAppsWithUsageAccess() {
        // These labels are what the rows show; only com.gamma.chat later gets a usage event, so it
        // is the one app the default list must leave out.
        for ((pkg, label) in listOf("com.alpha.notes" to "Alpha Notes", "com.beta.camera" to "Beta Camera", "com.gamma.chat" to "Gamma Chat")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // This op, uid and package are exactly what Monitor.hasUsagePermission checks, so it
        // returns true.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @Test
    fun storageDetailsDeletesConfirmedFileFromDiskListAndCountButKeepsItOnCancel() {
        // One-byte files on disk, so exists() shows whether a confirmed delete reached the file.
        val files = listOf("a.mp3", "b.mp3", "c.mp3").map { File(Environment.getExternalStorageDirectory(), it).apply { writeText("x") } }
        // Rows are passed as full paths but shown as bare file names; "fileItemClick" is passed as
        // 1 as it stands.
        val intent = Intent(app, CtDeviceStorageDetailsActivity::class.java)
            .putStringArrayListExtra("fileItemListName", ArrayList(files.map { it.path }))
            .putExtra("fileItemClick", 1)
        val screen = Robolectric.buildActivity(CtDeviceStorageDetailsActivity::class.java, intent).setup().get()
        val count = screen.findViewById<TextView>(R.id.listFileSize)

        answerRow(screen, R.id.fileRecyclerView, R.id.deleteBtn, 0, R.id.cancelTx)
        assertTrue(files[0].exists())
        assertEquals(listOf("a.mp3", "b.mp3", "c.mp3"), rows(screen, R.id.fileRecyclerView))

        // Confirming must update disk, list and count together; a file deleted but still listed
        // fails the row assertion.
        answerRow(screen, R.id.fileRecyclerView, R.id.deleteBtn, 0, R.id.deleteTx)
        assertFalse(files[0].exists())
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("b.mp3", "c.mp3"), rows(screen, R.id.fileRecyclerView))
        assertEquals("2", count.text.toString())

        // After the first delete the rows are b.mp3 and c.mp3, so row 1 is c.mp3 and files[2] is
        // checked: the dialog must act on the row's current item.
        answerRow(screen, R.id.fileRecyclerView, R.id.deleteBtn, 1, R.id.deleteTx)
        assertFalse(files[2].exists())
        assertEquals(listOf("b.mp3"), rows(screen, R.id.fileRecyclerView))
        assertEquals("1", count.text.toString())
    }

    @Test
    fun unusedAppsLeavesOutUsedAppsKeepsRowsOnResumeSearchesAndUninstallsTheTappedApp() {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // A foreground event with no background event after it counts as still open, so Monitor
        // gives com.gamma.chat about 1000 ms of use and a count of 1.
        shadowOf(usage).addEvent("com.gamma.chat", System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        val controller = Robolectric.buildActivity(CtUnUsedAppListActivity::class.java).setup()
        val screen = awaitList(controller, null)
        val shown = rows(screen, R.id.allRunningAppsRecycler)
        // containsAll allows other installed packages; only these two must appear and Gamma Chat
        // must not.
        assertTrue(shown.containsAll(listOf("Alpha Notes", "Beta Camera")) && "Gamma Chat" !in shown)

        // awaitList waits, for up to about two seconds, for an adapter other than the current one;
        // the rows must then match, not repeat.
        controller.pause().resume()
        awaitList(controller, screen.findViewById<RecyclerView>(R.id.allRunningAppsRecycler).adapter)
        assertEquals(shown, rows(screen, R.id.allRunningAppsRecycler))

        // Matching ignores case: "CAM" finds Beta Camera.
        screen.findViewById<EditText>(R.id.etSearchText).setText("CAM")
        assertEquals(listOf("Beta Camera"), rows(screen, R.id.allRunningAppsRecycler))
        // In the filtered list row 0 is Beta Camera, so the uninstall must target com.beta.camera,
        // not the first app of the full list.
        answerRow(screen, R.id.allRunningAppsRecycler, R.id.btnUninstall, 0, R.id.deleteTx)
        val uninstall = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.beta.camera", uninstall.dataString)
    }

    @Test
    fun allAppsModeListsUsedAppsTooAndSearchNarrowsIt() {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent("com.gamma.chat", System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        // With fromUnUsedIntent false, apps with usage events are listed too.
        val intent = Intent(app, CtUnUsedAppListActivity::class.java).putExtra("fromUnUsedIntent", false)
        val screen = awaitList(Robolectric.buildActivity(CtUnUsedAppListActivity::class.java, intent).setup(), null)
        assertTrue(rows(screen, R.id.allRunningAppsRecycler).containsAll(listOf("Alpha Notes", "Beta Camera", "Gamma Chat")))

        screen.findViewById<EditText>(R.id.etSearchText).setText("chat")
        assertEquals(listOf("Gamma Chat"), rows(screen, R.id.allRunningAppsRecycler))
    }

    /** The list is built on a background thread; idles the main looper until a new adapter is set. */
    private fun awaitList(controller: ActivityController<CtUnUsedAppListActivity>, old: RecyclerView.Adapter<*>?): Activity {
        val list = controller.get().findViewById<RecyclerView>(R.id.allRunningAppsRecycler)
        // At most 200 rounds with 10 ms sleeps, about two seconds; after that the assertions judge
        // whatever is shown.
        for (step in 1..200) {
            ShadowLooper.idleMainLooper()
            // Identity, not equality: any newly set adapter ends the wait.
            if (list.adapter != null && list.adapter !== old) break
            Thread.sleep(10)
        }
        // One more idle so work posted along with the new adapter also runs before rows are read.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** Taps a row's button, then the given button of the dialog it opens. */
    private fun answerRow(activity: Activity, listId: Int, buttonId: Int, row: Int, answerId: Int) {
        // getChildAt counts attached row views, so row matches the list position only while the
        // list is scrolled to the top.
        activity.findViewById<RecyclerView>(listId).getChildAt(row).findViewById<View>(buttonId).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(answerId).performClick()
    }

    private fun rows(activity: Activity, listId: Int): List<String> {
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(listId)
        // Only attached children are read, so a list longer than the screen yields just its
        // visible rows.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleItem).text.toString() }
    }
}
