/*
 * Retrofit endpoints that list and create the documents attached to a tour, addressed by the
 * tour's id in the path.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Document
import com.brinotec.brinotec.api.v4.requests.CreateDocumentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DocumentApi {
    /**
     * Paths that begin with a slash resolve from the host root and ignore any path segment in the
     * Retrofit base URL.
     */
    @GET("/api/v4/tours/{tour_id}/documents")
    suspend fun getTourDocuments(@Path("tour_id") id: String): Response<List<Document>>

    @POST("/api/v4/tours/{tour_id}/documents")
    suspend fun createDocumentResource(@Path("tour_id") tourId: String, @Body createDocumentRequest: CreateDocumentRequest): Response<Document>
}
