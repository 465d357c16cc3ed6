/*
 * Creates and fetches video renders for one project over HTTP, building Ktor resource routes from
 * the project id and returning the data field of each BaseResponse envelope.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.common.NotFoundApiException
import com.brinotec.multiplatform.api.v4.models.BaseResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerRenderResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMaker
import com.brinotec.multiplatform.api.v4.services.videomaker.render
import com.brinotec.multiplatform.api.v4.services.videomaker.renders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post

/**
 * Every request goes to routes under the single project id given at construction.
 */
class VideoMakerProjectRenderApiImpl(
    private val httpClient: HttpClient,
    private val projectId: VideoMaker.Projects.Id
) : VideoMakerProjectRenderApi {
    /**
     * Posts to the project's renders route without a body and returns the created render.
     */
    override suspend fun createRender(): VideoMakerRenderResponse {
        return httpClient.post(projectId.renders())
            .body<BaseResponse<VideoMakerRenderResponse>>()
            .data
    }

    override suspend fun getRender(renderId: String): VideoMakerRenderResponse? {
        // A missing render is reported as null instead of an error.
        return try {
            // Data is decoded as nullable, so an envelope with null data also yields null.
            httpClient.get(projectId.render(renderId))
                .body<BaseResponse<VideoMakerRenderResponse?>>()
                .data
        } catch (e: NotFoundApiException) {
            // Only NotFoundApiException becomes null; other failures reach the caller.
            null
        }
    }
}
