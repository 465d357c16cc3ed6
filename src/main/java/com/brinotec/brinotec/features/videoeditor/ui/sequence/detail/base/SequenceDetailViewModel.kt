/*
 * Gives the screen the detail state for one sequence and sends renames to that sequence's
 * repository. The repository is built for the assisted sequence id. Its sequence flow is combined
 * with the project's orientation, so any new sequence or orientation produces a fresh state.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class SequenceDetailViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    videoProjectStateHolder: VideoProjectStateHolder,
    sequenceRepositoryFactory: SequenceRepository.Factory
) : ViewModel() {

    private val sequenceRepository: SequenceRepository<VideoProjectSequence> = sequenceRepositoryFactory.create(sequenceId)

    /**
     * A null project or null orientation is dropped, so combine waits for a real orientation, and
     * uiState stays at its default until both flows have emitted.
     */
    private val orientation: Flow<VideoOrientation> = videoProjectStateHolder.videoProject.mapNotNull { it?.orientation }
    val uiState: StateFlow<SequenceDetailUiState> = combine(
        sequenceRepository.sequence,
        orientation,
        transform = VideoProjectSequence::toSequenceDetailUiState
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, SequenceDetailUiState())

    fun setName(name: String) {
        // The edit is applied to the current sequence through withName, and the screen sees the
        // new name only when the repository's sequence flow emits again.
        sequenceRepository.updateSequence { sequence -> sequence.withName(name) }
    }

    /**
     * The caller passes the sequence id when creating the ViewModel, while Hilt/Dagger injects the
     * other two dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): SequenceDetailViewModel
    }

    companion object {
        /**
         * Maximum number of characters for a sequence name, exposed for callers.
         */
        const val MAX_NAME_CHAR: Int = 25
    }
}
