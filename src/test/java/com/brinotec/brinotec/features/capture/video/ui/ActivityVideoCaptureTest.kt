package com.brinotec.brinotec.features.capture.video.ui

import android.Manifest
import android.view.View
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.brinotec.brinotec.features.capture.R as CaptureR

/** The video capture screen opens on the tour with its controls, ready to record. */
@RunWith(RobolectricTestRunner::class)
class ActivityVideoCaptureTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "video@example.com", listOf("video_capture"))
        }
    }

    @Test
    fun theVideoScreenOpensOnTheTourWithItsControls() {
        CaptureStart.addVideoEncoders()
        val tour = CaptureStart.logInWithTour("video@example.com", CaptureStart::addBackCamera, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        val started = CaptureStart.pick(tour, R.id.button_video).second!!
        assertEquals(ActivityVideoCapture::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ActivityVideoCapture::class.java, started).setup().get()
        assertEquals(tour.title, activity.tourId.toString())
        CaptureStart.idleUntil(5_000) { activity.findViewById<View>(CaptureR.id.button_exit)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(CaptureR.id.button_record).visibility)
        // Once the preview streams, the recorder is ready.
        CaptureStart.idleUntil(5_000) { activity.requireViewById<View>(CaptureR.id.button_record).isEnabled }
        assertTrue(activity.requireViewById<View>(CaptureR.id.button_record).isEnabled)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(CaptureR.id.button_exit).visibility)
        // Started from the tour, not to pick a clip for the editor: no import button.
        assertEquals(View.GONE, activity.requireViewById<View>(CaptureR.id.button_gallery).visibility)
    }
}
