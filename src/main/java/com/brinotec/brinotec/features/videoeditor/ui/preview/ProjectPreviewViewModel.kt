/*
 * Supplies per-sequence preview and overlay files to the project preview screen. Preview files are
 * looked up from SequencePreviewProvider on every call. Overlays come from a flow that starts when
 * the ViewModel is created and is shared with a replay of one. As a result, overlay lookups read
 * the most recent overlay set instead of restarting the provider each time.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewProvider
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

class ProjectPreviewViewModel @Inject constructor(
    sequenceOverlayFileProvider: SequenceOverlayFileProvider,
    private val sequencePreviewProvider: SequencePreviewProvider,
) : ViewModel() {

    /**
     * Eagerly starts collecting at construction inside viewModelScope, so it stops when the
     * ViewModel is cleared; replay of one keeps the latest set for later callers.
     */
    private val sequenceOverlays: SharedFlow<SequenceThumbnails> = sequenceOverlayFileProvider.provideOverlays()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    fun getPreviewForSequence(sequenceId: VideoProjectSequenceId): File? =
        sequencePreviewProvider.getSequencePreviewFileOrNull(sequenceId)

    /**
     * Suspends until the overlay flow has emitted once, then looks the id up in the latest set via
     * getThumbnail.
     */
    suspend fun getOverlayForSequence(sequenceId: VideoProjectSequenceId): File? =
        sequenceOverlays.first().getThumbnail(sequenceId)
}
