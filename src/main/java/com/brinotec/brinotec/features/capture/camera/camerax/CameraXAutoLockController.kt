/*
 * Locks auto-exposure and auto white balance by adding Camera2 capture request options through
 * Camera2Interop. Autofocus is not locked here.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CaptureRequest
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController
import javax.inject.Inject

class CameraXAutoLockController @Inject constructor(
    private val camera2Interop: Camera2Interop,
) : AutoLockController {
    override suspend fun lock3A() {
        camera2Interop.addCaptureRequestOptions {
            setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, true)
            setCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK, true)
        }
    }
}
