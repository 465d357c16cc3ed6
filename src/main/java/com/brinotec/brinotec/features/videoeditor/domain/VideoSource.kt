/*
 * Holds one source video's id, file, duration and orientation; orientation defaults to landscape
 * when the caller gives none.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation

import java.io.File

import kotlin.time.Duration

data class VideoSource(
    val videoId: VideoId,
    override val file: File,
    val duration: Duration,
    val orientation: VideoOrientation = VideoOrientation.LANDSCAPE,
) : MediaSource
