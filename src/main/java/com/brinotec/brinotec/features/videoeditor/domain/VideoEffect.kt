/*
 * Enumerates the three effects a video clip can be given.
 */
package com.brinotec.brinotec.features.videoeditor.domain

enum class VideoEffect {
    TIMELAPSE,
    SLOW_MOTION,
    SPEED_RAMP
}
