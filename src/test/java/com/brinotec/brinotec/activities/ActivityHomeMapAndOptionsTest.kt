package com.brinotec.brinotec.activities

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.adapters.TourRecyclerViewAdapter
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.design.NodalToolbar
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's tour map (not offered without Play services) and the tour options' share and select. */
@RunWith(RobolectricTestRunner::class)
class ActivityHomeMapAndOptionsTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val tourUrl get() = standIns.backend.baseUrl() + "/p/place-du-jeu"
    }

    /** Home of a logged-in user who owns one located, published tour with a purchased pano. */
    private fun homeOf(email: String): ActivityHome {
        standIns.backend.addUser(email, "secret-42")
        logIn(email, "secret-42")
        db.tourDao.insertTour(TourEntity(ownerEmail = email, title = "place-1", name = "Place du Jeu",
            latitude = 50.84, longitude = 4.35, publicAccessUrl = tourUrl))
        db.panoDao.insertPano(PanoEntity(title = "pano-1", tourTitle = "place-1", processStatus = ProcessStatus.RENDERED, isPurchased = true))
        val home = launch(ActivityHome::class.java, homeIntent())
        assertTrue(idleUntil { position(home) >= 0 })
        return home
    }

    /** The tour's position in Home's list (after the sync card and recent media), or -1. */
    private fun position(home: ActivityHome): Int {
        val adapters = (home.requireViewById<RecyclerView>(R.id.recycler_view_tours).adapter as ConcatAdapter).adapters
        val index = adapters.filterIsInstance<TourRecyclerViewAdapter>().single().currentList.indexOfFirst { it.tour.name == "Place du Jeu" }
        return if (index < 0) -1 else adapters.takeWhile { it !is TourRecyclerViewAdapter }.sumOf { it.itemCount } + index
    }

    /** The tour's row, scrolled to. */
    private fun row(home: ActivityHome): View? {
        val list = home.requireViewById<RecyclerView>(R.id.recycler_view_tours)
        val position = position(home).takeIf { it >= 0 } ?: return null
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { "Place du Jeu" in it.texts() }
    }

    /** Opens the tour's options from its row, as a tap on the row's menu does. */
    private fun options(home: ActivityHome): ShadowDialog {
        assertTrue(idleUntil { row(home) != null })
        row(home)!!.requireViewById<View>(R.id.dropdown_menu).performClick()
        return shadowOf(ShadowDialog.getLatestDialog())
    }

    /** The text the app handed to the share chooser it started last. */
    private fun sharedText(home: ActivityHome): String? {
        var chooser: Intent? = null
        assertTrue(idleUntil {
            chooser = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        })
        val send = IntentCompat.getParcelableExtra(chooser!!, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun withoutPlayServicesHomeListsALocatedTourButOffersNoMap() {
        val home = homeOf("mia@example.com")
        assertNull(home.supportFragmentManager.findFragmentById(R.id.map))

        // A pull-down past the threshold on the list at its top would slide it away to the map.
        val list = home.requireViewById<RecyclerView>(R.id.recycler_view_tours)
        val down = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_MOVE to 900f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 200f, y, 0))
        }
        assertEquals(0f, home.requireViewById<View>(R.id.coordinator_layout).translationY)
    }

    @Test
    fun aTourIsSharedFromItsOptionsOrSelectedAndSharedFromTheToolbar() {
        val home = homeOf("jon@example.com")
        options(home).clickOn(R.id.share_button)
        assertEquals(tourUrl, sharedText(home))

        options(home).clickOn(R.id.selection_button)
        val toolbar = home.requireViewById<NodalToolbar>(R.id.nodal_toolbar)
        assertTrue(idleUntil { toolbar.currentToolbarMode == NodalToolbar.ToolbarMode.TOOLBAR_MODE_SELECTION })
        assertTrue("1 item selected" in toolbar.texts())
        home.requireViewById<View>(R.id.action_share).performClick()
        assertEquals(tourUrl, sharedText(home))
        assertTrue(idleUntil { toolbar.currentToolbarMode == NodalToolbar.ToolbarMode.TOOLBAR_MODE_HOME })
    }
}
