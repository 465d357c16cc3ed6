/*
 * Begins saving a project's render, returning a pending request whose save finishes it.
 */
package com.brinotec.brinotec.features.videoeditor.data.render

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId

interface ProjectRenderSaver {

    suspend fun requestSaving(projectId: VideoProjectId): PendingProjectRenderSavingRequest

}
