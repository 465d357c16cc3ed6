/*
 * Wraps a frames-per-second value that must be above zero; multiplying it by a Duration gives a
 * frame count.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration
import kotlin.time.DurationUnit

@JvmInline
value class FrameRate(
    val fps: Float,
) {
    init {
        require(fps > 0)
    }

    override fun toString(): String = fps.toString()

    /**
     * Example: 30 fps times 2.5 seconds gives 75.0, and fractional results are not rounded.
     */
    operator fun times(duration: Duration): Float = fps * duration.toDouble(DurationUnit.SECONDS).toFloat()

    companion object {
        val Number.fps get() = FrameRate(toFloat())
    }
}
