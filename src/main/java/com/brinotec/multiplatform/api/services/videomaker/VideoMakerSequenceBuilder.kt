/*
 * Builds a VideoMakerSequence by chaining setters. Each setter swaps the held sequence for a
 * changed copy and returns the builder. setTrim checks its bounds at once, but the ID and duration
 * are only checked in build(). build() then works out the final duration, copies a Text type's
 * text into the description, and removes the reverse and speed-ramp effects from video sequences.
 */
package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.core.time.Timestamp
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoMakerSequenceBuilder(private var sequence: VideoMakerSequence) {
    /**
     * This starts with a blank ID, so setSequenceId must be given a non-blank value before
     * build(), or build() throws.
     */
    constructor() : this(VideoMakerSequence(sequenceId = "", type = VideoMakerSequenceType.Intro))

    private fun updateSequence(transform: (VideoMakerSequence) -> VideoMakerSequence): VideoMakerSequenceBuilder {
        sequence = transform(sequence)
        return this
    }

    fun setSequenceId(sequenceId: String): VideoMakerSequenceBuilder {
        // IDs are stored in lowercase, so "ABC" is kept as "abc".
        sequence = sequence.copy(sequenceId = sequenceId.lowercase())
        return this
    }

    fun setType(type: VideoMakerSequenceType) = updateSequence { it.copy(type = type) }

    fun setTitle(title: String) = updateSequence { it.copy(title = title) }

    fun setDescription(description: String?) = updateSequence { it.copy(description = description) }

    fun setClientCreatedAt(clientCreatedAt: Timestamp) =
        updateSequence { it.copy(clientCreatedAt = clientCreatedAt) }

    fun setDuration(duration: Duration) = updateSequence { it.copy(duration = duration) }

    fun setDurationMilliseconds(duration: Long) = setDuration(duration.toDuration(DurationUnit.MILLISECONDS))

    fun setMuted(isMuted: Boolean) = updateSequence { it.copy(isMuted = isMuted) }

    /**
     * Equal bounds pass this check. At 5s and 5s the length is zero, so build() rejects it. At
     * zero and zero, build() treats it as no trim.
     */
    fun setTrim(from: Duration, to: Duration): VideoMakerSequenceBuilder {
        if (from.isNegative()) throw IllegalArgumentException("The start position must not be negative")
        if (to.isNegative()) throw IllegalArgumentException("The end position must not be negative")
        if (from > to) throw IllegalArgumentException("The start position of the trim must be lower than the end position")
        sequence = sequence.copy(trimFrom = from, trimTo = to)
        return this
    }

    fun setTrimMilliseconds(from: Long, to: Long) =
        setTrim(from.toDuration(DurationUnit.MILLISECONDS), to.toDuration(DurationUnit.MILLISECONDS))

    fun build(): VideoMakerSequence {
        if (sequence.sequenceId.isBlank()) {
            throw IllegalArgumentException("A sequence ID must be provided")
        }

        // Without a trim the configured duration is used, otherwise the trimmed length
        val duration = if (sequence.trimFrom == Duration.ZERO && sequence.trimTo == Duration.ZERO) {
            sequence.duration
        } else {
            sequence.trimTo - sequence.trimFrom
        }
        if (!duration.isPositive()) {
            throw IllegalArgumentException("duration must be strictly positive")
        }

        // For a Text sequence, its text overwrites any description that was set.
        val descriptionText = when (val type = sequence.type) {
            is VideoMakerSequenceType.Text -> type.text
            else -> sequence.description
        }

        // handleEffects runs on the finished copy, so effects are removed even when they were set
        // in the constructor's sequence.
        return sequence.copy(
            description = descriptionText,
            duration = duration,
        ).handleEffects()
    }
}
