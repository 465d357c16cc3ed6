/*
 * Holds a video project summary as primitive fields and exposes typed ids and a Duration through
 * computed getters, built anew on each access.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class VideoProjectSummaryDto(
    val id: String,
    val tourTitle: String,
    val renderedVideoTitle: String?,
    val createdAt: Instant,
    val name: String,
    val sequencesCount: Int,
    val durationSeconds: Int
) {
    val videoProjectId: VideoProjectId get() = VideoProjectId(id)
    val tourId: TourId get() = TourId(tourTitle)
    val renderedVideoId: VideoId? get() = renderedVideoTitle?.let(::VideoId)
    /**
     * For example, a durationSeconds of 90 yields a Duration of one minute thirty seconds.
     */
    val duration: Duration get() = durationSeconds.toDuration(DurationUnit.SECONDS)
}
