/*
 * Registers a new account and, on success, signs the user in much as login does. signup sends the
 * CreateUserRequest through UserApi. A reply carrying session data leads to several writes in
 * UserPreferences: the session, the request's email and password, the reset upload preferences and
 * a cleared demo-tour sync flag. It then fetches the user profile with GetUserUseCase and creates
 * the demo tour, and it calls the ApiCallback's onCompleted only after both steps.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.models.Session;
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupUseCase {
    private final UserApi userApi;
    private final ApiUtils apiUtils;
    private final UserPreferences userPreferences;
    private final GetUserUseCase getUserUseCase;
    private final CreateDemoTourUseCase createDemoTourUseCase;

    @Inject
    public SignupUseCase(
            UserApi userApi,
            ApiUtils apiUtils,
            UserPreferences userPreferences,
            GetUserUseCase getUserUseCase,
            CreateDemoTourUseCase createDemoTourUseCase
    ) {
        this.userApi = userApi;
        this.apiUtils = apiUtils;
        this.userPreferences = userPreferences;
        this.getUserUseCase = getUserUseCase;
        this.createDemoTourUseCase = createDemoTourUseCase;
    }

    public void signup(CreateUserRequest request, ApiCallback callback) {
        userApi
                .createUser(request)
                .enqueue(new Callback<BaseResponse<Session>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Session>> call, Response<BaseResponse<Session>> response) {
                        // Needs a success status, a body and session data. Any other reply,
                        // including a 409 or a 200 with no data, goes to handleUnknownFailure, and
                        // no status code is passed on.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            Session data = response.body().getData();
                            userPreferences.saveUserSession(data.getUserId(), data.getJwt());
                            // Credentials come from the request object, so the stored password is
                            // the one the account was created with.
                            userPreferences.saveUserCredentials(request.getEmail(), request.getPassword());
                            userPreferences.resetDefaultUploadPreferences();
                            // Reset to false for every new account, so the invitation to sync demo
                            // tours is not marked as already seen.
                            userPreferences.setHasSeenInvitationToSyncDemoTours(false);

                            getUserUseCase.getUserInformation(new AuthCallback() {
                                @Override
                                public void onCompleted() {
                                    createDemoTour(callback);
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    callback.onError(errorMessage);
                                }

                                @Override
                                public void onUnauthorized() {
                                    // An unauthorized profile fetch reaches the caller as onError
                                    // with the text "Unauthorized", so signup callers handle it
                                    // like any other error.
                                    callback.onError("Unauthorized");
                                }
                            });
                        } else {
                            apiUtils.handleUnknownFailure(callback);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Session>> call, Throwable t) {
                        apiUtils.handleFailure(t, callback);
                    }
                });
    }

    /**
     * As in login, only the demo tour task's onCompleted is overridden, so the caller hears of
     * success only when that task completes.
     */
    private void createDemoTour(ApiCallback callback) {
        createDemoTourUseCase.createDemoTour(new TaskCallback<Unit>() {
            @Override
            public void onCompleted(Unit data) {
                callback.onCompleted();
            }
        });
    }
}
