/*
 * Sealed marker for preview UI states, so implementations such as SeekVideoPreview must share this
 * package and module.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

sealed interface SequencePreviewUiState
