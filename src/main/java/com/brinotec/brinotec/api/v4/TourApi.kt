/*
 * Retrofit endpoints to search, list and create tours.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.requests.CreateTourRequest
import com.brinotec.brinotec.api.v4.requests.SortOrder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TourApi {
    /**
     * Retrofit sends a list query parameter once per element, so userIds [3, 7] becomes
     * user_ids[]=3&user_ids[]=7. When callers omit them, limit, sortBy and sortOrder default to
     * 50, created_at and DESCENDING.
     */
    @GET("api/v4/tours/search")
    suspend fun searchTours(
        @Query("user_ids[]") userIds: List<Long>,
        @Query("search_query") query: String,
        @Query("limit") limit: Int = 50,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("order") sortOrder: SortOrder = SortOrder.DESCENDING
    ): Response<List<Tour>>

    /**
     * Called without an argument, this asks for up to 5000 tours in one response.
     */
    @GET("/api/v4/tours")
    suspend fun getAllTours(@Query("limit") limit: Int = 5000): Response<List<Tour>>

    @POST("/api/v4/tours")
    suspend fun createTour(@Body createTourRequest: CreateTourRequest): Response<Tour>
}
