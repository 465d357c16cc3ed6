/*
 * Before a capture, adds high-quality noise reduction to the Camera2 capture request options when
 * the capture preferences enable it and the camera lists that mode as available; otherwise it logs
 * a warning. shouldBeApplied decides from the preference alone, and applyBeforeCapture then does
 * the support check.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.brinotec.brinotec.core.features.capture.CapturePreferences
import com.brinotec.brinotec.features.capture.camera.camerax.Camera2Interop
import javax.inject.Inject

/**
 * Handles the application of preferences related to noise reduction of captured images.
 */
class NoiseReductionQuirk @Inject constructor(
    private val capturePreferences: CapturePreferences,
    private val camera2Interop: Camera2Interop
) : PreCaptureQuirk {

    companion object {
        const val TAG = "NoiseReductionQuirk"

        /** High quality mode **/
        const val PREFERRED_NOISE_REDUCTION_MODE = CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY
    }

    /**
     * The device data is ignored, so every device gets the same answer from the stored preference.
     */
    override fun shouldBeApplied(deviceData: DeviceData) = capturePreferences.isNoiseReductionEnabled()

    override suspend fun applyBeforeCapture() {
        // Support is checked on each call, and an unsupported mode is never set on the request.
        if (isNoiseReductionSupported()) {
            camera2Interop.addCaptureRequestOptions {
                setCaptureRequestOption(CaptureRequest.NOISE_REDUCTION_MODE, PREFERRED_NOISE_REDUCTION_MODE)
            }
        } else {
            Log.w(
                TAG, "Noise reduction mode high quality is not supported but was enabled for this device"
            )
        }
    }

    /**
     * Checks whether [PREFERRED_NOISE_REDUCTION_MODE] is supported.
     */
    private fun isNoiseReductionSupported(): Boolean {
        // A null characteristic counts as unsupported, the same as a mode list without the
        // preferred value.
        camera2Interop.getCharacteristics(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES)?.let {
            return it.contains(PREFERRED_NOISE_REDUCTION_MODE)
        }
        return false
    }

    /**
     * Returns TAG, a fixed string.
     */
    override fun toString(): String = TAG
}
