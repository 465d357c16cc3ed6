/*
 * Holds what the sequence detail screen shows; by default a landscape, unnamed, zero-length
 * sequence that drops its audio.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import kotlin.time.Duration

data class SequenceDetailUiState(
    val orientation: VideoOrientation = VideoOrientation.LANDSCAPE,
    val name: String = "",
    val duration: Duration = Duration.ZERO,
    val keepAudio: Boolean = false
)
