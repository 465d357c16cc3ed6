/*
 * Formats a duration as fractional seconds for ffmpeg, so 1500 ms becomes "1.5".
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import kotlin.time.Duration

fun Duration.toFfmpegString(): String = "${(inWholeMilliseconds / 1000f)}"
