/*
 * Reads, saves and deletes video maker projects through VideoMakerProjectApi, using one mapper to
 * convert between API responses and service models. saveProject loads the stored project, or
 * creates it from the incoming one. It then passes that response to VideoMakerProjectUpdater as
 * its starting point for applying the project.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.mappers.VideoMakerServiceMapper
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.VideoMakerProjectApi
import com.brinotec.multiplatform.core.time.TimestampClock

internal class VideoMakerServiceImpl(
    private val videoMakerProjectApi: VideoMakerProjectApi,
    timestampClock: TimestampClock
): VideoMakerService {
    /**
     * Built once from the clock and shared by reads, creation and the updater.
     */
    private val mapper = VideoMakerServiceMapper(timestampClock)

    override suspend fun getProject(projectId: String): VideoMakerProject? {
        return videoMakerProjectApi.getProject(projectId)?.let { with(mapper) { it.toVideoMakerServiceProject() } }
    }

    override suspend fun saveProject(project: VideoMakerProject): VideoMakerProject {
        val currentProject = getOrCreateProject(project)
        return VideoMakerProjectUpdater(
            videoMakerProjectApi = videoMakerProjectApi,
            mapper = mapper,
            initialResponse = currentProject
        ).updateProject(project)
    }

    /**
     * A create request is sent only when getProject returns null. Saving an unknown projectId
     * therefore creates the project and then updates it.
     */
    private suspend fun getOrCreateProject(project: VideoMakerProject): VideoMakerProjectResponse {
        return videoMakerProjectApi.getProject(project.projectId)
            ?: videoMakerProjectApi.createProject(with(mapper) { project.toCreateRequest() })
    }

    override suspend fun deleteProject(projectId: String) {
        videoMakerProjectApi.deleteProject(projectId)
    }
}
