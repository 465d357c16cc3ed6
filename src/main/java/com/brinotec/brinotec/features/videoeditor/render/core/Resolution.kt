/*
 * Pixel dimensions that print as "WxH" and scale both sides by an integer factor. The infix x lets
 * 640 x 360 build a Resolution, and times 3 turns it into 1920x1080.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

data class Resolution(
    val width: Int,
    val height: Int,
) {
    override fun toString(): String = "${width}x$height"

    operator fun times(factor: Int): Resolution = Resolution(
        width = width * factor,
        height = height * factor,
    )

    companion object {
        infix fun Int.x(height: Int): Resolution = Resolution(this, height)
    }
}
