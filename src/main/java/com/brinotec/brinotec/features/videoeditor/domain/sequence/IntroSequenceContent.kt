/*
 * Intro content that defaults to the three-second short duration; setDuration returns a changed
 * copy and leaves the original untouched.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class IntroSequenceContent(override val duration: Duration = SequenceDurations.SHORT_DURATION) : DurationAdjustableSequenceContent {
    override fun setDuration(duration: Duration) = copy(duration = duration)
}
