package com.brinotec.brinotec.features.capture.video.render

import java.io.File
import kotlin.time.Duration

interface VideoTrimmer {
    /**
     * trimStart and trimEnd are passed to FFmpeg as seconds.
     */
    data class Request(
        val inputFile: File,
        val outputFile: File,
        val trimStart: Duration,
        val trimEnd: Duration,
    )

    /**
     * Trims a video file and successfully returns if the operation succeeds.
     */
    suspend fun trimVideo(request: Request)
}
