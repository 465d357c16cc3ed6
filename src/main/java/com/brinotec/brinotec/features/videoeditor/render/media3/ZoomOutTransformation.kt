/*
 * Gives Media3 a per-frame scale that shrinks linearly from maxZoom down to 1.0 over each
 * duration, then restarts. getMatrix folds the frame time into the cycle and progress turns it
 * into 0–1.
 */
package com.brinotec.brinotec.features.videoeditor.render.media3

import android.graphics.Matrix

import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.MatrixTransformation

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlin.ranges.coerceIn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(UnstableApi::class)
class ZoomOutTransformation(
    private val duration: Duration = 5.toDuration(DurationUnit.SECONDS),
    private val maxZoom: Float = 1.2f
) : MatrixTransformation {

    private var transformationMatrix: Matrix

    init {
        require(duration > Duration.ZERO) { "Duration must be positive" }
        require(maxZoom > 1.0) { "Max zoom must be greater than 1.0" }
        transformationMatrix = Matrix()
    }

    override fun getMatrix(presentationTimeUs: Long): Matrix {
        // With the 5 s default, 7,500,000 µs leaves 2,500,000, so progress is 0.5 and zoom is 1.1.
        // Exact multiples of the duration give 0 and the full maxZoom.
        val timeWithinCycle = presentationTimeUs % duration.inWholeMicroseconds

        val progress =  progress(timeWithinCycle)

        // Zoom out linearly from maxZoom to 1.0
        val zoom = 1.0f + (maxZoom - 1.0f) * (1.0f - progress)

        LogInstrumentation.d(
            "ZoomOutTransformation",
            "time: $presentationTimeUs, progress: $progress, zoom: $zoom"
        )

        // A new Matrix each frame leaves previously returned matrices unchanged.
        transformationMatrix = Matrix()
        transformationMatrix.postScale(
            zoom,
            zoom,
            0f,
            0f
        )

        return transformationMatrix
    }

    private fun progress(presentationTimeUs: Long): Float {
        val total = duration.inWholeMicroseconds.toFloat()
        // A negative time leaves a negative remainder, which is clamped here to 0 and so gives
        // full zoom.
        return (presentationTimeUs.toFloat() / total).coerceIn(0f, 1f)
    }
}
