/*
 * Holds the state of the detail screen for one photo sequence, read from a repository created for
 * the given sequence id. uiState merges that sequence with the job currently applying an effect,
 * so the screen shows loading while the job exists. setDescription writes the new text straight
 * into the repository. setEffect renders the photo again through the effect use case, using the
 * project's orientation, and stores the resulting asset in the sequence.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceDurationDefaults
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class PhotoSequenceDetailViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    sequenceRepositoryFactory: SequenceRepository.Factory,
    private val applyPhotoEffectUseCase: ApplyPhotoEffectUseCase,
) : ViewModel() {

    private val sequenceRepository: SequenceRepository<VideoSequence> =
        sequenceRepositoryFactory.create(sequenceId)
    /**
     * Holds the effect job while it runs and null otherwise, so a non-null value is what turns
     * isLoading on.
     */
    private val runningJob = MutableStateFlow<Job?>(null)

    /**
     * Started eagerly, so the combined state is kept up to date from construction on; until the
     * repository first emits, observers see the default empty state.
     */
    val uiState: StateFlow<PhotoSequenceDetailUiState> = sequenceRepository.sequence.combine(
        runningJob
    ) { sequence, runningJob ->
        sequence.toUiState(isLoading = runningJob != null)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PhotoSequenceDetailUiState()
    )

    fun setDescription(description: String) {
        sequenceRepository.updateSequence { sequence ->
            sequence.copy(description = description)
        }
    }

    fun setEffect(effect: PhotoEffect?) {
        // Cancelling the earlier job means only the latest effect choice can write the asset; the
        // new job then replaces it in runningJob, so loading stays on without a gap.
        runningJob.value?.cancel()
        runningJob.value = viewModelScope.launch {
            // first() takes a single snapshot of the current sequence instead of following later
            // changes.
            val sequence = sequenceRepository.sequence.first()
            val asset = sequence.asset

            if (asset is PhotoSequenceAsset) {
                // The rendered asset is always requested with SequenceDurationDefaults.max,
                // whatever duration the sequence had before.
                val photoSequenceAsset = applyPhotoEffectUseCase.applyPhotoEffect(
                    photoSource = asset.source,
                    photoEffect = effect,
                    orientation = videoProjectStateHolder.awaitProject().orientation,
                    desiredDuration = SequenceDurationDefaults.max
                )

                sequenceRepository.updateSequence { sequence ->
                    sequence.copy(asset = photoSequenceAsset)
                }
                // Loading is cleared only after the new asset is stored, so the spinner covers the
                // whole render and update.
                runningJob.value = null
            } else {
                // A sequence whose asset is not a photo is left unchanged; only the loading flag
                // is cleared.
                runningJob.value = null
            }
        }
    }

    /**
     * A null description becomes an empty string, and the effect is null when the asset is not a
     * photo asset.
     */
    private fun VideoSequence.toUiState(isLoading: Boolean): PhotoSequenceDetailUiState =
        (asset as? PhotoSequenceAsset)
            .let { sequenceAsset ->
                PhotoSequenceDetailUiState(
                    description = description.orEmpty(),
                    effect = sequenceAsset?.effect,
                    isLoading = isLoading,
                )
            }

    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): PhotoSequenceDetailViewModel
    }
}
