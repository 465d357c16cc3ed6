/*
 * Text sequence holding its text, with a duration that defaults to the shared content sequence
 * default when none is given.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class TextSequence(
    override val sequenceId: VideoProjectSequenceId,
    override val name: String,
    val text: String = "",
    override val duration: Duration = ContentSequence.DEFAULT_DURATION
) : ContentSequence {

    override fun withName(name: String): TextSequence {
        return copy(name = name)
    }

    /**
     * Like withName, this returns a data class copy and leaves the current instance unchanged.
     */
    override fun withDuration(duration: Duration): TextSequence {
        return copy(duration = duration)
    }

}
