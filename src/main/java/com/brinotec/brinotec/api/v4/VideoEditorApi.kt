/*
 * Retrofit service that posts an animation request body and returns the full HTTP response, with a
 * `RemotionVideo` wrapped in a `BaseResponse`, from a coroutine.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.RemotionVideo
import com.brinotec.brinotec.api.v4.requests.CreateAnimationRequest
import com.brinotec.brinotec.api.v4.utils.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VideoEditorApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/api/v4/video_editor")
    suspend fun createAnimation(
        @Body request: CreateAnimationRequest
    ): Response<BaseResponse<RemotionVideo>>
}
