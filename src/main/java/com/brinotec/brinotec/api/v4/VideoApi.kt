/*
 * Retrofit endpoint that lists the videos of one tour, addressed by the tour's id.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Video
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoApi {
    @GET("/api/v4/tours/{tour_id}/videos")
    suspend fun getTourVideos(@Path("tour_id") id: String): Response<List<Video>>
}
