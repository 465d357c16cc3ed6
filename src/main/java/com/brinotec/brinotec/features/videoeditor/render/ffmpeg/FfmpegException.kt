/*
 * Unchecked exception for FFmpeg command failures.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

class FfmpegException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
