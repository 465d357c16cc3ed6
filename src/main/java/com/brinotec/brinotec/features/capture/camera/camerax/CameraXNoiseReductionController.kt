/*
 * Switches camera noise reduction between high quality and the mode the camera started with, using
 * Camera2 interop on top of CameraX. The first supported call reads the current mode from the
 * latest capture result and keeps it as the default. Enabling then requests HIGH_QUALITY and
 * disabling restores that default. It also reports the current mode as a readable name.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

import androidx.camera.camera2.interop.ExperimentalCamera2Interop

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(ExperimentalCamera2Interop::class)
class CameraXNoiseReductionController
@Inject
constructor(private val camera2Interop: Camera2Interop) : NoiseReductionController {
    // Stays null until the first successful read from a capture result, then is kept for the life
    // of this instance.
    private var defaultMode: Int? = null

    override suspend fun setNoiseReductionEnabled(enabled: Boolean) {
        // Support means HIGH_QUALITY is among the available modes. Without it, neither enabling
        // nor disabling touches the request; the call only logs.
        if (isNoiseReductionSupported(MODE_HIGH_QUALITY)) {
            // This must run before any mode is set, so the default is read before this class
            // overrides it. Otherwise HIGH_QUALITY could be recorded as the default.
            saveDefaultNoiseReductionMode()

            // If no capture result carries a mode yet, the call does nothing, and a later call
            // tries the read again.
            val defaultMode = defaultMode ?: return

            val modeToSet =
                if (enabled) {
                    MODE_HIGH_QUALITY
                } else {
                    defaultMode
                }

            // For example, with a default of FAST (1), enabling sets 2 and disabling sets 1 again.
            setNoiseReductionMode(modeToSet)
        } else {
            LogInstrumentation.w(TAG, "Noise reduction is not supported")
        }
    }

    // Null when there is no capture result value or the value is not one of the known modes.
    override suspend fun getNoiseReductionMode(): String? =
        getNoiseReductionModeAsInt()?.let(::modeAsString)

    private suspend fun getNoiseReductionModeAsInt() =
        camera2Interop.getCaptureResult(CaptureResult.NOISE_REDUCTION_MODE)

    private suspend fun saveDefaultNoiseReductionMode() {
        // Once set, the first read wins, so later calls never overwrite the recorded default.
        if (defaultMode != null) return

        defaultMode = getNoiseReductionModeAsInt()
        LogInstrumentation.d(TAG, "Default noise reduction mode is ${modeAsString(defaultMode)}")
    }

    private suspend fun setNoiseReductionMode(mode: Int) {
        LogInstrumentation.d(TAG, "Setting noise reduction mode to ${modeAsString(mode)}")

        camera2Interop.addCaptureRequestOptions(500.toDuration(DurationUnit.MILLISECONDS)) {
            setCaptureRequestOption(CaptureRequest.NOISE_REDUCTION_MODE, mode)
        }
    }

    private suspend fun isNoiseReductionSupported(
        mode: Int,
    ): Boolean {
        val modes =
            camera2Interop.getCamera2CameraInfo().getCameraCharacteristic(
                CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES
            )

        // A missing characteristic counts as unsupported.
        return modes?.contains(mode) ?: false
    }

    // Any other value, null included, maps to null, so the log lines may print "null".
    private fun modeAsString(mode: Int?) =
        when (mode) {
            MODE_OFF -> "OFF"
            MODE_FAST -> "FAST"
            MODE_HIGH_QUALITY -> "HIGH_QUALITY"
            MODE_MINIMAL -> "MINIMAL"
            MODE_ZERO_SHUTTER_LAG -> "ZERO_SHUTTER_LAG"
            else -> null
        }

    companion object {
        const val TAG = "NoiseReductionController"

        // Values of the camera2 NOISE_REDUCTION_MODE_* constants
        private const val MODE_OFF = 0
        private const val MODE_FAST = 1
        private const val MODE_HIGH_QUALITY = 2
        private const val MODE_MINIMAL = 3
        private const val MODE_ZERO_SHUTTER_LAG = 4
    }
}
