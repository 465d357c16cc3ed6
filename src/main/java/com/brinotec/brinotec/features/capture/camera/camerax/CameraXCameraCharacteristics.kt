/*
 * Reads Camera2 static characteristics of the active camera through Camera2Interop. It reports the
 * lens f-number and whether manual exposure is possible, and it clears options through
 * resetCameraOptions.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
import android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES
import android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE
import android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE
import android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_OFF
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import javax.inject.Inject

class CameraXCameraCharacteristics @Inject constructor(
    private val camera2Interop: Camera2Interop,
) : CameraCharacteristics {
    /**
     * Uses the first listed aperture. A missing or empty list, an infinite value or NaN all fall
     * back to 1.7.
     */
    override suspend fun getFNumber(): Float =
        camera2Interop.getCamera2CameraInfo()
            .getCameraCharacteristic(LENS_INFO_AVAILABLE_APERTURES)
            ?.firstOrNull()
            ?.takeIf { !it.isInfinite() && !it.isNaN() }
            ?: F_NUMBER_DEFAULT

    override suspend fun clearAll() {
        camera2Interop.resetCameraOptions()
    }

    override suspend fun isExposureTimeSupported(): Boolean {
        val camera2Info = camera2Interop.getCamera2CameraInfo()

        val modes = camera2Info.getCameraCharacteristic(CONTROL_AE_AVAILABLE_MODES)
        val exposureTimeRange = camera2Info.getCameraCharacteristic(SENSOR_INFO_EXPOSURE_TIME_RANGE)
        val sensitivityRange = camera2Info.getCameraCharacteristic(SENSOR_INFO_SENSITIVITY_RANGE)

        // Manual exposure needs AE mode OFF plus known exposure-time and sensitivity ranges. A
        // null modes array counts as unsupported.
        return modes?.contains(CONTROL_AE_MODE_OFF) == true && exposureTimeRange != null && sensitivityRange != null
    }

    companion object {
        private const val F_NUMBER_DEFAULT = 1.7f
    }
}
