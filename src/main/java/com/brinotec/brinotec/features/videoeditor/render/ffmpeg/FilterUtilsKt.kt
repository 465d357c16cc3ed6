/*
 * Turns an overlay position into x and y expressions for an overlay filter, written in terms of
 * the parent's and the overlay's sizes.
 */
@file:JvmName("FilterUtilsKt")

package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.Overlay
import com.brinotec.brinotec.features.videoeditor.render.core.OverlayPosition
import com.brinotec.brinotec.features.videoeditor.render.core.Position

fun Overlay.buildPositionArgs(): List<Pair<String, String>> = position.buildArgs("overlay")

fun OverlayPosition.buildArgs(
    overlayPrefix: String,
    parentPrefix: String = "main"
): List<Pair<String, String>> = listOf(
    "x" to buildFilterString(overlayPrefix, parentPrefix, true),
    "y" to buildFilterString(overlayPrefix, parentPrefix, false)
)

/**
 * Gives the parent origin times the parent size, minus the overlay origin times the overlay size,
 * plus any padding; for example, with both x origins at 1.0 and padding 0.02 it yields
 * 1.0*main_w-1.0*overlay_w-0.02*main_w.
 */
private fun OverlayPosition.buildFilterString(
    overlayPrefix: String,
    parentPrefix: String,
    horizontal: Boolean
): String =
    getPosition(horizontal, parentOrigin).toString() +
            "*${parentPrefix}_" + (if (horizontal) "w" else "h") + "-" +
            "${getPosition(horizontal, overlayOrigin)}*${overlayPrefix}_" + (if (horizontal) "w" else "h") +
            addPadding(horizontal)

private fun getPosition(horizontal: Boolean, position: Position): Float =
    if (horizontal) position.x else position.y

// Padding is expressed relative to the main width on both axes
private fun OverlayPosition.addPadding(horizontal: Boolean): String {
    val parentPos = if (horizontal) parentOrigin.x else parentOrigin.y
    // Padding is dropped when it is zero or negative, or when the origin on this axis is exactly
    // 0.5.
    return if (padding <= 0f || parentPos == .5f) "" else
        getPaddingSign(horizontal) + "$padding*main_w"
}

/**
 * Origins past 0.5 subtract the padding and the others add it, so the padding moves the overlay
 * away from the nearer parent edge.
 */
private fun OverlayPosition.getPaddingSign(horizontal: Boolean): String {
    val isAfter = if (horizontal) {
        parentOrigin.x > .5f
    } else parentOrigin.y > .5f
    return if (isAfter) "-" else "+"
}
