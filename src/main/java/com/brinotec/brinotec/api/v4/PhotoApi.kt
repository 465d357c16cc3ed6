/*
 * Retrofit endpoints that list a tour's photos, fetch one photo by id and purchase it.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Photo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PhotoApi {
    @GET("/api/v4/tours/{tour_id}/photos")
    suspend fun getTourPhotos(@Path("tour_id") tourId: String): Response<List<Photo>>

    @GET("/api/v4/photos/{id}")
    suspend fun getPhoto(@Path("id") photoId: String): Response<Photo>

    /**
     * This POST sends no body, and the response carries the photo as the server returns it.
     */
    @POST("/api/v4/photos/{id}/purchase")
    suspend fun purchasePhoto(@Path("id") photoId: String): Response<Photo>
}
