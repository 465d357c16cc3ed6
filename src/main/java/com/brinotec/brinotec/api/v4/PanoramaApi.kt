/*
 * Retrofit endpoints that fetch either all of one tour's panoramas or a single panorama by its own
 * id. Both paths start with a slash, so they resolve from the host root.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Panorama
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PanoramaApi {
    @GET("/api/v4/tours/{tour_id}/panoramas")
    suspend fun getTourPanoramas(@Path("tour_id") id: String): Response<List<Panorama>>

    @GET("/api/v4/panoramas/{id}")
    suspend fun getPanorama(@Path("id") panoramaId: String): Response<Panorama>
}
