/*
 * Lists the effects that can be applied to a still image: none at all, or a zoom that runs in or
 * out up to a maximum scale.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

sealed class ImageEffect {
    data object StillImage : ImageEffect()

    data class Zoom(
        val zoomIn: Boolean,
        val maxZoom: Float,
    ) : ImageEffect() {
        init {
            // The check throws IllegalArgumentException at 1 or below, so zoomIn(1f) or
            // zoomOut(0.5f) fails.
            require(maxZoom > 1) { "maxZoom must be strictly greater than 1" }
        }
    }

    companion object {
        fun zoomIn(maxZoom: Float) = Zoom(zoomIn = true, maxZoom = maxZoom)

        fun zoomOut(maxZoom: Float) = Zoom(zoomIn = false, maxZoom = maxZoom)
    }
}
