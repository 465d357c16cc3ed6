/*
 * Exposes a stream of render statuses keyed by project id, covering every project the
 * implementation tracks.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus

import kotlinx.coroutines.flow.Flow

interface ProjectRenderStatusProvider {
    fun getRenderStatusForAllProjects(): Flow<Map<VideoProjectId, RenderStatus>>
}
