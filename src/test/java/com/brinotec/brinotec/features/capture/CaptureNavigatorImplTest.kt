package com.brinotec.brinotec.features.capture

import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Floor plan capture stays behind its ARCore check. On a phone without ARCore (nor the
 * Play Store that could tell whether it is supported), an account with the floor plan pack is sent
 * to ARCore's install screen, and neither the permissions nor the floor plan capture open.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureNavigatorImplTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "floorplan@example.com", listOf("floorplan_capture"))
        }
    }

    @Test
    fun withoutARCoreTheFloorPlanAsksForItsInstallOnly() {
        val tour = CaptureStart.logInWithTour("floorplan@example.com")
        // Neither ARCore nor the Play Store (whose install service ARCore asks) is on this phone.
        shadowOf(CaptureStart.app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")

        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_floorplan)
        assertEquals("com.google.ar.core.InstallActivity", started!!.component!!.className)
        // Had the code gone on, it would ask for the floor plan's permissions (ActivityPermissions).
        CaptureStart.idleUntil(2_000) { shadowOf(tourContent).peekNextStartedActivity() != null }
        assertNull(shadowOf(tourContent).nextStartedActivity)
    }
}
