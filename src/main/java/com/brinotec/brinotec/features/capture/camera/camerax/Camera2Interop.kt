/*
 * Gives CameraX callers access to Camera2 features by waiting for the camera from CameraXManager.
 * It then adds or clears Camera2 capture request options, exposes Camera2CameraInfo, and reads or
 * awaits the capture results the manager publishes. Cancelled option updates are logged rather
 * than thrown, and addCaptureRequestOptions can take a timeout that also only logs.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.await
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class Camera2Interop @Inject constructor(private val cameraXManager: CameraXManager) {

    companion object {
        private const val TAG = "Camera2Interop"
    }

    private suspend fun awaitCameraControl() = cameraXManager.awaitCamera().cameraControl.let(Camera2CameraControl::from)

    suspend fun addCaptureRequestOptions(timeout: Duration? = null, builder: CaptureRequestOptions.Builder.() -> Unit) = withTimeout(timeout) {
        try {
            val captureRequest = CaptureRequestOptions.Builder()
                .apply(builder)
                .build()

            // await() suspends until the camera takes the options; a cancelled operation throws
            // OperationCanceledException, which is logged and not rethrown.
            awaitCameraControl()
                .addCaptureRequestOptions(captureRequest)
                .await()

        } catch (e: CameraControl.OperationCanceledException) {
            Log.w(TAG, e)
        }
    }

    // Runs the block directly without a timeout, otherwise logs when the timeout elapses
    private suspend fun withTimeout(timeout: Duration?, block: suspend () -> Unit) {
        // The let branch never yields null, since Log.w returns an Int, so the elvis never runs
        // block a second time after a timeout.
        timeout?.let {
            withTimeoutOrNull(timeout) {
                block()
            } ?: Log.w(TAG, "Timeout while executing block ($timeout)")
        } ?: block()
    }

    suspend fun getCamera2CameraInfo() = cameraXManager.awaitCamera().cameraInfo.let(Camera2CameraInfo::from)

    /**
     * Reads the current value without suspending, giving null until a result has been published or
     * when the result lacks key.
     */
    suspend fun<T> getCaptureResult(key: CaptureResult.Key<T>) = (cameraXManager.captureResult.value as TotalCaptureResult?)?.get(key)

    /**
     * Suspends until a capture result matches [predicate], starting with the latest one.
     */
    suspend fun waitForCaptureResult(predicate: (TotalCaptureResult) -> Boolean) {
        cameraXManager.captureResult.filterNotNull().first(predicate)
    }

    suspend fun resetCameraOptions() {
        try {
            // Drops all options added through this control, so later requests use the defaults
            // again.
            awaitCameraControl().clearCaptureRequestOptions().await()
        } catch (e: CameraControl.OperationCanceledException) {
            Log.w(TAG, e)
        }
    }

}
