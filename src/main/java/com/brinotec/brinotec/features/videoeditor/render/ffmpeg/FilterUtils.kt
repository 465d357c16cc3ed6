/*
 * Builds FFmpeg overlay x/y expressions from an OverlayPosition: each axis puts the parent's
 * origin fraction of its size, minus the overlay's origin fraction of its own size, then may add
 * padding.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.Overlay
import com.brinotec.brinotec.features.videoeditor.render.core.OverlayPosition
import com.brinotec.brinotec.features.videoeditor.render.core.Position

internal fun OverlayPosition.buildArgs(overlayPrefix: String, parentPrefix: String = "main"): FilterArgs {
    val x = buildFilterString(overlayPrefix, parentPrefix, horizontal = true)
    val y = buildFilterString(overlayPrefix, parentPrefix, horizontal = false)
    return FilterArgs.argsOf("x" to x, "y" to y)
}

private fun OverlayPosition.buildFilterString(
    op: String,
    pp: String,
    horizontal: Boolean
): String {
    fun getPosition(position: Position) = if (horizontal) position.x else position.y
    val selector = if (horizontal) "w" else "h"
    // With parentOrigin.x 1, overlayOrigin.x 1, padding 0.05 and prefixes main/overlay, x becomes
    // "1.0*main_w-1.0*overlay_w-0.05*main_w".
    return "${getPosition(parentOrigin)}*${pp}_$selector-${getPosition(overlayOrigin)}*${op}_$selector${addPadding(horizontal)}"
}

/**
 * No padding for a centred parent origin or non-positive padding; otherwise it is scaled by main_w
 * on both axes.
 */
private fun OverlayPosition.addPadding(horizontal: Boolean) =
    if ((if (horizontal) parentOrigin.x else parentOrigin.y) == .5f || padding <= 0 || padding == 0f) ""
    else "${getPaddingSign(horizontal)}$padding*main_w"

/**
 * An origin past the middle gets "-", so the padding moves toward the centre.
 */
private fun OverlayPosition.getPaddingSign(horizontal: Boolean) =
    if (horizontal) { if (parentOrigin.x > .5) "-" else "+" }
    else { if (parentOrigin.y > .5) "-" else "+" }

internal fun Overlay.buildPositionArgs() = position.buildArgs("overlay")
