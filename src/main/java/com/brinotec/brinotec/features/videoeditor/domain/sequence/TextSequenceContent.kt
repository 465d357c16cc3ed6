/*
 * Text content whose text defaults to empty and whose duration defaults to five seconds;
 * setDuration copies the content and keeps the text.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class TextSequenceContent(
    val text: String = "",
    override val duration: Duration = SequenceDurations.LONG_DURATION,
) : DurationAdjustableSequenceContent {
    override fun setDuration(duration: Duration) = copy(duration = duration)
}
