/*
 * Renews the stored session by asking SessionApi for a fresh one and saving the returned user id
 * and token in UserPreferences. Unlike login, it sends no credentials and stores none. The result
 * reaches an AuthCallback as completed or unauthorized, or goes to ApiUtils as a failure.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.models.Session;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshTokenUseCase {
    private final SessionApi sessionApi;
    private final UserPreferences userPreferences;
    private final ApiUtils apiUtils;

    @Inject
    public RefreshTokenUseCase(
            SessionApi sessionApi,
            UserPreferences userPreferences,
            ApiUtils apiUtils
    ) {
        this.sessionApi = sessionApi;
        this.userPreferences = userPreferences;
        this.apiUtils = apiUtils;
    }

    /**
     * The call is only queued, so this returns immediately and the callback fires later.
     */
    public void refreshToken(AuthCallback callback) {
        sessionApi
                .refreshSession()
                .enqueue(new Callback<BaseResponse<Session>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Session>> call, Response<BaseResponse<Session>> response) {
                        BaseResponse<Session> responseBody = response.body();
                        // The user session is overwritten before onCompleted, so code reacting to
                        // completion already sees the new token.
                        if (response.isSuccessful() && responseBody != null && responseBody.getData() != null) {
                            Session data = responseBody.getData();
                            userPreferences.saveUserSession(data.getUserId(), data.getJwt());
                            callback.onCompleted();
                        } else if (response.code() == 401) {
                            callback.onUnauthorized();
                        } else {
                            // No exception or status code is passed on, so the caller cannot tell
                            // which response led to this branch.
                            apiUtils.handleUnknownFailure(callback);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Session>> call, Throwable t) {
                        apiUtils.handleFailure(t, callback);
                    }
                });
    }
}
