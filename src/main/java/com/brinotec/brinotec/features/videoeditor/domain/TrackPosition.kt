/*
 * Locates a moment by sequence index and time offset within it.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import kotlin.time.Duration

data class TrackPosition(
    val sequenceIndex: Int,
    val position: Duration
)
