/*
 * Immutable listing data for one video project; only code in the same module can construct it,
 * because the constructor is internal.
 */
package com.brinotec.brinotec.core.features.videoeditor

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import java.io.File
import java.time.Instant
import kotlin.time.Duration

data class VideoProjectSummary internal constructor(
    val videoProjectId: VideoProjectId,
    val tourId: TourId,
    val name: String,
    val createdAt: Instant,
    val duration: Duration,
    val sequencesCount: Int,
    val renderedVideoId: VideoId? = null,
    val file: File? = null,
    val renderProgress: Float = 1f,
) {
    init {
        // A progress outside 0..1, such as 1.5 or -0.1, throws IllegalArgumentException at
        // construction, while the default 1f passes.
        require(renderProgress in 0f..1f) { "Render progress must be between 0 and 1" }
    }
}
