package com.brinotec.brinotec.activities

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import com.brinotec.brinotec.NodalAppContainer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.util.zip.ZipFile

/**
 * Where CameraX finds no camera it supports, the framework camera takes an HDR bracket
 * through its exposure compensation, saved as one photo of the tour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityHDRCameraDemoTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "photo@example.com", listOf("photo_capture"))
        }
    }

    @Test
    fun twoHdrShotsInOneSecondGiveTwoPhotosEachHoldingItsBracket() {
        val tour = CaptureStart.logInWithTour("photo@example.com", CaptureStart::addFrameworkCamera, Manifest.permission.CAMERA)

        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_photo)
        assertEquals(MainActivityHDRCameraDemo::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(MainActivityHDRCameraDemo::class.java, started).setup().get()
        val holder = shadowOf(activity.requireViewById<SurfaceView>(R.id.texture)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(activity.mCamera).isPreviewing)
        assertEquals(90, shadowOf(activity.mCamera).displayOrientation)

        val container = NodalAppContainer.getInstance(activity)
        val photos = { container.dbManager.photoDao.getPhotos(tour.title) }
        val progress = activity.requireViewById<View>(R.id.circularProgressbarShoot)
        val shoot = { count: Int ->
            activity.requireViewById<View>(R.id.capture_hdr_button).performClick()
            CaptureStart.idleUntil { photos().size == count && progress.visibility == View.GONE }
        }
        // The first shot's blend loads OpenCV; the next two are taken early in one second.
        shoot(1)
        CaptureStart.idleUntil { Instant.now().nano < 200_000_000 }
        shoot(2)
        shoot(3)
        assertEquals(0, activity.mCamera.parameters.exposureCompensation)
        assertEquals(3, photos().map { it.title }.distinct().size)
        for (photo in photos()) {
            ZipFile(container.nodalFileManager.getZipFilePath(photo)).use { zip ->
                val entries = zip.entries().toList()
                assertEquals(listOf("jpg", "jpg", "jpg", "xml"), entries.map { it.name.substringAfterLast('.') })
                // The metered exposure, then the darker and the brighter one.
                val centre = entries.take(3).map { entry ->
                    zip.getInputStream(entry).use { BitmapFactory.decodeStream(it) }.let { Color.red(it.getPixel(it.width / 2, it.height / 2)) }
                }
                assertTrue("$centre", centre[1] < centre[0] && centre[0] < centre[2])
            }
            // The preview is the blend of the bracket.
            assertTrue(BitmapFactory.decodeFile(container.nodalFileManager.getMediaItemPreviewPath(photo).path).width > 0)
        }

        activity.requireViewById<View>(R.id.toggleBackToGallery).performClick()
        assertTrue(activity.isFinishing)
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[1] == "3" }
        assertEquals("3", CaptureStart.tabCounts(tourContent)[1])
    }

    @Test
    fun leavingDuringABracketDropsItAndTheNextShotIsSaved() {
        val tour = CaptureStart.logInWithTour("photo@example.com", CaptureStart::addFrameworkCamera, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivityHDRCameraDemo::class.java, CaptureStart.pick(tour, R.id.button_photo).second).setup().get()
        val holder = shadowOf(activity.requireViewById<SurfaceView>(R.id.texture)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val progress = activity.requireViewById<View>(R.id.circularProgressbarShoot)
        val brightest = activity.mCamera.parameters.maxExposureCompensation
        activity.requireViewById<View>(R.id.capture_hdr_button).performClick()
        // The last exposure is being taken when the user leaves, and its picture comes after the release.
        while (activity.mCamera.parameters.exposureCompensation != brightest) shadowOf(Looper.getMainLooper()).runOneTask()
        holder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, progress.visibility)

        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val photos = { NodalAppContainer.getInstance(activity).dbManager.photoDao.getPhotos(tour.title) }
        activity.requireViewById<View>(R.id.capture_hdr_button).performClick()
        CaptureStart.idleUntil { photos().isNotEmpty() && progress.visibility == View.GONE }
        assertEquals(1, photos().size)
    }
}
