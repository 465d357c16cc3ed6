/*
 * Builds an exposure bracket by shifting a level in whole stops. The current exposure time is
 * capped at 250 ms and the range's upper end at 500 ms, and the level comes from the capped time.
 * Exterior mode clamps two shifted times into the range. Interior mode clamps five brighter times,
 * but filters the darker ones instead of clamping them.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureLevel.Companion.toExposureLevel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

class LegacyExposureTimesGenerator @Inject constructor(
    private val exposureTimeController: ExposureTimeController,
    private val cameraCharacteristics: CameraCharacteristics,
) : ExposureTimesGenerator {
    override suspend fun generateExposureTimes(captureMode: CaptureMode): List<ExposureTime> {
        val exposureTime = exposureTimeController.getExposureTime()
        val availableExposureTimeRange = exposureTimeController.getExposureTimeRange()
        val fNumber = cameraCharacteristics.getFNumber()

        val exposureTimeRange = availableExposureTimeRange.start..availableExposureTimeRange.endInclusive.coerceAtMost(
            ExposureTime.fromDuration(500.milliseconds))
        val currentExposureTime = exposureTime.coerceAtMost(
            ExposureTime.fromDuration(250.milliseconds))
        val initialExposureLevel = currentExposureTime.toExposureLevel(fNumber)

        // Every mode other than EXTERIOR takes the interior branch.
        return if (captureMode == CaptureMode.EXTERIOR) {
            computeExposureTimesForExterior(initialExposureLevel, exposureTimeRange).sorted()
        } else {
            computeExposureTimesForInterior(initialExposureLevel, exposureTimeRange).sorted()
        }
    }

    private fun computeExposureTimesForExterior(
        initialLevel: ExposureLevel,
        exposureTimeRange: ClosedRange<ExposureTime>,
    ): List<ExposureTime> {
        // Example with initial level 4: levels 6 and 2, each converted and then clamped.
        val levelOffsets = listOf(2, -2)

        return levelOffsets
            .map { offset -> initialLevel + offset }
            .map { it.toExposureTime() }
            .map { exposureTime -> exposureTime.coerceIn(exposureTimeRange) }
    }

    private fun computeExposureTimesForInterior(
        initialLevel: ExposureLevel,
        exposureTimeRange: ClosedRange<ExposureTime>,
    ): List<ExposureTime> {
        // Offsets 5 down to 1 are added to the level. The caller sorts the result, so this order
        // does not affect the output.
        val brighterPictureLevelOffsets = 5 downTo 1
        val darkerPictureLevelOffset = 1..4

        val brighterExposureTimes = brighterPictureLevelOffsets
            .map { exposureLevelOffset -> initialLevel + exposureLevelOffset }
            .map { it.toExposureTime() }
            .map { exposureTime -> exposureTime.coerceIn(exposureTimeRange) }

        // Example with initial level 1.5: the levels are 0.5, -0.5, -1.5 and -2.5. Three are
        // dropped by the sign filter.
        val darkerExposureLevels = darkerPictureLevelOffset.map { exposureLevelOffset -> initialLevel - exposureLevelOffset }

        // Levels below zero or outside the range are dropped; if any were dropped,
        // the longest allowed exposure time is added in their place.
        val darkerExposureTimes = darkerExposureLevels
            .filter { it.value >= 0F }
            .map { it.toExposureTime() }
            .filter { exposureTime -> exposureTime in exposureTimeRange }
            .let { times ->
                if (times.size < darkerExposureLevels.size) {
                    // A single endInclusive is appended however many levels were dropped, so this
                    // part holds one to four times.
                    times.plus(exposureTimeRange.endInclusive)
                } else {
                    times
                }
            }

        // The interior list has six to nine entries. Clamped brighter times may repeat, and
        // duplicates are kept.
        return brighterExposureTimes + darkerExposureTimes
    }
}
