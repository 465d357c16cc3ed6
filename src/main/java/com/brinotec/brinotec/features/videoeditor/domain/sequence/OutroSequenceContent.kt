/*
 * Outro content that defaults to three seconds; setDuration builds a copy carrying the new
 * duration and leaves this instance unchanged.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class OutroSequenceContent(override val duration: Duration = SequenceDurations.SHORT_DURATION) : DurationAdjustableSequenceContent {
    override fun setDuration(duration: Duration) = copy(duration = duration)
}
