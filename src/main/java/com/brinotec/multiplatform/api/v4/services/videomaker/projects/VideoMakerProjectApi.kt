/*
 * Suspending create, read, update and delete calls for video maker projects, keyed by project id,
 * plus non-suspending factories that return sequence and render APIs scoped to one project.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.VideoMakerSequenceApi

interface VideoMakerProjectApi {

    /**
     * The nullable result allows a lookup to return no project for the id.
     */
    suspend fun getProject(
        projectId: String,
    ): VideoMakerProjectResponse?

    suspend fun updateProject(
        projectId: String,
        request: UpdateProjectRequest,
    ): VideoMakerProjectResponse

    suspend fun deleteProject(
        projectId: String,
    )

    suspend fun createProject(
        request: CreateProjectRequest,
    ): VideoMakerProjectResponse

    fun sequences(
        projectId: String,
    ): VideoMakerSequenceApi

    fun renders(
        projectId: String,
    ): VideoMakerProjectRenderApi
}
