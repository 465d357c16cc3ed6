/*
 * Creates, updates and deletes the sequences of one video-maker project over a Ktor HttpClient,
 * and hands out asset and render APIs for a single sequence. Each request method builds an
 * HttpRequestBuilder, writes a typed resource path into its URL with href, sets the HTTP method,
 * executes the statement and returns the data field of the BaseResponse envelope. The project id
 * given at construction scopes every URL, so one instance only reaches that project's sequences.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.v4.models.BaseResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMaker
import com.brinotec.multiplatform.api.v4.services.videomaker.assets.VideoMakerAssetApi
import com.brinotec.multiplatform.api.v4.services.videomaker.assets.VideoMakerAssetApiImpl
import com.brinotec.multiplatform.api.v4.services.videomaker.sequence
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.href
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class VideoMakerSequenceApiImpl(
    private val httpClient: HttpClient,
    private val projectId: VideoMaker.Projects.Id,
) : VideoMakerSequenceApi {
    override fun assets(sequenceId: String): VideoMakerAssetApi {
        // The local name shadows the String parameter; sequence turns the raw id into a typed
        // resource under this project, which becomes the asset API's base path.
        val sequenceId = projectId.sequence(sequenceId)
        return VideoMakerAssetApiImpl(httpClient, sequenceId)
    }

    override fun renders(sequenceId: String): VideoMakerSequenceRenderApi {
        // Same scoping as assets, so the render API targets this project's sequence.
        val sequenceId = projectId.sequence(sequenceId)
        return VideoMakerSequenceRenderApiImpl(httpClient, sequenceId)
    }

    override suspend fun createSequence(request: CreateSequenceRequest): VideoMakerProjectResponse {
        val builder = HttpRequestBuilder()
        // href resolves the resource into builder.url, which must happen before the statement
        // executes.
        httpClient.href(projectId.sequences(), builder.url)
        // Declares JSON before setBody so the request body is sent with that content type.
        builder.contentType(ContentType.Application.Json)
        builder.setBody(request)
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        // The envelope is deserialized whole, but only its data, the updated project, is returned.
        return response.body<BaseResponse<VideoMakerProjectResponse>>().data
    }

    override suspend fun updateSequence(sequenceId: String, request: UpdateSequenceRequest): VideoMakerProjectResponse {
        val builder = HttpRequestBuilder()
        httpClient.href(projectId.sequence(sequenceId), builder.url)
        builder.contentType(ContentType.Application.Json)
        builder.setBody(request)
        // PATCH sends only what UpdateSequenceRequest carries to the sequence's own path.
        builder.method = HttpMethod.Patch
        val response = HttpStatement(builder, httpClient).execute()
        return response.body<BaseResponse<VideoMakerProjectResponse>>().data
    }

    override suspend fun deleteSequence(sequenceId: String): VideoMakerProjectResponse {
        val builder = HttpRequestBuilder()
        httpClient.href(projectId.sequence(sequenceId), builder.url)
        // Delete sends no body or content type, yet the response still carries the project.
        builder.method = HttpMethod.Delete
        val response = HttpStatement(builder, httpClient).execute()
        return response.body<BaseResponse<VideoMakerProjectResponse>>().data
    }
}
