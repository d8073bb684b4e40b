/*
 * Robolectric tests of the settings screen, the white-list folder screen and the list storage in
 * PreferenceManagerClass. Settings toggles are clicked, the activity is finished, and a new
 * instance must show the saved states. White-list folders are picked by answering the
 * ACTION_OPEN_DOCUMENT_TREE request with a tree URI, and each change must show in the recycler
 * rows and in the "whiteList" preference. The activity caches the list in a static field, which is
 * replaced with an empty list before each test.
 */
package com.jallavan.junkcleaner

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.CtWhiteListFolderActivity
import com.jallavan.junkcleaner.activityPack.SettingCleanerActivity
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsAndWhiteListTest {

    /**
     * Shares the test application's preferences with the screens, so values written here are what
     * they load.
     */
    private val prefs = PreferenceManagerClass(RuntimeEnvironment.getApplication())

    @Before
    fun resetCachedWhiteList() {
        // Sets the static whiteList field by reflection to a new empty list, so a list cached by
        // an earlier test is not shown.
        CtWhiteListFolderActivity::class.java.getDeclaredField("whiteList")
            .apply { isAccessible = true }.set(null, ArrayList<String>())
    }

    @Test
    fun settingsSavesSixTogglesAndRestoresThemOnReopen() {
        val boxes = listOf(R.id.deleteEmptyCheckBtn, R.id.deleteCorpseCheckBtn, R.id.apkCheckBtn,
            R.id.aggressiveCheckBtn, R.id.genericCheckBtn, R.id.oneClickBtn)
        val first = Robolectric.buildActivity(SettingCleanerActivity::class.java).setup().get()
        // One click flips every box from its starting state.
        boxes.forEach { first.findViewById<CheckBox>(it).performClick() }
        // A second click on boxes 0, 2 and 4 flips them back, so only the odd-indexed boxes stay
        // changed.
        boxes.filterIndexed { i, _ -> i % 2 == 0 }.forEach { first.findViewById<CheckBox>(it).performClick() }
        // Finished before the second instance is built, which must load the states from storage.
        first.finish()

        val reopened = Robolectric.buildActivity(SettingCleanerActivity::class.java).setup().get()
        // Even boxes unchecked and odd ones checked, so every box starts unchecked.
        assertEquals(listOf(false, true, false, true, false, true), boxes.map { reopened.findViewById<CheckBox>(it).isChecked })
    }

    @Test
    fun whiteListShowsSavedFoldersAddsPickedOnceAndRemovesConfirmedRow() {
        val empty = Robolectric.buildActivity(CtWhiteListFolderActivity::class.java).setup().get()
        // With no saved folders the empty-list message is shown.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.timeNotFoundTx).visibility)
        empty.finish()

        prefs.putStringArrayList("whiteList", arrayListOf("Download", "DCIM"))
        val screen = Robolectric.buildActivity(CtWhiteListFolderActivity::class.java).setup().get()
        assertEquals(listOf("Download", "DCIM"), rows(screen))
        // With rows present the message is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.timeNotFoundTx).visibility)

        // The tree document "primary:Music" must appear as the row "Music".
        pickFolder(screen, "primary:Music")
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Download", "DCIM", "Music"), rows(screen))
        // Each add is written to preferences at once.
        assertEquals(listOf("Download", "DCIM", "Music"), prefs.getStringList("whiteList"))
        pickFolder(screen, "primary:Music")
        // Picking the same folder again only shows a toast; the rows stay the same.
        assertEquals("Already Added", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Download", "DCIM", "Music"), rows(screen))

        // Tapping a row opens a confirm dialog that names the folder.
        screen.findViewById<RecyclerView>(R.id.whiteListRecycler).getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Download", dialog.findViewById<TextView>(R.id.descriptionTx).text.toString())
        // Delete removes the row and the saved entry.
        dialog.findViewById<View>(R.id.deleteTx).performClick()
        assertEquals(listOf("DCIM", "Music"), rows(screen))
        assertEquals(listOf("DCIM", "Music"), prefs.getStringList("whiteList"))
    }

    @Test
    fun preferenceListIsEmptyWhenUnsetAndKeepsEntriesWithCommasAndBrackets() {
        // A key never written gives an empty list, not null.
        assertEquals(emptyList<String>(), prefs.getStringList("never"))
        // Entries with commas and brackets must come back unchanged, read through a new
        // PreferenceManagerClass instance.
        val stored = arrayListOf("Music, old", "[", "Photos [2]", "]")
        prefs.putStringArrayList("list", stored)
        assertEquals(stored, PreferenceManagerClass(RuntimeEnvironment.getApplication()).getStringList("list"))
    }

    /** Taps Add and answers the folder picker it starts with the given tree document. */
    private fun pickFolder(activity: Activity, documentId: String) {
        activity.findViewById<View>(R.id.addWhiteListBtn).performClick()
        // Add must start the system folder picker for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", documentId)
        // Feeds the tree URI back as an OK result for the same request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
    }

    private fun rows(activity: Activity): List<String> {
        // Lets the recycler bind and lay out its rows before the children are read.
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.whiteListRecycler)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleItem).text.toString() }
    }
}
