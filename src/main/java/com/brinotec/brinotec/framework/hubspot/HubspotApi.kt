/*
 * Declares the Retrofit endpoint that creates or updates a HubSpot contact keyed by email, posting
 * its properties as the request body.
 */
package com.brinotec.brinotec.framework.hubspot

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface HubspotApi {
    @POST("/contacts/v1/contact/createOrUpdate/email/{contactEmail}")
    suspend fun createOrUpdate(
        @Path("contactEmail") contactEmail: String,
        @Body account: HubspotRequest.CreateOrUpdate
    ): Response<Unit>
}
