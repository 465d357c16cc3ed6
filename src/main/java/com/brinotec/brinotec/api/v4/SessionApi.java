/*
 * Declares the Retrofit calls that return a Session: by posting credentials, by posting an SSO
 * token, or by refreshing.
 */
package com.brinotec.brinotec.api.v4;

import com.brinotec.brinotec.api.v4.models.Session;
import com.brinotec.brinotec.api.v4.requests.CreateSessionRequest;
import com.brinotec.brinotec.api.v4.requests.CreateSsoRequest;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface SessionApi {
    @POST("api/v4/sessions")
    Call<BaseResponse<Session>> createSession(@Body CreateSessionRequest request);

    @POST("api/v4/sso")
    Call<BaseResponse<Session>> createSso(@Body CreateSsoRequest request);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL, not
     * relative to the base URL's own path as the other two are.
     */
    @PATCH("/api/v4/sessions/refresh")
    Call<BaseResponse<Session>> refreshSession();
}
