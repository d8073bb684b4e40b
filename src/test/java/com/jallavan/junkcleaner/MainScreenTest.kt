/*
 * Robolectric tests of MainActivity's navigation. The bottom bar items and back presses drive a
 * NavController found on fragmentContainerView. The checks read the current destination and the
 * visibility of the toolbar and the bar. Launching through StartApp checks that the splash hands
 * over to a main screen whose tiles and bar labels are visible.
 */
package com.jallavan.junkcleaner

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.activityPack.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun startGoesFromSplashToMainScreenWithTilesAndBar() {
        // Runs the splash until it starts the next activity, and returns that activity's
        // controller.
        val main = StartApp.launch()
        assertTrue(main.get() is MainActivity)
        val texts = StartApp.visibleTexts(main.get().window.decorView)
        // The label is passed as the assertion message, so a failure names the missing text.
        for (text in listOf("Phone Booster", "App Booster", "Battery Saver", "Phone Cooler", "Home", "Tools", "Menu")) {
            assertTrue(text, text in texts)
        }
    }

    @Test
    fun toolsAndMenuListEachEntryOnceWhenTheirViewIsMadeAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.fragmentContainerView)
        // Looks up the recycler each time, because going back builds a new view with a new
        // adapter.
        fun entries() = activity.findViewById<RecyclerView>(R.id.gridRecycler).adapter!!.itemCount
        // Tools, then Menu, then Tools leaves home, Tools, Menu and Tools on the back stack, so
        // two pops show Menu and then Tools again.
        for (tab in listOf(R.id.toolCleanerFragment, R.id.menuCleanerFragment, R.id.toolCleanerFragment)) {
            nav.navigate(tab)
            ShadowLooper.idleMainLooper()
        }
        // Going back shows the kept Menu and Tools fragments with new views.
        for (step in 1..2) {
            nav.popBackStack()
            ShadowLooper.idleMainLooper()
            // Each list still has 5 entries after its view is rebuilt, so entries are not added a
            // second time.
            assertEquals(5, entries())
        }
    }

    @Test
    fun bottomBarSwitchesTabsAndBackReturnsHomeThenAsksToExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.fragmentContainerView)
        val bar = activity.findViewById<View>(R.id.bottom_navContainer)
        val toolbar = activity.findViewById<View>(R.id.mainToolBar)

        // The itemHowToUse bar item leads to the Tools destination, and the toolbar shows there.
        activity.findViewById<View>(R.id.itemHowToUse).performClick()
        assertEquals(R.id.toolCleanerFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, toolbar.visibility)
        // The itemListDownloaded item leads to Menu, where the toolbar hides but the bar stays.
        activity.findViewById<View>(R.id.itemListDownloaded).performClick()
        assertEquals(R.id.menuCleanerFragment, nav.currentDestination!!.id)
        assertEquals(View.GONE, toolbar.visibility)
        assertEquals(View.VISIBLE, bar.visibility)

        // Back from Menu goes straight to home, not back to the Tools tab opened before it.
        activity.onBackPressed()
        assertEquals(R.id.homeCleanerFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, toolbar.visibility)

        // Back on home opens the exit dialog instead of finishing.
        activity.onBackPressed()
        val exitDialog = ShadowDialog.getLatestDialog()
        assertTrue(exitDialog.isShowing)
        assertTrue(!activity.isFinishing)
        // Only the dialog's yes finishes the activity.
        exitDialog.findViewById<View>(R.id.yesTx).performClick()
        assertTrue(activity.isFinishing)
    }
}
