/*
 * Saves a rendered project in two steps. requestSaving resolves the project's tour ID and asks the
 * video saver for a pending request, and the caller is expected to fill its output file before
 * calling save. save stores the video through the same saver, then records the returned video ID
 * as the project's render.
 */
package com.brinotec.brinotec.features.videoeditor.data.render

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.framework.PendingVideoSavingRequest
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider

import java.io.File

import javax.inject.Inject

class ProjectRenderSaverImpl @Inject constructor(
    private val videoSaver: VideoSaver,
    private val projectRenderRepository: ProjectRenderRepository,
    private val projectTourIdProvider: ProjectTourIdProvider
) : ProjectRenderSaver {

    override suspend fun requestSaving(
        projectId: VideoProjectId
    ): PendingProjectRenderSavingRequest {
        // Throws IllegalArgumentException when the project has no tour ID, so no saving request is
        // made.
        val subRequest = videoSaver.requestVideoSaving(
            tourId = requireNotNull(
                projectTourIdProvider.getTourIdForProject(projectId)
            ) { "No tour ID found for project $projectId, has the project been saved locally?" },
            origin = VideoSaver.Origin.VIDEO_EDITOR,
            offlineOnly = false
        )
        return PendingRequest(projectId, subRequest)
    }

    inner class PendingRequest(
        private val projectId: VideoProjectId,
        private val subRequest: PendingVideoSavingRequest
    ) : PendingProjectRenderSavingRequest {
        override val outputFile: File
            get() = subRequest.outputFile

        override suspend fun save() {
            val videoId = videoSaver.save(subRequest)
            // Runs only after save returns, so a failed save records no render.
            projectRenderRepository.setRenderForProject(projectId, videoId)
        }
    }

}
