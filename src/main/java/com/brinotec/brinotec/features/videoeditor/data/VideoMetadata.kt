/*
 * Holds a video's duration, raw frame size and rotation, and derives the displayed orientation
 * from them.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import kotlin.time.Duration

data class VideoMetadata(val duration: Duration, private val width: Int, private val height: Int, private val rotation: Int) {

    // A 90 or 270 degree rotation swaps the displayed width and height
    val orientation: VideoOrientation get() = when ((width >= height).xor(rotation == 90 || rotation == 270)) {
        // For example, 1920x1080 at rotation 90 gives true xor true, which is portrait; a square
        // frame counts as landscape unless it is rotated.
        true -> VideoOrientation.LANDSCAPE
        false -> VideoOrientation.PORTRAIT
    }
}
