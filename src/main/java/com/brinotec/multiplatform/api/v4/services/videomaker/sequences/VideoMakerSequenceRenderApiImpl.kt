/*
 * Starts and fetches renders of one sequence through a Ktor HttpClient, with URLs built from the
 * typed sequence id given at construction. Both methods build a request, resolve the resource with
 * href, execute it and return the data field of the BaseResponse envelope. createRender posts
 * without a body, while getRender issues a GET and turns NotFoundApiException into null.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.common.NotFoundApiException
import com.brinotec.multiplatform.api.v4.models.BaseResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerRenderResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMaker
import com.brinotec.multiplatform.api.v4.services.videomaker.render
import com.brinotec.multiplatform.api.v4.services.videomaker.renders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.href
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class VideoMakerSequenceRenderApiImpl(
    private val httpClient: HttpClient,
    private val sequenceId: VideoMaker.Sequences.Id,
) : VideoMakerSequenceRenderApi {
    override suspend fun createRender(): VideoMakerRenderResponse {
        val builder = HttpRequestBuilder()
        httpClient.href(sequenceId.renders(), builder.url)
        // The POST carries no body; the sequence in the URL is all the server gets.
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        return response.body<BaseResponse<VideoMakerRenderResponse>>().data
    }

    // A render that the server does not know yields null.
    override suspend fun getRender(renderId: String): VideoMakerRenderResponse? = try {
        val builder = HttpRequestBuilder()
        httpClient.href(sequenceId.render(renderId), builder.url)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpClient).execute()
        // The envelope's data is read as nullable, so a response with null data also gives null.
        response.body<BaseResponse<VideoMakerRenderResponse?>>().data
    } catch (e: NotFoundApiException) {
        null
    }
}
