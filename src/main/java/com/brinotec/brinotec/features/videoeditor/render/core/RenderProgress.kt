/*
 * Common shape for render progress: a progress value and an optional remaining time. The companion
 * hands out a shared initial value or a SimpleRenderProgress built from the given values.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

interface RenderProgress {
    val progress: Double
    val remainingTime: Duration?

    companion object {
        fun initialProgress(): RenderProgress = InitialRenderProgress

        fun of(
            progress: Double,
            remainingTime: Duration? = null,
        ): RenderProgress = SimpleRenderProgress(
            progress = progress,
            remainingTime = remainingTime,
        )
    }
}
