@file:JvmName("VideoSequenceDetailUiStateKt")

package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video

import kotlin.ranges.ClosedRange
import kotlin.time.Duration

/**
 * Slider-shaped projection of [VideoSequenceDetailUiState.trimRange]:
 *
 * - `null` (meaning "no trim") → `0.0..1.0` so the slider renders a full-length track.
 * - A stored trim with a positive asset duration → fraction of the asset duration.
 * - Anything else (non-positive asset duration) → `0.0..1.0` fallback.
 */
val VideoSequenceDetailUiState.trimFractionRange: ClosedRange<Double>
    get() = trimRange
        ?.takeIf { assetDuration > Duration.ZERO }
        ?.let { range ->
            val start = range.start / assetDuration
            // Dividing Duration by Duration gives a Double, so a 2s..6s trim of an 8s asset
            // becomes 0.25..0.75.
            val end = range.endInclusive / assetDuration
            start..end
        }
        ?: FullFractionRange

/**
 * Full-length track.
 */
private val FullFractionRange = 0.0..1.0
