package com.brinotec.brinotec.features.capture.photo.ui

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.zip.ZipFile
import javax.imageio.ImageIO
import com.brinotec.brinotec.features.capture.R as CaptureR

/** On a phone whose back camera has manual exposure: the CameraX capture screen takes the HDR bracket. */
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

    @Test
    fun theBracketIsBlendedAndSavedIntoTheTour() {
        CaptureStart.lookAtPage()
        val tour = CaptureStart.logInWithTour("photo@example.com", CaptureStart::addBackCamera, Manifest.permission.CAMERA)
        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_photo)
        val activity = Robolectric.buildActivity(ActivityPhotoCapture::class.java, started).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(CaptureR.id.nav_host_fragment) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }

        // After the timer's second the camera takes the bracket; the validation screen shows the
        // blend, and the user saves it.
        CaptureStart.idleUntil { screen()?.findViewById<View>(CaptureR.id.button_camera_capture) != null }
        screen()!!.requireViewById<View>(CaptureR.id.button_camera_capture).performClick()
        CaptureStart.idleUntil(30_000) { screen()?.findViewById<View>(CaptureR.id.button_validate)?.isEnabled == true }
        screen()!!.requireViewById<View>(CaptureR.id.button_validate).performClick()

        // The tour has the photo: its blend, and its archive with the bracket (the metered exposure,
        // then shorter and longer ones), whose floor shows brighter the longer the exposure.
        val photos = SignedInApp.db.photoDao
        CaptureStart.idleUntil { photos.getPhotos(tour.title).isNotEmpty() }
        val files = NodalAppContainer.getInstance(activity).nodalFileManager
        val photo = photos.getPhotos(tour.title).single()
        assertTrue(ImageIO.read(files.getMediaItemPreviewPath(photo)).width > 0)
        val floor = ZipFile(files.getZipFilePath(photo)).use { zip ->
            zip.entries().toList().filter { it.name.endsWith(".jpg") }.sortedBy { it.name }
                .map { ImageIO.read(zip.getInputStream(it)).getRGB(40, 40) and 0xff }
        }
        assertEquals(8, floor.size)
        assertEquals(floor.drop(1).sorted(), floor.drop(1))
        assertTrue(floor.first() in floor[3]..floor[4])

        // Back on the capture screen the user closes it; the tour screen's photo tab counts it.
        CaptureStart.idleUntil { screen()?.findViewById<View>(CaptureR.id.button_close) != null }
        screen()!!.requireViewById<View>(CaptureR.id.button_close).performClick()
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[1] == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent)[1])
    }
}
