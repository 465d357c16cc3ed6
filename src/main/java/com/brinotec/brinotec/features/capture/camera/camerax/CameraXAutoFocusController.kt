/*
 * Runs a one-shot autofocus at the centre of the frame on the camera that CameraXManager provides.
 * triggerAutoFocus suspends until a camera is available. It skips focusing when the camera cannot
 * meter the prepared action or is zoomed below 1x. Otherwise it awaits the focus future, and a
 * cancelled focus is logged rather than rethrown. A single FocusMeteringAction is built once and
 * used for both the support check and the request.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.concurrent.futures.await
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.camera.core.AutoFocusController
import javax.inject.Inject

class CameraXAutoFocusController @Inject constructor(
    private val cameraXManager: CameraXManager,
) : AutoFocusController {
    /**
     * With a 1x1 factory, the point (0.5, 0.5) is the frame centre. disableAutoCancel keeps the
     * focus result from being dropped after a timeout.
     */
    private val focusAction =
        FocusMeteringAction
            .Builder(
                SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(
                    CENTER_FRAME_RATIO,
                    CENTER_FRAME_RATIO,
                ),
                FocusMeteringAction.FLAG_AF,
            )
            .disableAutoCancel()
            .build()

    override suspend fun triggerAutoFocus() {
        val camera = cameraXManager.awaitCamera()

        if (!getCanFocus(camera)) {
            LogInstrumentation.d(TAG, "Camera cannot focus, skipping auto focus")
            return
        }

        try {
            camera.cameraControl.startFocusAndMetering(focusAction).await()
        } catch (e: CameraControl.OperationCanceledException) {
            LogInstrumentation.e(
                TAG,
                "Camera focus was cancelled. Is the camera still active?",
                e,
            )
        }
    }

    private fun getCanFocus(camera: Camera): Boolean =
        camera.cameraInfo.isFocusMeteringSupported(focusAction) && !isLogicalWideAngle(camera)

    private fun isLogicalWideAngle(camera: Camera): Boolean {
        // If no zoom state is published yet, it defaults to 1f, so the camera is not treated as
        // wide. A ratio such as 0.6 counts as wide.
        val zoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
        return zoomRatio < 1f
    }

    companion object {
        private const val CENTER_FRAME_RATIO = 0.5f
        private const val TAG = "CameraXAutoFocusController"
    }
}
