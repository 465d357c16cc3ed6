/*
 * Pairs a photo identifier with its file as a media source.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.PhotoId

import java.io.File

data class PhotoSource(
    val photoId: PhotoId,
    override val file: File
) : MediaSource
