/*
 * One clip of the preview: its source, optional trim, the duration used for music sync, and
 * whether its own audio plays over lowered music.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import kotlin.time.Duration

data class VideoSequencePreview(
    val sequenceId: VideoProjectSequenceId,
    val duration: Duration,
    val previewable: Previewable,
    val trim: VideoTrim?,
    val keepAudio: Boolean,
)
