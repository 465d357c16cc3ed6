/*
 * Turns a tap on the camera preview into a CameraX focus and metering request centred on the
 * tapped point, unless tapping was switched off through setTapToFocusEnabled. The enabled flag and
 * the camera control are both read at tap time, so a tap with no camera control from
 * CameraXManager does nothing. The request runs in the activity's lifecycle scope, and a completed
 * request sets the manager's tapToFocusTriggered flag.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import androidx.activity.ComponentActivity
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import androidx.concurrent.futures.await
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.camera.core.TapToFocusController
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class CameraXTapToFocusController @Inject constructor(
    private val cameraXManager: CameraXManager,
    private val activity: ComponentActivity
) : TapToFocusController {

    private var enabled = true

    override fun setTapToFocusEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun onTapToFocus(
        meteringPointFactory: MeteringPointFactory,
        x: Float,
        y: Float
    ) {
        if (!enabled) {
            // Tap to focus disabled. Skipping
            LogInstrumentation.d(TAG, "Tap to focus is disabled")
            return
        }

        // Returns silently when the manager has no camera control to send the request to.
        val cameraControl = cameraXManager.getCameraControlOrNull() ?: return

        // The AF region is 1/6 of the preview size, the AE region 1.5 times larger.
        val afPoint = meteringPointFactory.createPoint(x, y, AF_SIZE)
        val aePoint = meteringPointFactory.createPoint(x, y, AE_SIZE)
        val action = FocusMeteringAction.Builder(afPoint, FocusMeteringAction.FLAG_AF).apply {
            addPoint(aePoint, FocusMeteringAction.FLAG_AE)
            // Keeps the focus held on the tapped point instead of letting CameraX cancel the
            // action after its default timeout.
            disableAutoCancel()
        }.build()

        activity.lifecycleScope.launch {
            try {
                // Suspends until the camera reports a result; a failed request surfaces as an
                // exception caught below.
                val result = cameraControl.startFocusAndMetering(action).await()
                // Mark that a tap to focus was triggered, whether or not the focus succeeded.
                cameraXManager.tapToFocusTriggered = true

                LogInstrumentation.d(TAG, "Tap to focus onSuccess: ${result.isFocusSuccessful}")
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation, such as the lifecycle scope ending, still
                // stops the coroutine instead of being logged as a tap failure.
                throw (e)
            } catch (e: Exception) {
                LogInstrumentation.d(TAG, "Tap to focus failed.", e)
            }
        }
    }

    companion object {
        private const val TAG = "CameraXTapToFocusController"

        private const val AF_SIZE = 1.0f / 6.0f
        /**
         * With AF_SIZE at 1/6, about 0.167, this gives 0.25 of the preview size.
         */
        private const val AE_SIZE = AF_SIZE * 1.5f
    }
}
