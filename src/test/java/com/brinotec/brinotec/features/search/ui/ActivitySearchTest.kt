package com.brinotec.brinotec.features.search.ui

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.features.search.R
import com.brinotec.nodes.flyup.NodesAlertFlyup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Search finds a tour the account has on the backend (GET /tours/search) and, once the
 * user confirms, TourDownloadManager stores it on the device. Home starts this screen only under
 * ANDROID_PROPERTY_PULL_SEARCH; the account has that flag, but it is debug-only and UserPreferences
 * never enables debug-only flags, so the screen is started here with the intent Home would use.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySearchTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun aTourFoundOnTheBackendIsDownloaded() {
        // A demo account still in its trial: FragmentSearch's demo check lets a result be opened.
        backend.addUser("agent@example.com", "secret-42").featureFlags.add("android_property_pull_search")
        logIn("agent@example.com", "secret-42")
        val uuid = "6f1d2c3b-0000-4000-8000-00000000a001"
        backend.addTour("agent@example.com", uuid, "rue-haute-12")

        val search = launch(ActivitySearch::class.java, Intent(app, ActivitySearch::class.java))
        val view = search.supportFragmentManager.fragments.filterIsInstance<FragmentSearch>().single().requireView()
        view.requireViewById<EditText>(R.id.search_query).setText("haute")
        val results = view.requireViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { results.childCount == 1 && "rue-haute-12" in results.texts() })

        results.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as NodesAlertFlyup).getButton(true, false).performClick()

        assertTrue(idleUntil { runBlocking { db.tourDao.getTourByTitleOrUUID("rue-haute-12", uuid) } != null })
        assertEquals("agent@example.com", db.tourDao.getTour("rue-haute-12")!!.ownerEmail)
    }
}
