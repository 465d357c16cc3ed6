package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

/**
 * Represents the trim applied to a video in a project sequence.
 *
 * Note that both [start] and [end] are given relative to the total media duration
 * (not the project duration)
 */
data class VideoTrim(
    val start: Duration,
    val end: Duration,
) {

    /**
     * Example: start 5s, end 20s gives a 15s trimmed duration.
     */
    val duration: Duration
        get() = end - start

}
