/*
 * Retrofit endpoints that each yield a Session, through createSession, createSso or
 * refreshSession. refreshSession sends no body or parameter of its own.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Session
import com.brinotec.brinotec.api.v4.requests.CreateSessionRequest
import com.brinotec.brinotec.api.v4.requests.CreateSsoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface SessionApi {
    /**
     * Unlike refreshSession, this path and the createSso path have no leading slash, so they
     * resolve relative to the base URL's path.
     */
    @POST("api/v4/sessions")
    suspend fun createSession(@Body request: CreateSessionRequest): Response<Session>

    @PATCH("/api/v4/sessions/refresh")
    suspend fun refreshSession(): Response<Session>

    @POST("api/v4/sso")
    suspend fun createSso(@Body request: CreateSsoRequest): Response<Session>
}
