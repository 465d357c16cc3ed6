package com.brinotec.brinotec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import java.io.File
import kotlin.math.pow

/**
 * Stands in for the phone's framework camera (android.hardware.Camera), on Robolectric's
 * ShadowCamera (parameters, preview, focus): a picture is a JPEG of the [scene] that the test hands
 * it, at the picture size of the camera's parameters and brightened or darkened by their exposure
 * compensation, with the exposure time and ISO in its EXIF as a device writes them. As on a device,
 * the shot stops the preview and the JPEG comes to the opening thread's looper. Set in
 * robolectric.properties.
 */
@Implements(Camera::class)
class ShadowFrameworkCamera : ShadowCamera() {

    companion object {
        /** What the lens sees. */
        @JvmStatic var scene: Bitmap? = null

        /** The exposure that the camera's auto exposure meters, before compensation. */
        private const val METERED_SECONDS = 1 / 50.0
        private const val ISO = 100
    }

    @RealObject private lateinit var camera: Camera
    private val looper = Looper.myLooper() ?: Looper.getMainLooper()

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val parameters = camera.parameters
        val ev = parameters.exposureCompensation * parameters.exposureCompensationStep
        val picture = Bitmap.createBitmap(parameters.pictureSize.width, parameters.pictureSize.height, Bitmap.Config.ARGB_8888)
        val gain = 2f.pow(ev)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setScale(gain, gain, gain, 1f) }) }
        Canvas(picture).drawBitmap(checkNotNull(scene) { "the test handed the camera no scene" }, null, Rect(0, 0, picture.width, picture.height), paint)
        val file = File.createTempFile("picture", ".jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_EXPOSURE_TIME, (METERED_SECONDS * 2.0.pow(ev.toDouble())).toString())
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, ISO.toString())
            saveAttributes()
        }
        val data = file.readBytes().also { file.delete() }
        stopPreview()
        shutter?.onShutter()
        Handler(looper).post {
            raw?.onPictureTaken(null, camera)
            jpeg?.onPictureTaken(data, camera)
        }
    }
}
