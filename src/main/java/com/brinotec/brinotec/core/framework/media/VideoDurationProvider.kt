package com.brinotec.brinotec.core.framework.media

import java.io.File
import kotlin.time.Duration

/**
 * Interface for providing video duration information.
 */
interface VideoDurationProvider {
    /**
     * Gets the duration of the video file.
     *
     * @param videoFile The video file to get the duration from
     * @return The duration of the video as a [Duration]
     */
    suspend fun getDuration(videoFile: File): Duration
}
