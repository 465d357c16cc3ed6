/*
 * Exposes one text sequence's text as screen state and writes edits back through a repository
 * created for that sequence. The repository, built from the assisted sequence id, is the single
 * source: uiState maps each sequence it emits into state, and setCustomText updates the stored
 * sequence, which then flows back into uiState.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TextSequenceDetailViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    sequenceRepositoryFactory: SequenceRepository.Factory,
) : ViewModel() {
    private val sequenceRepository: SequenceRepository<TextSequence> =
        sequenceRepositoryFactory.create(sequenceId)

    /**
     * Collection starts eagerly in viewModelScope, so the state follows the repository from
     * construction onward; before the first emission the text is empty.
     */
    val uiState: StateFlow<TextSequenceDetailUiState> = sequenceRepository.sequence
        .map { sequence ->
            TextSequenceDetailUiState(
                customText = sequence.text,
            )
        }
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = TextSequenceDetailUiState())

    fun setCustomText(text: String) {
        // Copies the current sequence with only its text replaced.
        sequenceRepository.updateSequence { sequence ->
            sequence.copy(text = text)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): TextSequenceDetailViewModel
    }

    companion object {
        const val MAX_CUSTOM_TEXT_CHAR = 120
    }
}
