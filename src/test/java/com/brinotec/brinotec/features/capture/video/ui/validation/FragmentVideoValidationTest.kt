package com.brinotec.brinotec.features.capture.video.ui.validation

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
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
import com.brinotec.brinotec.database.entities.TourEntity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.features.capture.R as CaptureR
import com.brinotec.nodes.R as NodesR

/**
 * The user records a few seconds of what the camera films, then the validation screen the
 * capture screen opens on the recording trims it and saves it into the tour.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentVideoValidationTest {

    companion object {
        @JvmField @ClassRule
        val standIns = StandIns()
    }

    /** The capture screen [recordToValidation] opened. */
    private lateinit var capture: ActivityController<ActivityVideoCapture>

    @Test
    fun aRecordedClipIsTrimmedAndSavedIntoTheTour() {
        // Record until the chronometer passes four seconds, then stop.
        val (tour, tourContent, navHost) = recordToValidation("clip@example.com", "00:04")
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }
        val validation = screen()!!

        // The user drags the trimmer's start to a quarter and its end to three quarters of the
        // recording, then validates.
        val slider = validation.requireViewById<RangeSlider>(NodesR.id.nodes_video_trimmer_slider)
        for (fraction in listOf(0.25f, 0.75f)) {
            val x = slider.trackSidePadding + slider.trackWidth * fraction
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val args = FragmentVideoValidationArgs.fromBundle(navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments())
        val recorded = frames(args.videoFile.toFile()).size / 10.0
        val (start, end) = slider.values.map { it * recorded }
        assertTrue("$start s", start > 0.5)
        validation.requireViewById<View>(CaptureR.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoCapture }

        // The tour has the video cut by FFmpeg between the thumbs: it starts and ends where they
        // stand in the recording, within a frame.
        val files = NodalAppContainer.getInstance(CaptureStart.app).nodalFileManager
        val saved = frames(files.getVideoFilePath(SignedInApp.db.videoDao.getVideos(tour.title).single()))
        assertEquals(start, saved.first() / 10.0, 0.2)
        assertEquals(end, (saved.last() + 1) / 10.0, 0.2)
        assertEquals(end - start, saved.size / 10.0, 0.2)

        // The user leaves the capture screen; the tour screen's video tab counts the video.
        screen()!!.requireViewById<View>(CaptureR.id.button_exit).performClick()
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[2] == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent)[2])
    }

    @Test
    fun aRecordingLostBeforeItIsSavedIsReportedAndTheCaptureScreenComesBack() {
        val (tour, _, navHost) = recordToValidation("lost@example.com", "00:02")
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }

        // The recording is gone from the phone when the user validates it: the save fails, the
        // user is told, and the capture screen comes back; the tour has no video.
        val args = FragmentVideoValidationArgs.fromBundle(navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments())
        assertTrue(args.videoFile.toFile().delete())
        screen()!!.requireViewById<View>(CaptureR.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoCapture }
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoCapture)
        assertEquals(navHost.getString(CoreR.string.ErrowhenSavingZipFile), ShadowToast.getTextOfLatestToast())
        assertEquals(0, SignedInApp.db.videoDao.getVideos(tour.title).size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the timeline's thumbnails are drawn and read back
    fun anUprightRecordingFillsTheTrimmersThumbnails() {
        val (_, _, navHost) = recordToValidation("upright@example.com", "00:01")
        val args = FragmentVideoValidationArgs.fromBundle(navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments())
        val thumb = navHost.requireView().requireViewById<View>(NodesR.id.timeline).height
        // The phone was held upright: the media framework reads a landscape recording with a
        // quarter-turn tag, and gives its frames upright, so fitted to a thumbnail's width a frame
        // is taller than wide. Red stands for what the camera filmed.
        val source = DataSource.toDataSource(Uri.fromFile(args.videoFile.toFile()).toString())
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "90")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        ShadowMediaMetadataRetriever.addScaledFrame(source, 0L, thumb, Int.MAX_VALUE,
            Bitmap.createBitmap(thumb, thumb * 16 / 9, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

        // The user turns the phone; the screen comes back on the recording and its timeline shows it.
        capture.recreate()
        val timeline = { capture.get().findViewById<View>(NodesR.id.timeline) }
        val shot = { timeline()!!.let { view -> Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) } } }
        CaptureStart.idleUntil { (timeline()?.height ?: 0) > 0 && shot().getPixel(thumb / 2, thumb / 2) == Color.RED }
        assertEquals(Color.RED, shot().getPixel(thumb / 2, thumb / 2))
    }

    /**
     * Logs [email] in with a tour, records until the chronometer passes [until] and stops, so that
     * the capture screen opens the validation screen on the recording. The camera films 10 frames
     * a second with a key frame each second, as a phone records; frame n is grey 2n, so each frame
     * tells its time.
     */
    private fun recordToValidation(email: String, until: String): Triple<TourEntity, Activity, NavHostFragment> {
        CaptureStart.account(standIns.backend, email, listOf("video_capture"))
        CaptureStart.addVideoEncoders()
        val tour = CaptureStart.logInWithTour(email, CaptureStart::addBackCamera,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CameraStandIn.clip = File.createTempFile("filmed", ".mp4").also { clip ->
            check(ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "color=s=160x90:r=10:d=12,format=gray,geq=lum=2*N",
                "-c:v", "libx264", "-g", "10", "-bf", "0", "-pix_fmt", "yuv420p", clip.path).inheritIO().start().waitFor() == 0)
        }
        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_video)
        capture = Robolectric.buildActivity(ActivityVideoCapture::class.java, started).setup()
        val activity = capture.get()
        val navHost = activity.supportFragmentManager.findFragmentById(CaptureR.id.nav_host_fragment) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }
        CaptureStart.idleUntil { screen()?.findViewById<View>(CaptureR.id.button_record)?.isEnabled == true }
        screen()!!.requireViewById<View>(CaptureR.id.button_record).performClick()
        val chronometer = screen()!!.requireViewById<TextView>(CaptureR.id.chronometer)
        CaptureStart.idleUntil(60_000) { chronometer.text.toString() >= until }
        screen()!!.requireViewById<View>(CaptureR.id.button_record).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentVideoValidation }
        return Triple(tour, tourContent, navHost)
    }

    /** The numbers of the filmed frames that [video] holds, read from their grey. */
    private fun frames(video: File): List<Int> =
        ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", video.path, "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "gray", "-")
            .start().inputStream.readBytes().map { (it.toInt() and 0xff) / 2 }
}
