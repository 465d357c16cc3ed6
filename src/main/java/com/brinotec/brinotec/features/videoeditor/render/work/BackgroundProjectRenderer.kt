/*
 * Declares how a video project render runs in the background, keyed by project id: enqueue it,
 * observe its status, and cancel it. The status is null when no render is known.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import kotlinx.coroutines.flow.Flow

interface BackgroundProjectRenderer {
    fun enqueueRender(projectId: VideoProjectId)
    fun getRenderStatus(projectId: VideoProjectId): Flow<RenderStatus?>
    fun cancelRender(projectId: VideoProjectId)

    data class Request(
        val videoProject: VideoProject,
        val tourId: TourId
    )
}
