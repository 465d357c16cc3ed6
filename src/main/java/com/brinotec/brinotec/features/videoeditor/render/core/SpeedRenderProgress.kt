/*
 * Derives progress and remaining time from rendered and total media duration and an optional
 * speed.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class SpeedRenderProgress(
    val renderedDuration: Duration,
    val totalDuration: Duration,
    val renderSpeed: Double? = null,
) : RenderProgress {
    /**
     * The duration ratio is clamped to 0..1, so 30s of 60s gives 0.5.
     */
    override val progress: Double
        get() = (renderedDuration / totalDuration)
            .coerceIn(0.0, 1.0)

    /**
     * Null without a speed; 40s left at speed 2.0 gives 20s.
     */
    override val remainingTime: Duration?
        get() = renderSpeed?.let {
            (totalDuration - renderedDuration).coerceAtLeast(Duration.ZERO) / it
        }
}
