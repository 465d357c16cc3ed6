/*
 * Switches Camera2 video stabilization on or off for the CameraX camera through capture request
 * options, and remembers the last requested setting. The init block registers a resume listener on
 * the manager that re-applies the stored setting on each resume, but only when the camera lists
 * the on mode as available.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import com.brinotec.brinotec.features.capture.camera.core.VideoStabilizationController
import javax.inject.Inject

class CameraXVideoStabilizationController @Inject constructor(
    cameraXManager: CameraXManager,
    private val camera2Interop: Camera2Interop
) : VideoStabilizationController {

    private var isVideoStabilizationOn = false

    init {
        cameraXManager.addOnResumeListener {
            if (isVideoStabilizationAvailable()) {
                enableVideoStabilization(isVideoStabilizationOn)
            }
        }
    }

    /**
     * Does not check availability itself; only the resume listener checks before calling this.
     */
    override suspend fun enableVideoStabilization(enable: Boolean) {
        // Stored before the option is sent so the resume listener re-applies this value later.
        isVideoStabilizationOn = enable
        camera2Interop.addCaptureRequestOptions {
            @Suppress("DEPRECATION")
            setCaptureRequestOption(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                if (enable) {
                    CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON
                } else {
                    CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF
                }
            )
        }
    }

    /**
     * False when the characteristic is missing or lacks the on mode; the comparison with true
     * turns a null list into false.
     */
    override suspend fun isVideoStabilizationAvailable(): Boolean =
        camera2Interop.getCamera2CameraInfo()
            .getCameraCharacteristic(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)
            ?.contains(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON) == true
}
