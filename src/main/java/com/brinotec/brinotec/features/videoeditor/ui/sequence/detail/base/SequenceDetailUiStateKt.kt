/*
 * Turns a project sequence plus the project's orientation into detail screen state, copying the
 * name and duration unchanged.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence

fun VideoProjectSequence.toSequenceDetailUiState(
    orientation: VideoOrientation
) = SequenceDetailUiState(
    orientation = orientation,
    name = name,
    duration = duration,
    keepAudio = (this as? VideoSequence)?.keepAudio ?: false
)
