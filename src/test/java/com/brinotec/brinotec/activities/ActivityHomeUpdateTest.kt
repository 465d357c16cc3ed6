package com.brinotec.brinotec.activities

import android.view.View
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.core.R as CoreR
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home asks Play for an app update when it resumes, and offers one in a snackbar. */
@RunWith(RobolectricTestRunner::class)
class ActivityHomeUpdateTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun anUpdateTheClientLacksFor25DaysIsOfferedAndStartedFromTheSnackbar() {
        standIns.backend.addUser("agent@example.com", "secret-42")
        logIn("agent@example.com", "secret-42")
        // Play's own fake stands in for the update service; this test's call makes it report an update.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(500); setClientVersionStalenessDays(25) }
        val controller = Robolectric.buildActivity(ActivityHome::class.java, homeIntent()).create()
        controller.get().appUpdateManager = play
        val home = controller.start().postCreate(null).resume().visible().windowFocusChanged(true).get()

        val screen = home.requireViewById<View>(R.id.coordinator_layout)
        assertTrue(idleUntil { home.getString(CoreR.string.snack_app_update_available_with_days_text, "5") in screen.texts() })
        screen.requireViewById<View>(R.id.primary_button).performClick()
        assertTrue(play.isImmediateFlowVisible)
    }
}
