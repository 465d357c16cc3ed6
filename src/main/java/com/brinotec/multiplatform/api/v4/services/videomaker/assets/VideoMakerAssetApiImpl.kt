/*
 * Carries out the asset calls with a Ktor HttpClient and typed resource routes, all bound to the
 * one sequence id given at construction. Creation posts the request as JSON and unwraps the data
 * field of the response envelope. Deletion sends a DELETE and reads no reply.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.assets

import com.brinotec.multiplatform.api.v4.models.BaseResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMaker
import com.brinotec.multiplatform.api.v4.services.videomaker.asset
import com.brinotec.multiplatform.api.v4.services.videomaker.assets
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class VideoMakerAssetApiImpl(
    private val httpClient: HttpClient,
    private val sequenceId: VideoMaker.Sequences.Id
) : VideoMakerAssetApi {
    override suspend fun createAsset(request: CreateAssetRequest): VideoMakerProjectResponse {
        // The route comes from sequenceId.assets(), so the asset is created under this instance's
        // sequence; the JSON content type governs how the request body is encoded.
        return httpClient.post(sequenceId.assets()) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<BaseResponse<VideoMakerProjectResponse>>().data
    }

    override suspend fun deleteAsset(assetId: String) {
        // Nothing here checks the status, so a failed delete throws only if the client is
        // configured to reject non-success responses.
        httpClient.delete(sequenceId.asset(assetId))
    }
}
