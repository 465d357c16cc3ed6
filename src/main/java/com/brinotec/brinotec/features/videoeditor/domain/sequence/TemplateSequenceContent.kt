/*
 * Content that records a chosen creation option as a template and reports a fixed duration.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption
import kotlin.time.Duration

data class TemplateSequenceContent(val templateType: SequenceCreationOption) : SequenceContent {
/**
 * Always zero, and the class has no setDuration because it does not implement
 * DurationAdjustableSequenceContent.
 */
override val duration: Duration
        get() = Duration.ZERO
}
