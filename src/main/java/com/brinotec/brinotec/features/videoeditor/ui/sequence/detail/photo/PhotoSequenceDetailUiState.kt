/*
 * Immutable state with a description, an optional photo effect and a loading flag, all defaulted.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo

import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect

data class PhotoSequenceDetailUiState(
    val description: String = "",
    val effect: PhotoEffect? = null,
    val isLoading: Boolean = false
)
