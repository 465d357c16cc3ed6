/*
 * Computes where a sequence starts on the project timeline by summing the durations before it,
 * minus each one's share of the transition overlap.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.framework.time.sum
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition.NONE

import kotlin.time.Duration.Companion.ZERO

fun VideoProject.getSequencePosition(index: Int) =
    when {
        // Negative indices clamp to the start and indices past the end to the total duration.
        index < 0 -> ZERO
        index >= sequences.size -> duration
        else -> {
            val list = sequences.indices
            val transitionDuration = getTransitionDuration()

            // Edge sequences share only half a transition, inner ones a full one.
            sequences
                .subList(0, index)
                .map { it.duration }
                .mapIndexed { i, d ->
                    if (i == list.first || i == list.last) {
                        // Example with 2s, 3s and 4s and a transition, index 2: (2s - 0.15s) + (3s
                        // - 0.3s) = 4.55s.
                        d - transitionDuration / 2
                    } else {
                        d - transitionDuration
                    }
                }.sum()
        }
    }

/**
 * Zero when transitions are off or there is only one sequence, so nothing overlaps.
 */
private fun VideoProject.getTransitionDuration() =
    if (transition != NONE && sequences.size > 1) {
        VideoProject.TRANSITION_DURATION
    } else {
        ZERO
    }
