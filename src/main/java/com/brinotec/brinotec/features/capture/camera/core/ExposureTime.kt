/*
 * Stores an exposure time as whole nanoseconds, created only through the companion factories. It
 * converts to a Duration or a 1/x denominator, compares by nanoseconds and scales by a factor.
 * toString prints times of at least one second in whole seconds, so 1.5 s prints as "1s". Shorter
 * times print as a rounded fraction such as "1/250".
 */
package com.brinotec.brinotec.features.capture.camera.core

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

@ConsistentCopyVisibility
data class ExposureTime private constructor(val nanoseconds: Long) : Comparable<ExposureTime> {

    companion object {
        val ZERO: ExposureTime = ExposureTime(0L)

        fun fromNanoseconds(nanoseconds: Long): ExposureTime = ExposureTime(nanoseconds)

        fun fromDuration(duration: Duration): ExposureTime = fromNanoseconds(duration.inWholeNanoseconds)

        /**
         * Example: a denominator of 250 gives 1 s / 250.0 = 4 ms, stored as 4,000,000 ns.
         */
        fun fromDenominator(denominator: Number): ExposureTime = fromDuration(1.seconds / denominator.toDouble())
    }

    fun asDuration() = nanoseconds.nanoseconds

    val denominator: Double get() = 1.seconds / asDuration()

    override fun toString(): String {
        val seconds = asDuration().inWholeSeconds
        return if (seconds > 0) {
            "${seconds}s"
        } else {
            val inverse = denominator
            "1/${inverse.roundToInt()}"
        }
    }

    // region Arithmetic

    override fun compareTo(other: ExposureTime): Int = nanoseconds.compareTo(other.nanoseconds)

    /**
     * toLong truncates toward zero, so 3 ns times 0.5 gives 1 ns.
     */
    operator fun times(factor: Double): ExposureTime = ExposureTime((factor * nanoseconds).toLong())

    // endregion
}
