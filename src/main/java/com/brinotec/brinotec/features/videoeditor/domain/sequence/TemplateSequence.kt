/*
 * A sequence that records the creation option it stands for. It always reports zero duration and
 * has no duration setter, unlike content sequences.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption

import kotlin.time.Duration

data class TemplateSequence(
    override val sequenceId: VideoProjectSequenceId,
    override val name: String,
    val templateType: SequenceCreationOption,
) : VideoProjectSequence {
    override val duration: Duration
        get() = Duration.ZERO

    override fun withName(name: String) = copy(name = name)
}
