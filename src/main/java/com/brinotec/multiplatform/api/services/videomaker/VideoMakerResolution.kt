/*
 * Holds a video width and height; toString prints them as widthxheight, for example 1920x1080 for
 * FULL_HD.
 */
package com.brinotec.multiplatform.api.services.videomaker

data class VideoMakerResolution(
    val width: Int,
    val height: Int,
) {
    override fun toString(): String {
        return "${width}x$height"
    }

    companion object {
        val FULL_HD = 1920 x 1080
    }
}
