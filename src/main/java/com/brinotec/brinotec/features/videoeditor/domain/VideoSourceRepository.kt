/*
 * Declares access to a tour's video sources: a flow of the whole list, and a single lookup that
 * may yield null.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId

import kotlinx.coroutines.flow.Flow

interface VideoSourceRepository {
    fun getVideosForTour(tourId: TourId): Flow<List<VideoSource>>
    suspend fun getVideo(videoId: VideoId, tourId: TourId): VideoSource?
}
