/*
 * Describes one video clip in a sequence, with an optional effect and a reversal flag; videoId is
 * read from its source.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import java.io.File

import kotlin.time.Duration

data class VideoSequenceAsset(
    override val source: VideoSource,
    override val file: File,
    override val duration: Duration,
    val effect: VideoEffect? = null,
    val isReversed: Boolean = false,
) : SequenceAsset {

    val videoId get() = source.videoId
}
