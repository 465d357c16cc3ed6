package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration

import kotlin.time.Duration

/**
 * Describes the duration options supported by our sequences and the currently selected sequence
 * duration.
 */
data class SequenceDurationUiState(
    val allowedDurations: List<Duration>,
    val selectedDuration: Duration,
)
