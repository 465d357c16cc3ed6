package com.brinotec.brinotec.features.capture.video.ui.validation

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.slider.RangeSlider
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.brinotec.features.capture.video.domain.VideoFile
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCapture
import com.brinotec.brinotec.features.capture.video.ui.FragmentVideoCaptureDirections
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import com.brinotec.brinotec.features.capture.R as CaptureR
import com.brinotec.nodes.R as NodesR

/**
 * Job 25 after the recording: the validation screen the capture screen opens on the recorded clip
 * saves it into the tour. (Robolectric's MediaCodec gives CameraX no input surface, so the clip is
 * placed where the recorder writes, and the screen is opened with the action and arguments that
 * FragmentVideoCapture.onVideoSaved passes.)
 */
@RunWith(RobolectricTestRunner::class)
class FragmentVideoValidationTest {

    companion object {
        @JvmField @ClassRule
        val standIns = StandIns()
    }

    @Test
    fun aTrimmedClipIsSavedIntoTheTour() {
        CaptureStart.account(standIns.backend, "clip@example.com", listOf("video_capture"))
        CaptureStart.addVideoEncoders()
        val tour = CaptureStart.logInWithTour("clip@example.com", CaptureStart::addBackCamera,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(ActivityVideoCapture::class.java,
            CaptureStart.pick(tour, R.id.button_video).second).setup().get()

        // The recorder's output: a temp .mp4 of the file manager (VideoCaptureViewModel.startCapture).
        val files = NodalAppContainer.getInstance(CaptureStart.app).nodalFileManager
        val clip = files.getTempFile(".mp4")
        CaptureStart.app.resources.openRawResource(R.raw.empty_60s).use { input -> clip.outputStream().use { input.copyTo(it) } }
        // What the phone's media retriever reads from the clip: its 60 s length.
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        val navHost = activity.supportFragmentManager.findFragmentById(CaptureR.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(FragmentVideoCaptureDirections.actionValidateVideo(activity.tourId, VideoFile(clip.absolutePath)))
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoValidation }
        val validation = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

        // The user drags the trimmer's end to three quarters of the clip, then validates.
        val slider = validation.requireViewById<RangeSlider>(NodesR.id.nodes_video_trimmer_slider)
        val x = slider.trackSidePadding + slider.trackWidth * 0.75f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        validation.requireViewById<View>(CaptureR.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoCapture }
        // The tour has the video, cut by FFmpeg to 45 s of the 60 s clip.
        val saved = files.getVideoFilePath(SignedInApp.db.videoDao.getVideos(tour.title).single())
        assertTrue(saved.length() in 1 until clip.length())
    }
}
