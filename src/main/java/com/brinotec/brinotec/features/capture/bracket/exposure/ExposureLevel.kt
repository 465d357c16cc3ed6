/*
 * Models exposure as a base-2 level, log2(N² / t), kept together with its f-number so that stops
 * can be added or subtracted.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import kotlin.math.log2
import kotlin.math.pow
import kotlin.time.DurationUnit

data class ExposureLevel(
    val value: Float,
    val fNumber: Float,
) {
    operator fun plus(other: Number): ExposureLevel = copy(value = value + other.toFloat())

    operator fun minus(other: Number): ExposureLevel = copy(value = value - other.toFloat())

    /**
     * Example: fNumber 2 and value 5 give 2^5 / 2² = 8 for fromDenominator. The fNumber preserved
     * by copy in plus and minus is reused here.
     */
    fun toExposureTime(): ExposureTime = ExposureTime.fromDenominator(
        2F.pow(value) / fNumber.pow(2))

    companion object {

        // Example: t = 0.25 s with fNumber 2 gives log2(4 / 0.25) = 4.
        fun ExposureTime.toExposureLevel(fNumber: Float): ExposureLevel =
            ExposureLevel(value = log2(fNumber.pow(2) / asDuration().toDouble(DurationUnit.SECONDS).toFloat()),
                          fNumber = fNumber)
    }
}
