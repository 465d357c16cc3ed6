/*
 * Builds a sorted bracket of exposure times for a capture mode. It caps the controller's current
 * exposure time and turns it into an ExposureLevel using the camera's f-number. It then shifts
 * that level by each offset for the mode, converts the results back to times and clamps them into
 * the controller's range, whose upper end is capped.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureLevel.Companion.toExposureLevel
import javax.inject.Inject

class DefaultExposureTimesGenerator @Inject constructor(
    private val exposureTimeController: ExposureTimeController,
    private val cameraCharacteristics: CameraCharacteristics,
) : ExposureTimesGenerator {
    /**
     * Example with initial level 4 in INTERIOR mode: the levels become 7, 5.5, 2.75, 1.5 and 0.25
     * before conversion. Clamping can make entries equal, and duplicates are kept.
     */
    override suspend fun generateExposureTimes(captureMode: CaptureMode): List<ExposureTime> {
        val fNumber = cameraCharacteristics.getFNumber()
        val exposureTimeRange = computeExposureTimeRange()
        val lastExposureTime = computeLastExposureTime()

        val initialLevel = lastExposureTime.toExposureLevel(fNumber)
        val relativeLevels = getRelativeLevels(captureMode)

        return relativeLevels
            .map { initialLevel + it }
            .map { it.toExposureTime() }
            .map { it.coerceIn(exposureTimeRange) }
            .sorted()
    }

    private suspend fun computeExposureTimeRange(): ClosedRange<ExposureTime> {
        val availableRange = exposureTimeController.getExposureTimeRange()
        return availableRange.start..availableRange.endInclusive.coerceAtMost(
            ExposureTime.fromDenominator(2)
        )
    }

    private suspend fun computeLastExposureTime(): ExposureTime =
        exposureTimeController
            .getExposureTime()
            .coerceAtMost(ExposureTime.fromDenominator(4))

    /**
     * The when is exhaustive, so adding a CaptureMode forces a new offset list here.
     */
    private fun getRelativeLevels(captureMode: CaptureMode): List<Float> {
        return when (captureMode) {
            CaptureMode.INTERIOR -> INTERIOR_RELATIVE_LEVELS
            CaptureMode.EXTERIOR -> EXTERIOR_RELATIVE_LEVELS
        }
    }

    companion object {

        /**
         * A positive offset raises the level, which gives a larger denominator in toExposureTime.
         */
        private val INTERIOR_RELATIVE_LEVELS = listOf(
            3.0F,
            1.5F,
            -1.25F,
            -2.5F,
            -3.75F,
        )

        private val EXTERIOR_RELATIVE_LEVELS = listOf(
            1.8F,
            -2.8F,
        )
    }
}
