/*
 * Turns a creation option into a new content sequence with the given id and name, leaving its
 * duration at the class default.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption

/**
 * Options other than intro, outro, property details and text return null, so callers must handle
 * options without a content sequence.
 */
fun SequenceCreationOption.toContentSequence(
    sequenceId: VideoProjectSequenceId,
    name: String,
): ContentSequence? = when (this) {
    SequenceCreationOption.INTRO -> IntroSequence(
        sequenceId = sequenceId,
        name = name,
    )

    SequenceCreationOption.OUTRO -> OutroSequence(
        sequenceId = sequenceId,
        name = name,
    )

    SequenceCreationOption.PROPERTY_DETAILS -> PropertyDetailsSequence(
        sequenceId = sequenceId,
        name = name,
    )

    SequenceCreationOption.TEXT -> TextSequence(
        sequenceId = sequenceId,
        name = name,
    )

    else -> null
}
