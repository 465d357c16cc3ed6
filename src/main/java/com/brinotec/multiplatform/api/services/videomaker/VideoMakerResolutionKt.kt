/*
 * Adds an infix x that builds a resolution, so 1920 x 1080 creates one, and a function that
 * reshapes a resolution for an orientation.
 */
@file:JvmName("VideoMakerResolutionKt")

package com.brinotec.multiplatform.api.services.videomaker

infix fun Int.x(
    height: Int,
) = VideoMakerResolution(
    width = this,
    height = height,
)

/**
 * LANDSCAPE returns the receiver unchanged. PORTRAIT swaps the two sides and SQUARE uses the
 * height for both, so FULL_HD becomes 1080x1920 or 1080x1080.
 */
fun VideoMakerResolution.withOrientation(landscape: VideoMakerOrientation) = when (landscape) {
    VideoMakerOrientation.LANDSCAPE -> this
    VideoMakerOrientation.PORTRAIT -> height x width
    VideoMakerOrientation.SQUARE -> height x height
}
