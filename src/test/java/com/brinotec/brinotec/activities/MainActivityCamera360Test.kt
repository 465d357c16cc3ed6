package com.brinotec.brinotec.activities

import android.Manifest
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.zip.ZipFile

/**
 * A 360° pano with the phone; the framework camera previews, focuses where tapped, keeps
 * one shot per tap on the capture button, and is released with its surface; the eighth shot saves
 * the pano to the tour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityCamera360Test {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "pano@example.com", listOf("panorama_capture"))
        }
    }

    @Test
    fun thePhonePanoCountsItsShotsAndSavesThePano() {
        val tour = CaptureStart.logInWithTour("pano@example.com", CaptureStart::addFrameworkCamera, Manifest.permission.CAMERA)

        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_panorama)
        assertEquals(MainActivityCamera360::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(MainActivityCamera360::class.java, started).setup().get()
        val count = activity.requireViewById<TextView>(R.id.textViewCountShoot)
        assertEquals("0/8", count.text.toString())
        val holder = shadowOf(activity.requireViewById<SurfaceView>(R.id.preview_view)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(activity.mCamera).isPreviewing)

        // A tap focuses and meters on its area, and ignores further taps until focus ends.
        val area = Rect(-100, -100, 100, 100)
        activity.doTouchFocus(area, area, Rect())
        assertEquals(area, activity.mCamera.parameters.focusAreas.single().rect)
        assertTrue(activity.mManualFocusEngaged && shadowOf(activity.mCamera).hasRequestedAutoFocus())
        shadowOf(activity.mCamera).invokeAutoFocusCallback(true, activity.mCamera)
        assertFalse(activity.mManualFocusEngaged)
        // A tap near the preview's bottom edge focuses on an area inside the camera's -1000..1000.
        val preview = activity.requireViewById<SurfaceView>(R.id.preview_view)
        val now = SystemClock.uptimeMillis()
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, preview.width / 2f, preview.height - 1f, 0))
        assertEquals(Rect(-100, 800, 100, 1000), activity.mCamera.parameters.focusAreas.single().rect)
        shadowOf(activity.mCamera).invokeAutoFocusCallback(true, activity.mCamera)

        activity.requireViewById<View>(R.id.capture_image_button).performClick()
        CaptureStart.idleUntil { count.text.toString() == "1/8" }
        assertEquals("1/8", count.text.toString())
        assertTrue(shadowOf(activity.mCamera).isPreviewing)
        for (shot in 2..8) {
            activity.requireViewById<View>(R.id.capture_image_button).performClick()
            CaptureStart.idleUntil { count.text.toString() == "$shot/8" || activity.isFinishing }
        }
        assertTrue(activity.isFinishing)
        val files = NodalAppContainer.getInstance(activity).nodalFileManager
        val pano = NodalAppContainer.getInstance(activity).dbManager.panoDao.getPanos(tour.title, true).single()
        assertEquals(8, ZipFile(files.getZipFilePath(pano)).use { it.size() })
        assertTrue(files.getMediaItemPreviewPath(pano).length() > 0)
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[0] == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent)[0])

        val camera = activity.mCamera
        holder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        assertTrue(shadowOf(camera).isReleased)
    }

    @Test
    fun aPanoThatCannotBeSavedKeepsItsShotsForAnotherTry() {
        val tour = CaptureStart.logInWithTour("pano@example.com", CaptureStart::addFrameworkCamera, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivityCamera360::class.java, CaptureStart.pick(tour, R.id.button_panorama).second).setup().get()
        val holder = shadowOf(activity.requireViewById<SurfaceView>(R.id.preview_view)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val count = activity.requireViewById<TextView>(R.id.textViewCountShoot)
        val progress = activity.requireViewById<View>(R.id.circularProgressbar)
        // The tour's zip folder is taken by a file, so the archive cannot be written.
        val files = NodalAppContainer.getInstance(activity).nodalFileManager
        val zipFolder = files.getZipFilePath(PanoEntity(title = "any", tourTitle = tour.title)).parentFile!!
        zipFolder.delete()
        zipFolder.writeText("")
        for (shot in 1..8) {
            activity.requireViewById<View>(R.id.capture_image_button).performClick()
            CaptureStart.idleUntil { progress.visibility == View.GONE || activity.isFinishing }
        }
        assertFalse(activity.isFinishing)
        assertEquals("8/8", count.text.toString())
        assertEquals(activity.getString(com.brinotec.brinotec.core.R.string.errorSavingPano), ShadowToast.getTextOfLatestToast())

        // Once the folder can be written, the next tap saves the pano from the kept shots.
        zipFolder.delete()
        activity.requireViewById<View>(R.id.capture_image_button).performClick()
        CaptureStart.idleUntil { activity.isFinishing }
        val pano = NodalAppContainer.getInstance(activity).dbManager.panoDao.getPanos(tour.title, true).single()
        assertEquals(8, ZipFile(files.getZipFilePath(pano)).use { it.size() })
    }
}
