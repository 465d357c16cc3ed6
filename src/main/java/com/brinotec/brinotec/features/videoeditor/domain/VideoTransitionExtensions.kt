/*
 * Maps a transition to its length: zero for NONE, else VideoProject.TRANSITION_DURATION.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import kotlin.time.Duration

val VideoTransition.duration: Duration
    get() = when (this) {
        VideoTransition.NONE -> Duration.ZERO
        else -> VideoProject.TRANSITION_DURATION
    }
