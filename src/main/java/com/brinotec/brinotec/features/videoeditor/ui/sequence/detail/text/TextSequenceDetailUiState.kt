/*
 * Holds the text sequence editor's screen state, currently only its custom text.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text

data class TextSequenceDetailUiState(
    val customText: String = "",
)
