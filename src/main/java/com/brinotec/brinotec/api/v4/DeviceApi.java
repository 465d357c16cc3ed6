/*
 * Declares the Retrofit calls for reading and updating device records. Each method returns an
 * unexecuted Call wrapping a Device in a BaseResponse, and nothing is sent until the caller
 * executes or enqueues it.
 */
package com.brinotec.brinotec.api.v4;

import com.brinotec.brinotec.api.v4.models.Device;
import com.brinotec.brinotec.api.v4.requests.UpdateDeviceRequest;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceApi {
    @GET("api/v4/devices/current")
    Call<BaseResponse<Device>> getCurrentDevice();

    /**
     * Retrofit leaves out any query parameter whose argument is null, so each of the three paging
     * values is optional.
     */
    @GET("api/v4/devices")
    Call<BaseResponse<Device>> getDevices(
            @Query(value = "previous") String previous,
            @Query(value = "next") String next,
            @Query(value = "limit") Integer limit);

    @GET("api/v4/devices/{id}")
    Call<BaseResponse<Device>> getDevice(@Path(value = "id") String id);

    @PATCH("api/v4/devices/{id}")
    Call<BaseResponse<Device>> updateDevice(
            @Path(value = "id") String id,
            @Body UpdateDeviceRequest request);
}
