/*
 * Adds the LOCKED auto-white-balance state to a private static set inside CameraX's Camera2
 * capture pipeline, using reflection, and does this on every device. applyBeforeCapture runs the
 * reflective write and logs any Throwable instead of passing it up. A class or field name that
 * does not resolve therefore never stops the capture.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import javax.inject.Inject

class AwbLockQuirk @Inject constructor() : PreCaptureQuirk {

    /**
     * Returning true ignores the device data, so every device gets this quirk.
     */
    override fun shouldBeApplied(deviceData: DeviceData): Boolean {
        return true
    }

    override suspend fun applyBeforeCapture(metadataWriter: CaptureMetadataWriter) {
        try {
            overwriteAwbConvergedStateSet()
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to apply AWB lock quirk", e)
        }
    }

    // Makes CameraX's capture pipeline treat a locked AWB state as converged.
    @SuppressLint("RestrictedApi", "DiscouragedPrivateApi")
    fun overwriteAwbConvergedStateSet() {
        val captureRequestClass = Class.forName("androidx.camera.camera2.internal.Camera2CapturePipeline")
        val awbConvergedStateSetField = captureRequestClass.getDeclaredField("AWB_CONVERGED_STATE_SET")
        awbConvergedStateSetField.isAccessible = true

        @Suppress("UNCHECKED_CAST")
        val awbConvergedStateSet = awbConvergedStateSetField.get(null) as Set<AwbState>
        // Adding to a set yields a new set, and a repeated call changes nothing because LOCKED is
        // already a member after the first one.
        val newStates = awbConvergedStateSet + AwbState.LOCKED

        // The null receiver targets the static field, which matches the null used in the get call
        // above.
        awbConvergedStateSetField.set(null, newStates)
    }

    private companion object {
        const val TAG = "AwbLockQuirk"
    }
}
