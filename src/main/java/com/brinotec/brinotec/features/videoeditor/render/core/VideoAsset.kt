/*
 * An Asset backed by a video file, stored together with its duration.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File
import kotlin.time.Duration

data class VideoAsset(
    override val file: File,
    val duration: Duration,
) : Asset()
