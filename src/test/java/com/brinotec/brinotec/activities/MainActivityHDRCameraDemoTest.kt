package com.brinotec.brinotec.activities

import android.Manifest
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

/** Job 21 where CameraX finds no camera it supports: the framework camera takes the photo. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHDRCameraDemoTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "photo@example.com", listOf("photo_capture"))
        }
    }

    @Test
    fun withoutCameraXThePhotoIsTakenOnTheFrameworkCamera() {
        val tour = CaptureStart.logInWithTour("photo@example.com", CaptureStart::addFrameworkCamera, Manifest.permission.CAMERA)

        val started = CaptureStart.pick(tour, R.id.button_photo).second!!
        assertEquals(MainActivityHDRCameraDemo::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(MainActivityHDRCameraDemo::class.java, started).setup().get()
        val holder = shadowOf(activity.requireViewById<SurfaceView>(R.id.texture)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(activity.mCamera).isPreviewing)
        assertEquals(90, shadowOf(activity.mCamera).displayOrientation)

        activity.requireViewById<View>(R.id.capture_hdr_button).performClick()
        val container = NodalAppContainer.getInstance(activity)
        CaptureStart.idleUntil { container.dbManager.photoDao.getPhotos(tour.title).isNotEmpty() }
        val photo = container.dbManager.photoDao.getPhotos(tour.title).single()
        assertTrue(container.nodalFileManager.getZipFilePath(photo).exists())
    }
}
