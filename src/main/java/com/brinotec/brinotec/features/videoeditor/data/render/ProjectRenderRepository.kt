/*
 * Records which saved video is a project's render; lookup yields null when no render is recorded.
 */
package com.brinotec.brinotec.features.videoeditor.data.render

import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId

interface ProjectRenderRepository {

    suspend fun setRenderForProject(projectId: VideoProjectId, videoId: VideoId)

    suspend fun getRenderForProject(projectId: VideoProjectId): VideoId?

}
