/*
 * Binary node in the clip tree that joins two clips, which a transition can overlap.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

/**
 * A [Clip] that combines two [Clip].
 */
data class CombinedClip(
    val clip1: Clip,
    val clip2: Clip,
    val transition: Transition? = null,
) : Clip {

    /**
     * The overlap is subtracted once: 5s + 3s with a 1s transition gives 7s.
     */
    override val duration: Duration
        get() = clip1.duration + clip2.duration - (transition?.duration ?: Duration.ZERO)

    override val assets: List<Asset>
        get() = clip1.assets + clip2.assets
}
