/*
 * Defines the sequences that carry an adjustable duration, each given a copy-style duration setter
 * and a shared five-second default.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed interface ContentSequence : VideoProjectSequence {
    fun withDuration(duration: Duration): ContentSequence

    companion object {
        val DEFAULT_DURATION: Duration = 5.toDuration(DurationUnit.SECONDS)
    }
}
