/*
 * Holds a video project as an immutable value: an ordered list of sequences plus options, whose
 * members are exposed directly through IProjectOptions delegation. Every change, whether adding,
 * replacing or removing a sequence or transforming options, returns a copy and leaves the original
 * untouched. The total duration counts only sequences longer than zero and subtracts the
 * transition overlap between neighbours.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation.LANDSCAPE
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.project.IProjectOptions
import com.brinotec.brinotec.features.videoeditor.domain.project.ProjectOptions
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors.Companion.defaultColors

import java.time.Instant

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

data class VideoProject(
    val videoProjectId: VideoProjectId,
    val sequences: List<VideoProjectSequence>,
    val pickerCount: Int = 0,
    val options: ProjectOptions = ProjectOptions(),
    val createdAt: Instant = Instant.now(),
) : IProjectOptions by options {
    /**
     * Recomputed on each access; for sequences of 2s, 0s and 3s with a 300ms transition, duration
     * becomes 2s + 3s - 0.3s = 4.7s, and no non-empty sequences gives zero.
     */
    val nonEmptySequences: List<VideoProjectSequence>
        get() = sequences.filter { it.duration > Duration.ZERO }

    // Consecutive sequences overlap by the transition duration.
    val duration: Duration
        get() =
            nonEmptySequences
                .map { it.duration }
                .reduceOrNull { acc, d -> acc + d - transition.duration }
                ?: Duration.ZERO

    /**
     * Returns the first sequence with this id, or null when none matches.
     */
    operator fun get(sequenceId: VideoProjectSequenceId) = sequences.find { it.sequenceId == sequenceId }

    /**
     * Works as an upsert: a known id is replaced at its existing position, an unknown one is
     * appended at the end.
     */
    operator fun plus(sequence: VideoProjectSequence) =
        if (containsClipWithSameId(sequence.sequenceId)) {
            copy(sequences = updateSequence(sequence))
        } else {
            copy(sequences = sequences + sequence)
        }

    private fun containsClipWithSameId(sequenceId: VideoProjectSequenceId) =
        sequences.any { it.sequenceId == sequenceId }

    private fun updateSequence(sequence: VideoProjectSequence) =
        sequences.map { s ->
            if (s.sequenceId == sequence.sequenceId) sequence else s
        }

    /**
     * Removes every sequence with this id; an unknown id yields an equal copy.
     */
    operator fun minus(sequenceId: VideoProjectSequenceId) =
        copy(
            sequences = sequences.filterNot { it.sequenceId == sequenceId },
        )

    operator fun minus(sequence: VideoProjectSequence) = minus(sequence.sequenceId)

    /**
     * Only options change; id, sequences, pickerCount and createdAt carry over.
     */
    fun updateOptions(transform: (ProjectOptions) -> ProjectOptions) = copy(options = transform(options))

    companion object {
        // getSequencePosition uses this fixed overlap when a transition is active.
        val TRANSITION_DURATION = 300.milliseconds

        // Each call gets a fresh random id and a createdAt of the current instant.
        fun createFromOptions(options: ProjectOptions = ProjectOptions()) =
            VideoProject(
                videoProjectId = VideoProjectId.random(),
                sequences = emptyList(),
                options = options,
            )

        fun emptyVideoProject(
            orientation: VideoOrientation = LANDSCAPE,
            colors: VideoProjectColors = defaultColors(),
        ) = VideoProject(
            videoProjectId = VideoProjectId.random(),
            sequences = emptyList(),
        ).updateOptions {
            // Starts from default ProjectOptions and overrides only orientation and colors.
            it.copy(orientation = orientation, colors = colors)
        }
    }
}
