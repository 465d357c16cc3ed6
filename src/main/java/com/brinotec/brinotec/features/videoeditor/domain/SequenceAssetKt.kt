/*
 * Wraps video and photo sources as sequence assets and decides which assets play muted.
 */
@file:JvmName("SequenceAssetKt")

package com.brinotec.brinotec.features.videoeditor.domain

import java.io.File
import kotlin.time.Duration

fun VideoSource.toVideoSequenceAsset(): VideoSequenceAsset {
    return VideoSequenceAsset(
        source = this,
        file = this.file,
        duration = this.duration
    )
}

/**
 * The asset takes the caller's video file and duration, not the photo's own file.
 */
fun PhotoSource.toPhotoSequenceAsset(videoFile: File, duration: Duration): PhotoSequenceAsset {
    return PhotoSequenceAsset(
        source = this,
        file = videoFile,
        duration = duration
    )
}

/**
 * Photo assets are always muted; video assets only when they have an effect or are reversed.
 */
fun SequenceAsset.shouldMuteAudio(): Boolean {
    return when (this) {
        is PhotoSequenceAsset -> true
        is VideoSequenceAsset -> this.effect != null || this.isReversed
    }
}
