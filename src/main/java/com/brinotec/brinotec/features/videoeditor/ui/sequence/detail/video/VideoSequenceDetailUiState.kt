package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video

import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect

import java.io.File

import kotlin.ranges.ClosedRange
import kotlin.time.Duration

/**
 * UI state of Video Sequence Detail screen.
 *
 * [trimRange] is the selected portion of the underlying video as a [ClosedRange]
 * of [Duration] values. When null, the entire asset is covered. For the slider
 * widget — which only deals in `[0..1]` fractions — see [trimFractionRange].
 */
data class VideoSequenceDetailUiState(
    val description: String = "",
    val effect: VideoEffect? = null,
    val isReversed: Boolean = false,
    val isLoading: Boolean = false,
    val assetDuration: Duration = Duration.ZERO,
    val assetVideoFile: File? = null,
    val trimRange: ClosedRange<Duration>? = null,
)
