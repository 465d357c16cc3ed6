/*
 * Video effects, each with its API string. The builder removes SPEED_RAMP and REVERSE from video
 * sequences.
 */
package com.brinotec.multiplatform.api.services.videomaker

enum class VideoMakerVideoEffect(internal val apiValue: String) {
    TIMELAPSE("timelapse"),
    SLOW_MOTION("slow_motion"),
    SPEED_RAMP("speed_ramp"),
    REVERSE("reverse"),
}
