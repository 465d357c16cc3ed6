/*
 * Defines the sealed set of timeline assets, builders from video and photo sources, and whether an
 * asset keeps audio.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import java.io.File

import kotlin.time.Duration

sealed interface SequenceAsset {
    val source: MediaSource
    val file: File
    val duration: Duration
}

fun VideoSource.toVideoSequenceAsset(): VideoSequenceAsset =
    VideoSequenceAsset(
        source = this,
        file = this.file,
        duration = this.duration
    )

/**
 * The asset's file is the supplied rendered video, not the photo's own file.
 */
fun PhotoSource.toPhotoSequenceAsset(videoFile: File, duration: Duration): PhotoSequenceAsset =
    PhotoSequenceAsset(
        source = this,
        file = videoFile,
        duration = duration
    )

/**
 * Video assets keep audio only with no effect and not reversed; photo assets never do.
 */
val SequenceAsset.hasAudio: Boolean
    get() = when (this) {
        is VideoSequenceAsset -> effect == null && !isReversed
        is PhotoSequenceAsset -> false
    }
