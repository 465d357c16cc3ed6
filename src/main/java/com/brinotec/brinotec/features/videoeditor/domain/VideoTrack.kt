/*
 * Converts between a global time on the track and a sequence index plus offset, using start times
 * computed once from the sequence durations.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import kotlin.time.Duration

class VideoTrack(
    private val sequencesDuration: List<Duration>,
) {
    // Start position of each sequence on the track, followed by the total length
    private val runningDurations =
        sequencesDuration.scan(Duration.ZERO, Duration::plus)

    operator fun get(trackPosition: TrackPosition): Duration {
        return runningDurations[trackPosition.sequenceIndex] + trackPosition.position
    }

    /**
     * A time past the track's end maps to the last sequence, with an offset beyond that sequence's
     * length.
     */
    operator fun get(globalPosition: Duration): TrackPosition {
        val sequenceIndex = getSequenceIndexAt(globalPosition)
        val sequenceStartPosition = runningDurations[sequenceIndex]
        val positionInSequence = globalPosition - sequenceStartPosition
        return TrackPosition(sequenceIndex, positionInSequence)
    }

    /**
     * Picks the last start time not after the position, clamped to valid indices; durations [2s,
     * 3s] give starts [0, 2s, 5s], so 6s gives index 1 with offset 4s.
     */
    private fun getSequenceIndexAt(globalPosition: Duration): Int {
        return runningDurations
            .indexOfFirst { it > globalPosition }
            .let { if (it < 0) runningDurations.size else it }
            .minus(1)
            .coerceIn(sequencesDuration.indices)
    }
}
