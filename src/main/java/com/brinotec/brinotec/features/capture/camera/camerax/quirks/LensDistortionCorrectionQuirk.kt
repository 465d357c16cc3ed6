/*
 * On a Pixel 5 running Android P or later, this step turns on the Camera2 distortion-correction
 * mode FAST through Camera2Interop. shouldBeApplied checks the device and the SDK level.
 * applyBeforeCapture repeats the SDK check before adding the option.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.Log
import com.brinotec.brinotec.features.capture.camera.camerax.Camera2Interop
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import javax.inject.Inject

class LensDistortionCorrectionQuirk @Inject constructor(
    private val camera2Interop: Camera2Interop,
) : PreCaptureQuirk {

    override fun shouldBeApplied(deviceData: DeviceData): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && deviceData.isPixel5()
    }

    override suspend fun applyBeforeCapture(metadataWriter: CaptureMetadataWriter) {
        // The repeated check keeps DISTORTION_CORRECTION_MODE, a key added in API 28, behind a
        // version guard even when shouldBeApplied was not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            enableLensDistortionCorrection()
        }
    }

    private suspend fun enableLensDistortionCorrection() {
        Log.d(TAG, "Enabling lens distortion correction")
        // The option is set inside the builder lambda, and metadataWriter is not used by this
        // quirk.
        camera2Interop.addCaptureRequestOptions {
            setCaptureRequestOption(
                CaptureRequest.DISTORTION_CORRECTION_MODE,
                CaptureRequest.DISTORTION_CORRECTION_MODE_FAST,
            )
        }
    }

    companion object {
        const val TAG = " LensDistortionCorrectionQuirk"
    }
}
