/*
 * Pairs a video file with an optional VideoTrim, where null means no trim is given.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import java.io.File

data class PreviewMedia(
    val video: File,
    val trim: VideoTrim?,
)
