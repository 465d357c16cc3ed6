/*
 * Extensions that compose clips by nesting them in OverlayClip or CombinedClip nodes.
 */
@file:JvmName("ClipKt")

package com.brinotec.brinotec.features.videoeditor.render.core

fun Clip.withOverlay(overlay: Overlay): Clip = OverlayClip(this, overlay)

fun Clip.withOverlays(overlays: Collection<Overlay>): Clip {
    // Earlier overlays end up innermost, and an empty collection returns the clip unchanged.
    return overlays.fold(this) { accumulator, overlay -> OverlayClip(accumulator, overlay) }
}

/**
 * Builds a left-nested tree with one shared transition; reduce throws on an empty iterable.
 */
fun Iterable<Clip>.combine(transition: Transition? = null): Clip =
    reduce { first, second -> CombinedClip(first, second, transition) }
