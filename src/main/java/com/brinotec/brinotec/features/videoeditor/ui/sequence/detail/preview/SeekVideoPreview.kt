/*
 * Preview UI state that pairs a video file with a flow of seek positions, each given as a
 * Duration.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

internal data class SeekVideoPreview(
    val video: File,
    val seekPosition: Flow<Duration>,
) : SequencePreviewUiState
