package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.domain.SequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.hasAudio

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

data class VideoSequence(
    override val sequenceId: VideoProjectSequenceId,
    override val name: String,
    val asset: SequenceAsset? = null,
    val description: String? = null,
    private val shouldKeepAudio: Boolean = false,
    val trim: VideoTrim? = null
) : VideoProjectSequence {

    val untrimmedDuration: Duration
        get() {
            return asset?.duration ?: Duration.ZERO
        }

    override val duration: Duration
        get() {
            // Without a trim this is the full asset length, or zero when there is no asset.
            return trim?.duration ?: untrimmedDuration
        }

    val hasAudio: Boolean
        get() {
            return asset?.hasAudio ?: false
        }

    /**
     * Audio is kept only when the asset has audio, regardless of shouldKeepAudio.
     */
    val keepAudio: Boolean
        get() = hasAudio && shouldKeepAudio

    override fun withName(name: String): VideoSequence {
        return copy(name = name)
    }

    fun withToggledAudio(): VideoSequence {
        // With no audio this does nothing, so the flag never flips for silent videos.
        return if (hasAudio) {
            copy(shouldKeepAudio = !shouldKeepAudio)
        } else {
            this
        }
    }

    /**
     * Trims the video by updating the start and end positions of the sequence.
     *
     * The provided [start] and [end] durations MUST be relative to the beginning of the video.
     * (e.g., for a 60s video, trimming 5s from the start means [start] should be 5.seconds,
     * not the difference between the old and new start).
     *
     * If both ends are within [tolerance] of the full video, the trim is removed.
     */
    fun trim(start: Duration, end: Duration, tolerance: Duration = 50.milliseconds): VideoSequence {
        return copy(
            trim = if (start - Duration.ZERO <= tolerance && untrimmedDuration - end <= tolerance) {
                null
            } else {
                VideoTrim(
                    start = start,
                    end = end
                )
            }
        )
    }

}
