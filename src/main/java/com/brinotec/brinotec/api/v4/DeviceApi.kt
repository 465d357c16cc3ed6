/*
 * Retrofit endpoints for reading and updating device records. Each call returns the raw Response,
 * so callers must check the status code and handle a null body themselves.
 */
package com.brinotec.brinotec.api.v4

import com.brinotec.brinotec.api.v4.models.Device
import com.brinotec.brinotec.api.v4.requests.UpdateDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {
    @PATCH("api/v4/devices/{id}")
    suspend fun updateDevice(
        @Path("id") id: String,
        @Body request: UpdateDeviceRequest
    ): Response<Device>

    @GET("api/v4/devices/{id}")
    suspend fun getDevice(@Path("id") id: String): Response<Device>

    @GET("api/v4/devices/current")
    suspend fun getCurrentDevice(): Response<Device>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for both cursors
     * sends only limit.
     */
    @GET("api/v4/devices")
    suspend fun getDevices(
        @Query("previous") previous: String?,
        @Query("next") next: String?,
        @Query("limit") limit: Int
    ): Response<List<Device>>
}
