/*
 * Sends a password-reset request for an email address through UserApi and reports the result to a
 * TaskCallback<Void>.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.requests.ResetPasswordRequest;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.api.TaskCallback;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordUseCase {
    private final UserApi userApi;
    private final ApiUtils apiUtils;

    @Inject
    public ResetPasswordUseCase(UserApi userApi, ApiUtils apiUtils) {
        this.userApi = userApi;
        this.apiUtils = apiUtils;
    }

    public void resetPassword(String email, TaskCallback<Void> callback) {
        ResetPasswordRequest request = new ResetPasswordRequest(email);
        userApi
                .resetPassword(request)
                .enqueue(new Callback<Void>() {
                    // Any HTTP response counts as completion, whatever its status: a 404 or 500
                    // reply still calls onCompleted with null, and the body is never read.
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        callback.onCompleted(null);
                    }

                    // Only a failure to get any response at all, such as a network error, reaches
                    // apiUtils.handleFailure.
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        apiUtils.handleFailure(t, callback);
                    }
                });
    }
}
