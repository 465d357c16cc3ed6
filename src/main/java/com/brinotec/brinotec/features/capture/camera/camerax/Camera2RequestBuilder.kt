/*
 * Builds one Camera2 capture request with manual exposure for the CameraX pipeline. It starts from
 * a builder supplied by Camera2Interop and picks an autofocus mode from the lens's advertised AF
 * modes. It then clamps the builder's JPEG quality, turns off flash and auto-exposure, locks white
 * balance, and applies the caller's exposure time and a JPEG rotation taken from CameraXManager's
 * screen orientation. Characteristics and orientation are read again on every call.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.view.Surface
import com.brinotec.brinotec.framework.sensor.ScreenOrientation
import javax.inject.Inject

class Camera2RequestBuilder @Inject constructor(
    private val camera2Interop: Camera2Interop,
    private val cameraXManager: CameraXManager
) {

    /**
     * Always true, so setAfMode reaches its OFF branch only when the lens supports neither
     * continuous-picture nor AUTO focus.
     */
    private val mAFIsOn = true

    /**
     * Create a request with:
     * * JPEG Quality
     * * No flash
     * * AE mode off
     * * Lock AWB
     * * The given exposure time
     */
    fun createCaptureRequest(surface: Surface, exposureTime: Long): CaptureRequest {

        // Any JPEG quality already on this builder is read back below, so the builder's starting
        // values matter.
        val captureBuilder = camera2Interop.createCaptureRequest()

        // Add auto focus capture request
        setAfMode(captureBuilder)

        // Add native jpeg quality
        val quality = getNativeJpgQuality(captureBuilder)
        captureBuilder.set(CaptureRequest.JPEG_QUALITY, quality)

        // Add flash mode off
        captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)

        // Add AE_MODE_OFF
        captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)

        // Add lock AWB
        captureBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true)
        
        // Add exposure time in camera request
        captureBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTime)

        // Add the jpeg orientation
        val jpegOrientation = cameraXManager.getScreenOrientation().toJpegOrientation()
        // The value is in degrees. For example, ORIENTATION_90 becomes 0 and ORIENTATION_0 becomes
        // 90.
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)

        // Add surface to write data too
        captureBuilder.addTarget(surface)

        return captureBuilder.build()
    }

    /**
     * A quality already on the builder is clamped into 90..94, so 100 becomes 94 and 80 becomes
     * 90. If none is set, the result is 94.
     */
    private fun getNativeJpgQuality(captureBuilder: CaptureRequest.Builder): Byte =
        captureBuilder.get(CaptureRequest.JPEG_QUALITY)?.coerceIn(90,94) ?: 94

    private fun ScreenOrientation.toJpegOrientation() = when (this) {
        ScreenOrientation.ORIENTATION_0 -> 90
        ScreenOrientation.ORIENTATION_90 -> 0
        ScreenOrientation.ORIENTATION_180 -> 270
        ScreenOrientation.ORIENTATION_270 -> 180
    }

    // Continuous AF support still results in AF_MODE_AUTO being requested
    private fun setAfMode(captureBuilder: CaptureRequest.Builder) {
        // If no branch matches, the builder keeps whatever AF mode it already had.
        when {
            isContinuousAFSupported() && mAFIsOn -> captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            mAFIsOn && isAFSupported() -> captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            isAFOffSupported() -> captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
        }
    }

    private fun isAFOffSupported() = supportsAfMode(CaptureRequest.CONTROL_AF_MODE_OFF)

    private fun isAFSupported() = supportsAfMode(CaptureRequest.CONTROL_AF_MODE_AUTO)

    private fun isContinuousAFSupported() = supportsAfMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

    private fun supportsAfMode(mode: Int) = camera2Interop.getCharacteristics(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES).hasCapability(mode)

    /**
     * A null mode array from the characteristics counts as unsupported, so every mode check
     * returns false.
     */
    private fun IntArray?.hasCapability(capability: Int): Boolean = this?.contains(capability) ?: false

}
