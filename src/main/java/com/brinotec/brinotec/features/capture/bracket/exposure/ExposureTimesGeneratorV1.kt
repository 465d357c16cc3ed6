/*
 * Builds a bracket of exposure times from the camera's current aperture, ISO and exposure time. It
 * turns these into an exposure value, shifts that value by fixed steps chosen by the capture mode,
 * and converts each shifted value back into a time. Each time is clamped, and duplicates are
 * dropped in step order.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

class ExposureTimesGeneratorV1 @Inject constructor(
    private val exposureTimeController: ExposureTimeController,
    private val cameraCharacteristics: CameraCharacteristics,
) : ExposureTimesGenerator {
    @Throws(ImageCaptureException::class)
    override suspend fun generateExposureTimes(captureMode: CaptureMode): List<ExposureTime> {
        val fNumber = cameraCharacteristics.getFNumber()
        val iso = exposureTimeController.getIso()
        val exposureTimeRange = exposureTimeController.getExposureTimeRange()
        val actualExposureTime = exposureTimeController.getExposureTime()
        val actualExposureValue = ExposureValue.of(actualExposureTime, fNumber, iso)

        // Determine based on usual settings, and mode, the relative exposure settings
        val relativeExposureSettings = when (captureMode) {
            CaptureMode.INTERIOR -> INTERIOR_EV_STEPS
            CaptureMode.EXTERIOR -> EXTERIOR_EV_STEPS
        }
        // The same fNumber and ISO go into both conversions, so they cancel: the quotient passed
        // to fromDenominator is 2^step divided by the current time in seconds. For example, 1/60 s
        // with step -2.5 gives about 60 × 0.177 ≈ 10.6.
        return relativeExposureSettings.map { relativeExposureSetting ->
            // Determine new exposure value
            val newExposureValue = actualExposureValue + relativeExposureSetting
            // Convert back to an exposure time
            val newExposureTime = newExposureValue.toExposureTime(fNumber, iso)
            // Clamp exposure time
            newExposureTime.coerceIn(exposureTimeRange).coerceAtMost(
                ExposureTime.fromDuration(MAX_EXPOSURE_TIME)
            )
        }.removeDuplicates()
    }

    /**
     * LinkedHashSet keeps the first of each equal element in list order, so steps that clamp to
     * the same time, such as several at the 500 ms cap, collapse into one entry.
     */
    private fun <E> List<E>.removeDuplicates(): List<E> = LinkedHashSet(this).toList()

    companion object {
        // Applied after the range clamp, so this cap wins even when the camera allows longer
        // times.
        private val MAX_EXPOSURE_TIME = 500.milliseconds

        private val INTERIOR_EV_STEPS = listOf(
            3.75,
            2.5,
            1.25,
            -1.25,
            -2.5,
            -3.75,
            -4.5,
        )

        private val EXTERIOR_EV_STEPS = listOf(2.25, -2.5)
    }
}
