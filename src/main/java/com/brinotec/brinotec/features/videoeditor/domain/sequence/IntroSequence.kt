/*
 * Holds an intro sequence as immutable data with a five-second default duration.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

/**
 * withName and withDuration return modified copies and never change this instance.
 */
data class IntroSequence(
    override val sequenceId: VideoProjectSequenceId,
    override val name: String,
    override val duration: Duration = ContentSequence.DEFAULT_DURATION,
) : ContentSequence {
    override fun withName(name: String) = copy(name = name)

    override fun withDuration(duration: Duration) = copy(duration = duration)
}
