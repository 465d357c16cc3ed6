package com.brinotec.brinotec.core.features.videoeditor

/**
 * Responsible for removing video projects.
 */
interface VideoProjectRemover {

    /**
     * Removes the video project with the provided [VideoProjectId].
     */
    suspend fun removeVideoProject(videoProjectId: VideoProjectId)
}
