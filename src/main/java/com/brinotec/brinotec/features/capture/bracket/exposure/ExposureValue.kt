package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import kotlin.math.log2
import kotlin.math.pow
import kotlin.time.DurationUnit

/**
 * A higher value means less light. For example, f/2, ISO 100 and 1/100 s give log2(400), about
 * 8.64.
 */
data class ExposureValue(val value: Double) {

    /**
     * Inverse of of(): with the same fNumber and ISO the original time is recovered, and the
     * quotient is one over the time in seconds.
     */
    fun toExposureTime(
        fNumber: Number,
        iso: Number,
    ): ExposureTime {
        // Member function as the exposure value is directly tied to the exposure time for a set ISO, FNumber and Exposure Value
        val exposureTimeQuotient = iso.toDouble() * (2.0.pow(value)) / (fNumber.squared() * REFERENCE_ISO)
        return ExposureTime.fromDenominator(exposureTimeQuotient)
    }

    operator fun plus(number: Number) = ExposureValue(value + number.toDouble())

    operator fun minus(number: Number) = ExposureValue(value - number.toDouble())

    companion object {

        // A constant value to make ISO and FNumber correspond to the exposure value, based on EV formula
        // 0 EV corresponds to 100 ISO
        private const val REFERENCE_ISO = 100.0

        fun of(
            exposureTime: ExposureTime,
            fNumber: Number,
            iso: Number,
        ): ExposureValue {
            // Based on the exposure value formula, reorganized
            return ExposureValue(
                log2(
                    (fNumber.squared() * REFERENCE_ISO) / (iso.toDouble() * exposureTime.asDuration().toDouble(DurationUnit.SECONDS))
                )
            )
        }

        private fun Number.squared() = this.toDouble().pow(2)
    }
}
