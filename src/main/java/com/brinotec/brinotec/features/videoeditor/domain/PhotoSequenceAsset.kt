/*
 * Wraps a photo as a timeline asset whose file is a rendered clip, with optional effect; photoId
 * reads through from source.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.PhotoId

import java.io.File

import kotlin.time.Duration

data class PhotoSequenceAsset(
    override val source: PhotoSource,
    override val file: File,
    override val duration: Duration,
    val effect: PhotoEffect? = null
) : SequenceAsset {
    val photoId: PhotoId get() = source.photoId
}
