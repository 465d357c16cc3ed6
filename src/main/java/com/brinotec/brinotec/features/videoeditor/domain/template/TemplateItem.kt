/*
 * Pairs a display name with the kind of sequence it creates, defaulting to capture.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption

data class TemplateItem(
    val name: String,
    val templateType: SequenceCreationOption = SequenceCreationOption.CAPTURE
)
