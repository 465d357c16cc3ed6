/*
 * Declares suspending load and save for video projects; a save links the project to a tour and,
 * optionally, a rendered video.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId

interface VideoProjectRepository {
    suspend fun loadVideoProject(videoProjectId: VideoProjectId): VideoProject

    suspend fun saveVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        renderedVideoId: VideoId? = null,
    )
}
