/*
 * Edits one video sequence. It loads the sequence from a repository created for the given id, and
 * combines it with any running effect job into a UI state flow. Description, trim and audio edits
 * go straight to the repository. Effect and reverse changes go through applyVideoEffect, which
 * cancels the previous job, renders the asset through the use case, stores it and clears the trim.
 * One-shot warnings are sent through event and stay there until consumeEvent clears them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VideoSequenceDetailViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    sequenceRepositoryFactory: SequenceRepository.Factory,
    private val applyVideoEffectUseCase: ApplyVideoEffectUseCase
) : ViewModel() {

    private val sequenceRepository = sequenceRepositoryFactory.create<VideoSequence>(sequenceId)

    /**
     * Non-null while a render is in flight; uiState reports isLoading from this.
     */
    private val runningJob = MutableStateFlow<RunningJob?>(null)

    private val _event = MutableStateFlow<VideoSequenceDetailEvent?>(null)
    val event: StateFlow<VideoSequenceDetailEvent?> = _event.asStateFlow()

    /**
     * Started eagerly so that uiState.value stays current for setReversed and the getters below,
     * even when nothing collects it.
     */
    val uiState: StateFlow<VideoSequenceDetailUiState> = combine(
        sequenceRepository.sequence,
        runningJob
    ) { sequence, job ->
        sequence.toUiState(isLoading = job != null)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = VideoSequenceDetailUiState()
    )

    /**
     * A pending request wins over stored state. For example, after setReversed(true), calling
     * setEffect(x) before the render ends asks for effect x reversed, not x forward.
     */
    private val isCurrentlyReversed get() = runningJob.value?.isReversed ?: uiState.value.isReversed
    private val currentEffect get() = runningJob.value.let { job -> if (job != null) job.effect else uiState.value.effect }

    private fun VideoSequence.toUiState(isLoading: Boolean): VideoSequenceDetailUiState {
        val videoAsset = this.asset as? VideoSequenceAsset
        return VideoSequenceDetailUiState(
            description = description ?: "",
            effect = videoAsset?.effect,
            isReversed = videoAsset?.isReversed ?: false,
            isLoading = isLoading,
            assetDuration = videoAsset?.duration ?: Duration.ZERO,
            assetVideoFile = videoAsset?.file,
            trimRange = trim?.let { it.start..it.end }
        )
    }

    fun setDescription(description: String) {
        sequenceRepository.updateSequence { it.copy(description = description) }
    }

    private fun applyVideoEffect(
        effect: VideoEffect?,
        isReversed: Boolean
    ) {
        runningJob.value?.cancel()
        val job = viewModelScope.launch {
            val sequence = sequenceRepository.sequence.first()

            // A non-video asset has nothing to render, so the loading flag is cleared and the job
            // ends.
            val asset = sequence.asset as? VideoSequenceAsset ?: run {
                runningJob.value = null
                return@launch
            }
            val updatedAsset = applyVideoEffectUseCase.applyVideoEffect(
                source = asset.source,
                videoEffect = effect,
                isReversed = isReversed
            )

            // The trim is dropped together with the old asset, so the new asset starts untrimmed.
            sequenceRepository.updateSequence { it.copy(asset = updatedAsset, trim = null) }
            runningJob.value = null
        }
        // viewModelScope dispatches immediately on the main thread, so the job can finish before
        // launch returns, for example on a non-video asset. Recording a finished job here would
        // leave isLoading stuck at true.
        if(job.isActive) {
            runningJob.value = RunningJob(job, effect, isReversed)
        }
    }

    fun setEffect(effect: VideoEffect?) {
        applyVideoEffect(effect, isReversed = isCurrentlyReversed)
    }

    fun setReversed(reversed: Boolean) {
        // Only turning reverse on is limited. A 90-second asset with reversed set to true shows
        // the warning and starts no job, while turning reverse off always renders.
        if(reversed && uiState.value.assetDuration > MAX_REVERSE_DURATION) {
            _event.value = VideoSequenceDetailEvent.SHOW_REVERSE_WARNING
        } else {
            applyVideoEffect(effect = currentEffect, isReversed = reversed)
        }
    }

    fun setTrim(from: Duration, to: Duration) {
        sequenceRepository.updateSequence { it.trim(from, to) }
    }

    fun toggleAudio() {
        sequenceRepository.updateSequence { it.withToggledAudio() }
    }

    /**
     * The UI calls this after handling an event, so the same event is not shown again when the
     * state is collected again.
     */
    fun consumeEvent() {
        _event.value = null
    }

    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): VideoSequenceDetailViewModel
    }

    /**
     * Keeps the requested effect and reverse flag next to the job, so later requests can build on
     * them.
     */
    private data class RunningJob(
        private val job: Job,
        val effect: VideoEffect? = null,
        val isReversed: Boolean = false
    ) {
        fun cancel() = job.cancel()
    }

    companion object {
        /**
         * The longest asset duration that may be reversed without a warning.
         */
        private val MAX_REVERSE_DURATION = 1.minutes
    }
}
