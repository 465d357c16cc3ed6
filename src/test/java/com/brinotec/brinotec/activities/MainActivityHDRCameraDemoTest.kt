package com.brinotec.brinotec.activities

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import standin.BackendStandIn

/** Job 21 where CameraX finds no camera it supports: the framework camera takes the photo. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHDRCameraDemoTest {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("brinotec.api.url", backend.start())
            CaptureStart.account(backend, "photo@example.com", listOf("photo_capture"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun withoutCameraXThePhotoIsTakenOnTheFrameworkCamera() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        CaptureStart.grant(Manifest.permission.CAMERA)
        val tour = CaptureStart.logInWithTour("photo@example.com")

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
