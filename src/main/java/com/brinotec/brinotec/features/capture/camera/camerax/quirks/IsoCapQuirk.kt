/*
 * When a feature flag is on and the wide-angle lens is active, this step trades high ISO for a
 * longer exposure. capIso reads the current ISO and exposure time from ExposureTimeController and
 * scales the exposure by ISO/200. It then locks 3A, sets the new exposure at ISO 200 and marks the
 * capture metadata as capped. Nothing changes when the ISO is already 200 or less, or when the
 * longer exposure would reach MAX_EXPOSURE_TIME.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController
import com.brinotec.brinotec.features.capture.camera.core.CameraLens
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataKeys
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import javax.inject.Inject

class IsoCapQuirk @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val cameraLensController: CameraLensController,
    private val exposureTimeController: ExposureTimeController,
    private val autoLockController: AutoLockController,
) : PreCaptureQuirk {

    override fun shouldBeApplied(deviceData: DeviceData): Boolean {
        // Only the feature flag is checked here, and the device data is ignored.
        return featureFlagRepository.isFeatureEnabled(FeatureFlag.CAMERA_X_VERSION_2)
    }

    override suspend fun applyBeforeCapture(metadataWriter: CaptureMetadataWriter) {
        if (cameraLensController.activeLens == CameraLens.WIDE_ANGLE) {
            capIso(metadataWriter)
        }
    }

    // Lowers the ISO to MAX_ISO and lengthens the exposure by the same ratio, if the result stays short enough.
    private suspend fun capIso(metadataWriter: CaptureMetadataWriter) {
        // toInt drops any fractional part of the reported ISO before the comparison.
        val iso = exposureTimeController.getIso().toInt()
        if (iso <= MAX_ISO) return

        // ISO 800 gives a ratio of 4.0, so the exposure time is multiplied by four and the product
        // of ISO and exposure stays about the same.
        val isoRatio = iso.toDouble() / MAX_ISO
        val newExposureTime = exposureTimeController.getExposureTime() * isoRatio

        // An exposure exactly equal to the limit also counts as too long.
        if (newExposureTime >= MAX_EXPOSURE_TIME) return

        // 3A is locked only after both early returns pass, so skipped captures leave 3A untouched.
        autoLockController.lock3A()
        exposureTimeController.setExposureTime(newExposureTime, MAX_ISO)
        metadataWriter[CaptureMetadataKeys.isIsoCapped] = true
    }

    private companion object {
        const val MAX_ISO = 200
        val MAX_EXPOSURE_TIME = ExposureTime.fromDenominator(10)
    }
}
