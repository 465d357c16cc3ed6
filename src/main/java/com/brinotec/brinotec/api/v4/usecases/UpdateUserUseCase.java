/*
 * Sends changes to the user's profile to the server and reports the result through a TaskCallback.
 * updatePhoneNumber builds a request holding only the phone number and hands it to updateUser.
 * updateUser targets the user id stored in preferences and sends the call asynchronously. A
 * response counts as success only when it is 2xx and carries data; any other response and any
 * request failure end in the callback's error paths.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.models.User;
import com.brinotec.brinotec.api.v4.requests.UpdateUserRequest;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateUserUseCase {

    private UserApi userApi;
    private UserPreferences userPreferences;
    private ApiUtils apiUtils;

    @Inject
    public UpdateUserUseCase(UserApi userApi, UserPreferences userPreferences, ApiUtils apiUtils) {
        this.userApi = userApi;
        this.userPreferences = userPreferences;
        this.apiUtils = apiUtils;
    }

    public void updatePhoneNumber(String phoneNumber, final TaskCallback<Void> updateCallback) {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest.Builder()
                .phoneNumber(phoneNumber)
                .build();

        updateUser(updateUserRequest, updateCallback);
    }

    private void updateUser(UpdateUserRequest updateUserRequest, final TaskCallback<Void> updateCallback) {

        // The id is read on each call, so a change in preferences is picked up by the next update.
        // It is passed on as is, even when null.
        String userUuid = userPreferences.getUserUuid();

        userApi.updateUser(userUuid, updateUserRequest).enqueue(new Callback<BaseResponse<User>>() {
            @Override
            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                // All three checks are needed. A 2xx with an empty body, or a body without data,
                // is treated as a failure and reports the generic unknown error message rather
                // than completing.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    updateCallback.onCompleted();
                }
                else {
                    updateCallback.onCancelled(apiUtils.getUnknownErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {
                // Network and other request failures are turned into a callback result by
                // ApiUtils, not here.
                apiUtils.handleFailure(t, updateCallback);
            }
        });
    }

}
