package com.brinotec.brinotec.features.capture.photo.ui

import android.Manifest
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.brinotec.brinotec.features.capture.R as CaptureR

/** Job 21 on a phone whose back camera has manual exposure: the CameraX capture screen opens. */
@RunWith(RobolectricTestRunner::class)
class ActivityPhotoCaptureTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "photo@example.com", listOf("photo_capture"))
        }
    }

    @Test
    fun aManualExposureCameraOpensTheCameraXCaptureScreen() {
        val tour = CaptureStart.logInWithTour("photo@example.com", CaptureStart::addBackCamera, Manifest.permission.CAMERA)

        val started = CaptureStart.pick(tour, R.id.button_photo).second!!
        assertEquals(ActivityPhotoCapture::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ActivityPhotoCapture::class.java, started).setup().get()
        CaptureStart.idleUntil { activity.findViewById<View>(CaptureR.id.button_camera_capture) != null }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(CaptureR.id.button_camera_capture).visibility)

        // The timer control cycles the stored capture setting, and the screen shows the new value.
        val timer = activity.requireViewById<TextView>(CaptureR.id.text_timer)
        val before = timer.text.toString()
        activity.requireViewById<View>(CaptureR.id.container_timer).performClick()
        CaptureStart.idleUntil { timer.text.toString() != before }
        assertEquals("1s" to "3s", before to timer.text.toString())
    }
}
