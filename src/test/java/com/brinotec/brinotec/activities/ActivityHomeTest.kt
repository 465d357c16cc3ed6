package com.brinotec.brinotec.activities

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.adapters.TourRecyclerViewAdapter
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.started
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.api.v4.usecases.CreateDemoTourUseCase
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import com.brinotec.brinotec.dialogs.DialogAddTourFragment
import com.brinotec.nodes.flyup.NodesIllustrationFlyup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home lists the user's tours, creates one, opens one and offers its options. */
@RunWith(RobolectricTestRunner::class)
class ActivityHomeTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
        private val tourUrl get() = backend.baseUrl() + "/p/rue-haute-12"
    }

    /**
     * A demo user of the backend logs in (and gets the demo tour), and owns one more local tour,
     * published with one pano.
     */
    private fun homeOf(email: String, expiredDemo: Boolean = false): ActivityHome {
        backend.addUser(email, "secret-42").also { if (expiredDemo) it.demoEndsAtMillis = 0L }
        logIn(email, "secret-42")
        db.tourDao.insertTour(TourEntity(ownerEmail = email, title = "rue-haute-12-1", name = "Rue Haute 12", publicAccessUrl = tourUrl))
        db.panoDao.insertPano(PanoEntity(title = "pano-1", tourTitle = "rue-haute-12-1", processStatus = ProcessStatus.RENDERED))
        db.tourDao.insertTour(TourEntity(ownerEmail = "someone@example.com", title = "other-1", name = "Not mine"))
        val home = launch(ActivityHome::class.java, homeIntent())
        idleUntil { tourNames(home).size == 2 }
        return home
    }

    private fun tourList(home: ActivityHome) = home.requireViewById<RecyclerView>(R.id.recycler_view_tours)

    private fun tourAdapter(home: ActivityHome) =
        (tourList(home).adapter as ConcatAdapter).adapters.filterIsInstance<TourRecyclerViewAdapter>().single()

    /** The tours in Home's list, by name. */
    private fun tourNames(home: ActivityHome) = tourAdapter(home).currentList.map { it.tour.name }

    /** The list's row of the tour, scrolled to (the sync card and recent media come before the tours). */
    private fun row(home: ActivityHome, name: String): View {
        val list = tourList(home)
        var row: View? = null
        assertTrue(idleUntil {
            val before = (list.adapter as ConcatAdapter).adapters.takeWhile { it !is TourRecyclerViewAdapter }.sumOf { it.itemCount }
            val position = before + tourNames(home).indexOf(name)
            list.scrollToPosition(position)
            row = list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { name in it.texts() }
            row != null
        })
        return row!!
    }

    @Test
    fun homeListsTheLoggedInUsersTours() {
        val home = homeOf("lea@example.com")
        assertEquals(setOf(CreateDemoTourUseCase.DEMO_TOUR_NAME, "Rue Haute 12"), tourNames(home).toSet())
    }

    @Test
    fun anArchivedTourShowsItsLockAndNoTransferLabel() {
        val home = homeOf("ines@example.com")
        db.tourDao.insertTour(TourEntity(ownerEmail = "ines@example.com", title = "old-1", name = "Old Mill", status = TourEntity.Status.ARCHIVED))
        val row = row(home, "Old Mill")
        assertTrue(row.requireViewById<View>(R.id.icon_lock).isShown)
        assertTrue(!row.requireViewById<View>(R.id.transferred_owner_container).isShown)
    }

    @Test
    fun aTourAddedFromHomeIsSavedAndOpened() {
        val home = homeOf("marc@example.com")
        home.requireViewById<View>(R.id.button_add_tour).performClick()
        val dialog = (home.supportFragmentManager.findFragmentByTag("DialogAddTourFragment") as DialogAddTourFragment).requireDialog()
        dialog.requireViewById<EditText>(R.id.input_tour_title).setText("Villa Rosa")
        dialog.requireViewById<View>(R.id.button_save).performClick()

        val opened = home.started(ActivityTourContent::class.java)
        val tourId = IntentCompat.getParcelableExtra(opened, ActivityTourContent.EXTRA_TOUR_ID, TourId::class.java)!!
        val tour = db.tourDao.getTour(tourId.value)!!
        assertEquals("Villa Rosa" to "marc@example.com", tour.name to tour.ownerEmail)
    }

    @Test
    fun anExpiredDemoCannotAddATour() {
        val home = homeOf("old-trial@example.com", expiredDemo = true)
        home.requireViewById<View>(R.id.button_add_tour).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("DialogAddTourFragment"))
        assertTrue(ShadowDialog.getLatestDialog() is NodesIllustrationFlyup)
    }

    @Test
    fun aTourOpensOnItsContentScreen() {
        val home = homeOf("nina@example.com")
        row(home, "Rue Haute 12").requireViewById<View>(R.id.preview_card).performClick()

        val content = launch(ActivityTourContent::class.java, home.started(ActivityTourContent::class.java))
        assertTrue(idleUntil { "Rue Haute 12" in content.window.decorView.texts() })
    }

    @Test
    fun aTourWithPanosPlaysInTheWebViewerFromItsOptions() {
        val home = homeOf("pia@example.com")
        row(home, "Rue Haute 12").requireViewById<View>(R.id.dropdown_menu).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.play_tour).performClick()

        val viewer = launch(ActivityWebPanoPreview::class.java, home.started(ActivityWebPanoPreview::class.java))
        assertEquals(tourUrl, shadowOf(viewer.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aTourIsDeletedFromItsOptions() {
        val home = homeOf("omar@example.com")
        row(home, "Rue Haute 12").requireViewById<View>(R.id.dropdown_menu).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.delete_button).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.action_button).performClick()

        assertTrue(idleUntil { db.tourDao.getTour("rue-haute-12-1") == null })
        assertTrue(idleUntil { tourNames(home) == listOf(CreateDemoTourUseCase.DEMO_TOUR_NAME) })
    }
}
