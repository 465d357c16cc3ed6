/*
 * Non-seeking preview state; its all-default form is the view model's initial state.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import java.io.File

data class VideoPreview(
    val isLoading: Boolean = false,
    val overlayImage: File? = null,
    val previewMedia: PreviewMedia? = null,
) : SequencePreviewUiState
