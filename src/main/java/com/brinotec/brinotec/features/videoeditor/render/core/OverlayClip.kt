/*
 * Wraps a clip with an overlay, reporting the base clip's assets plus the overlay picture, and the
 * base clip's duration.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class OverlayClip(
    val baseClip: Clip,
    val overlay: Overlay,
) : Clip {
    /**
     * Builds a new list on each access.
     */
    override val assets: List<Asset>
        get() = baseClip.assets + listOf(overlay.asset)

    override val duration: Duration
        get() = baseClip.duration
}
