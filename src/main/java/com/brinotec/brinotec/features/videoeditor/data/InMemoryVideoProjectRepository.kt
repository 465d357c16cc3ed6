/*
 * Keeps video projects in memory, each wrapped in a VideoProjectWrapper together with its tour id
 * and optional rendered video id, inside a state flow list. Saving replaces any entry with the
 * same project id, and loading finds the matching entry and unwraps it.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class InMemoryVideoProjectRepository @Inject constructor() : VideoProjectRepository {
    private val videoProjects = MutableStateFlow<List<VideoProjectWrapper>>(emptyList())

    override suspend fun saveVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        renderedVideoId: VideoId?
    ) {
        val projectById = getWrapperById(videoProject.videoProjectId)
        // Removes the old wrapper (setOfNotNull gives an empty set when there is none) and then
        // appends the new one, so a resaved project moves to the end of the list.
        videoProjects.value = videoProjects.value - setOfNotNull(projectById) + wrap(
            videoProject,
            tourId,
            renderedVideoId
        )
    }

    /**
     * The call to first throws NoSuchElementException when no project has this id.
     */
    override suspend fun loadVideoProject(videoProjectId: VideoProjectId): VideoProject {
        return videoProjects.value
            .first { it.hasVideoProjectId(videoProjectId) }
            .unwrap()
    }

    private fun getWrapperById(videoProjectId: VideoProjectId): VideoProjectWrapper? {
        return videoProjects.value.firstOrNull { it.hasVideoProjectId(videoProjectId) }
    }

    private fun wrap(
        videoProject: VideoProject,
        tourId: TourId,
        renderedVideoId: VideoId? = null
    ): VideoProjectWrapper {
        return VideoProjectWrapper(videoProject, tourId, renderedVideoId)
    }
}
