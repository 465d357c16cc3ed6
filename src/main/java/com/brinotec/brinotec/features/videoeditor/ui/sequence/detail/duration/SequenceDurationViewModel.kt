/*
 * Builds the duration picker's state from one sequence's repository flow and writes picks back to
 * that repository. uiState maps each emitted sequence's duration onto the fixed allowed list and
 * is shared eagerly in viewModelScope, so collection begins at construction. setSelectedDuration
 * updates the repository, and its next emission flows back into uiState. The sequence id is
 * supplied at creation through the assisted Factory.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.ContentSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceDurationDefaults
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration

/**
 * Exposes the fixed set of allowed sequence durations and projects the current sequence duration
 * into [SequenceDurationUiState].
 */
class SequenceDurationViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    sequenceRepositoryFactory: SequenceRepository.Factory,
) : ViewModel() {
    private val sequenceRepository = sequenceRepositoryFactory.create<VideoProjectSequence>(sequenceId)
    private val allowedDuration = SequenceDurationDefaults.values
    /**
     * Before the repository emits, the state comes from Duration.ZERO, so the shown selection is
     * whatever coerceInAllowedDurations makes of zero.
     */
    val uiState: StateFlow<SequenceDurationUiState> = sequenceRepository.sequence
        .map { sequence -> buildUiState(sequence.duration) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = buildUiState(Duration.ZERO),
        )

    private fun buildUiState(duration: Duration): SequenceDurationUiState = SequenceDurationUiState(
        allowedDurations = allowedDuration,
        selectedDuration = duration.coerceInAllowedDurations(),
    )

    /**
     * Durations not in the list fall back to the first entry. For example, the initial
     * Duration.ZERO shows as allowedDuration.first() unless zero is itself allowed.
     */
    private fun Duration.coerceInAllowedDurations(): Duration = if (this in allowedDuration) this else allowedDuration.first()

    fun setSelectedDuration(duration: Duration) {
        // Content sequences get the new duration set directly. Video sequences are trimmed to the
        // range from zero to the chosen duration. Any other sequence is returned unchanged, so a
        // pick has no effect on it.
        sequenceRepository.updateSequence { sequence ->
            when (sequence) {
                is ContentSequence -> sequence.withDuration(duration)
                is VideoSequence -> sequence.trim(start = Duration.ZERO, end = duration)
                else -> sequence
            }
        }
    }

    /**
     * Needed because sequenceId is an assisted parameter and has to be passed in by the caller
     * instead of coming from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): SequenceDurationViewModel
    }
}
