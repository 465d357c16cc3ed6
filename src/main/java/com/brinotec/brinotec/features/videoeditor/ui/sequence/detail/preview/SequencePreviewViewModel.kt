/*
 * Builds the preview screen state for one sequence by combining four flows: the sequence's overlay
 * thumbnail, its generated preview, the sequence itself and an optional flow of seek positions.
 * While a seek flow is set and the sequence is a video with an asset, the state is a seek preview
 * of the source file; otherwise it is a video preview. startSeeking and stopSeeking switch between
 * the two by replacing the seek flow.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File

import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class SequencePreviewViewModel @AssistedInject constructor(
    @Assisted sequenceId: VideoProjectSequenceId,
    sequenceRepositoryFactory: SequenceRepository.Factory,
    sequencePreviewProvider: SequencePreviewProvider,
    sequenceOverlayFileProvider: SequenceOverlayFileProvider,
) : ViewModel() {

    private val sequenceRepository = sequenceRepositoryFactory.create<VideoProjectSequence>(sequenceId)

    private val sequence: Flow<VideoProjectSequence>
        get() = sequenceRepository.sequence

    /**
     * mapNotNull drops null thumbnails, so the last overlay found stays in place; the leading null
     * lets combine emit before any overlay exists.
     */
    private val overlay: Flow<File?> = sequenceOverlayFileProvider.provideOverlays()
        .mapNotNull { overlays -> overlays.getThumbnail(sequenceId) }
        .onStart<File?> { emit(null) }

    /**
     * The default SequencePreview is emitted first so that combine does not wait for preview
     * generation to report.
     */
    private val preview: Flow<SequencePreview> = sequencePreviewProvider.provideSequencePreviewFile(sequenceId)
        .onStart { emit(SequencePreview()) }

    /**
     * Holds the seek-position flow itself, not a single position; null means no seek is in
     * progress.
     */
    private val seekingOperations = MutableStateFlow<Flow<Duration>?>(null)

    /**
     * combine emits only after every source has emitted, so the state stays the initial
     * VideoPreview until the sequence loads; Eagerly starts collecting as soon as the view model
     * is built.
     */
    val uiState: StateFlow<SequencePreviewUiState> = combine(
        overlay,
        preview,
        sequence,
        seekingOperations,
    ) { overlayFile, sequencePreview, sequence, seekPosition ->
        val sourceFile = (sequence as? VideoSequence)?.asset
        if (sourceFile != null && seekPosition != null) {
            SeekVideoPreview(video = sourceFile.file, seekPosition = seekPosition)
        } else {
            VideoPreview(
                isLoading = sequencePreview.isGenerating,
                overlayImage = overlayFile,
                previewMedia = (sequencePreview.videoFile ?: sourceFile?.file)?.let { file ->
                    PreviewMedia(
                        video = file,
                        trim = (sequence as? VideoSequence)?.trim,
                    )
                },
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, VideoPreview())

    fun startSeeking(seekPosition: Flow<Duration>) {
        seekingOperations.value = seekPosition
    }

    fun stopSeeking() {
        seekingOperations.value = null
    }

    @AssistedFactory
    interface Factory {
        fun create(sequenceId: VideoProjectSequenceId): SequencePreviewViewModel
    }
}
