/*
 * Gives the starting progress state: zero progress and no remaining-time estimate yet.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

internal object InitialRenderProgress : RenderProgress {
    override val progress: Double = 0.0
    override val remainingTime: Duration? = null
}
