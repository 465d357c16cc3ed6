/*
 * Wraps a video-maker project HTTP API over one shared Ktor client, holding no other state. Each
 * URL comes from the VideoMaker resource helpers. Each reply is read as a BaseResponse envelope,
 * and only its data field is returned. The sequence and render sub-APIs receive the same client
 * plus this project's resource, so their requests are built from that project's path.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.common.NotFoundApiException
import com.brinotec.multiplatform.api.v4.models.BaseResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMaker
import com.brinotec.multiplatform.api.v4.services.videomaker.project
import com.brinotec.multiplatform.api.v4.services.videomaker.projects
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.VideoMakerSequenceApi
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.VideoMakerSequenceApiImpl

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.patch
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class VideoMakerProjectApiImpl(private val httpClient: HttpClient) : VideoMakerProjectApi {
    /**
     * Builds a new wrapper on every call; nothing is cached, so calling it repeatedly is cheap but
     * yields distinct instances.
     */
    override fun sequences(projectId: String): VideoMakerSequenceApi = VideoMakerSequenceApiImpl(
        httpClient,
        VideoMaker.project(projectId),
    )

    override fun renders(projectId: String): VideoMakerProjectRenderApi = VideoMakerProjectRenderApiImpl(
        httpClient,
        VideoMaker.project(projectId),
    )

    // A missing project yields null instead of an error.
    override suspend fun getProject(projectId: String): VideoMakerProjectResponse? =
        try {
            // The envelope's data is typed nullable, so a reply whose data is null also ends up as
            // null here.
            httpClient.get(VideoMaker.project(projectId)).body<BaseResponse<VideoMakerProjectResponse?>>().data
        } catch (e: NotFoundApiException) {
            null
        }

    override suspend fun createProject(request: CreateProjectRequest): VideoMakerProjectResponse = httpClient.post(VideoMaker.projects()) {
        // Declaring JSON lets the client's content negotiation serialize the request object in
        // setBody.
        contentType(ContentType.Application.Json)
        setBody(
            request
        )
    }.body<BaseResponse<VideoMakerProjectResponse>>().data

    override suspend fun updateProject(projectId: String, request: UpdateProjectRequest): VideoMakerProjectResponse = httpClient.patch(VideoMaker.project(projectId)) {
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body<BaseResponse<VideoMakerProjectResponse>>().data

    override suspend fun deleteProject(projectId: String) {
        // The response is not read, so nothing about the deleted project is returned.
        httpClient.delete(VideoMaker.project(projectId))
    }
}
