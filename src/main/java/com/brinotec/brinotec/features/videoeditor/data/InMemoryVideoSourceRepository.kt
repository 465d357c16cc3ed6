/*
 * Holds video sources in a public state flow list that callers fill through addVideo, and answers
 * the repository lookups from that list.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.features.videoeditor.domain.VideoSource
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InMemoryVideoSourceRepository : VideoSourceRepository {
    val videoSources = MutableStateFlow<List<VideoSource>>(emptyList())

    /**
     * The tourId is ignored, so every tour sees all added videos.
     */
    override fun getVideosForTour(tourId: TourId): Flow<List<VideoSource>> {
        return videoSources
    }

    /**
     * Matches on videoId alone, and first throws when there is no match.
     */
    override suspend fun getVideo(videoId: VideoId, tourId: TourId): VideoSource {
        return videoSources.value.first { it.videoId == videoId }
    }

    fun addVideo(videoSource: VideoSource) {
        videoSources.update { it + videoSource }
    }
}
