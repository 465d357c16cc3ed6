/*
 * Read access to video project summaries: a flow of the list for one tour, a one-shot lookup by
 * project id, and a reverse lookup from a rendered video id.
 */
package com.brinotec.brinotec.core.features.videoeditor

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import kotlinx.coroutines.flow.Flow

interface VideoProjectSummaryRepository {
    fun getVideoProjects(tourId: TourId): Flow<List<VideoProjectSummary>>
    suspend fun getVideoProjectSummary(videoProjectId: VideoProjectId): VideoProjectSummary?
    suspend fun getVideoProjectIdFromRenderedVideo(videoId: VideoId): VideoProjectId?
}
