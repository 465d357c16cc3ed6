package com.brinotec.brinotec.features.capture.video.ui.validation

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.slider.RangeSlider
import com.brinotec.brinotec.CameraStandIn
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.brinotec.brinotec.features.capture.R as CaptureR
import com.brinotec.nodes.R as NodesR

/**
 * Job 25: the user records a few seconds of what the camera films, then the validation screen the
 * capture screen opens on the recording trims it and saves it into the tour.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentVideoValidationTest {

    companion object {
        @JvmField @ClassRule
        val standIns = StandIns()
    }

    @Test
    fun aRecordedClipIsTrimmedAndSavedIntoTheTour() {
        CaptureStart.account(standIns.backend, "clip@example.com", listOf("video_capture"))
        CaptureStart.addVideoEncoders()
        val tour = CaptureStart.logInWithTour("clip@example.com", CaptureStart::addBackCamera,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CameraStandIn.clip = File.createTempFile("filmed", ".mp4").also { clip ->
            CaptureStart.app.resources.openRawResource(R.raw.empty_60s).use { input -> clip.outputStream().use { input.copyTo(it) } }
        }
        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_video)
        val activity = Robolectric.buildActivity(ActivityVideoCapture::class.java, started).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(CaptureR.id.nav_host_fragment) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }

        // Record until the chronometer passes four seconds, then stop.
        CaptureStart.idleUntil { screen()?.findViewById<View>(CaptureR.id.button_record)?.isEnabled == true }
        screen()!!.requireViewById<View>(CaptureR.id.button_record).performClick()
        val chronometer = screen()!!.requireViewById<TextView>(CaptureR.id.chronometer)
        CaptureStart.idleUntil(60_000) { chronometer.text.toString() >= "00:04" }
        screen()!!.requireViewById<View>(CaptureR.id.button_record).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoValidation }
        val validation = screen()!!

        // The user drags the trimmer's end to three quarters of the recording, then validates.
        val slider = validation.requireViewById<RangeSlider>(NodesR.id.nodes_video_trimmer_slider)
        val x = slider.trackSidePadding + slider.trackWidth * 0.75f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        validation.requireViewById<View>(CaptureR.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoCapture }

        // The tour has the video, cut by FFmpeg to three quarters of the recording.
        val files = NodalAppContainer.getInstance(CaptureStart.app).nodalFileManager
        val saved = files.getVideoFilePath(SignedInApp.db.videoDao.getVideos(tour.title).single())
        val seconds = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", saved.path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()
        assertTrue("$seconds s", seconds in 2.5..4.0)

        // The user leaves the capture screen; the tour screen's video tab counts the video.
        screen()!!.requireViewById<View>(CaptureR.id.button_exit).performClick()
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[2] == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent)[2])
    }
}
