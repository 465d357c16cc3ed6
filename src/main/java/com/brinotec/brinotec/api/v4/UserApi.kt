/*
 * Retrofit endpoints for the user account: creating one, which returns a Session rather than a
 * User, updating, reading, checking whether an email is taken, requesting deletion, and reading or
 * buying credits. Every call returns the raw Response, so non-2xx statuses are not thrown as
 * exceptions and must be checked by the caller.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.models.Session
import com.brinotec.brinotec.api.v4.models.SuccessResponse
import com.brinotec.brinotec.api.v4.models.User
import com.brinotec.brinotec.api.v4.models.UserExists
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest
import com.brinotec.brinotec.api.v4.requests.EmailAvailabilityRequest
import com.brinotec.brinotec.api.v4.requests.PurchaseCreditsRequest
import com.brinotec.brinotec.api.v4.requests.UpdateUserRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    @PATCH("api/v4/users/{id}")
    suspend fun updateUser(
        @Path("id") id: String,
        @Body request: UpdateUserRequest
    ): Response<User>

    @POST("api/v4/users")
    suspend fun createUser(@Body request: CreateUserRequest): Response<Session>

    @POST("api/v4/users/email_availability/check")
    suspend fun checkEmailAvailability(@Body request: EmailAvailabilityRequest): Response<UserExists>

    @POST("api/v4/users/deletion_request")
    suspend fun requestDeleteAccount(): Response<User>

    /**
     * Only this call wraps its user in SuccessResponse, so callers unwrap its body differently
     * from getUser.
     */
    @GET("api/v4/users/me")
    suspend fun getCurrentUser(): Response<SuccessResponse<User>>

    @GET("api/v4/users/{id}")
    suspend fun getUser(@Path("id") id: String): Response<User>

    @GET("api/v4/users/credits_information")
    suspend fun getCreditsInformation(): Response<CreditsInformation>

    /**
     * This is the only endpoint here outside api/v4/users, and it answers with CreditsInformation
     * just as getCreditsInformation does.
     */
    @POST("api/v4/stores/android/new_purchase")
    suspend fun purchaseCredits(@Body request: PurchaseCreditsRequest): Response<CreditsInformation>
}
