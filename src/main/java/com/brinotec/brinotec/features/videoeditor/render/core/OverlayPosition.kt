/*
 * Holds an anchor point and padding, where the overlay's own origin always equals that anchor.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

class OverlayPosition(
    val parentOrigin: Position = Position.TOP_LEFT,
    val padding: Float = 0f,
) {
    val overlayOrigin = parentOrigin
}
