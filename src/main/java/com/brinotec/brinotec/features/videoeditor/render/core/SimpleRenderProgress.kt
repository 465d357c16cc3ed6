/*
 * Plain holder that keeps progress and remaining time exactly as given.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class SimpleRenderProgress(
    override val progress: Double,
    override val remainingTime: Duration? = null,
) : RenderProgress
