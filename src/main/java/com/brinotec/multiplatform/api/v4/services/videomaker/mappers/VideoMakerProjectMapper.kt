/*
 * Declares the two-way mapping between the domain VideoMakerProject and the v4 API: create and
 * update requests going out, and the project response coming back as a domain project.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.CreateProjectRequest
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.UpdateProjectRequest

interface VideoMakerProjectMapper {
    fun VideoMakerProject.toCreateRequest(): CreateProjectRequest

    fun VideoMakerProject.toUpdateRequest(): UpdateProjectRequest

    fun VideoMakerProjectResponse.toVideoMakerServiceProject(): VideoMakerProject
}
