/*
 * Property details content that defaults to the five-second long duration; setDuration returns an
 * updated copy rather than mutating this one.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class PropertyDetailsSequenceContent(override val duration: Duration = SequenceDurations.LONG_DURATION) :
    DurationAdjustableSequenceContent {
    override fun setDuration(duration: Duration) = copy(duration = duration)
}
