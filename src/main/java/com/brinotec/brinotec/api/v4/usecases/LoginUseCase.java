/*
 * Signs a user in with email and password, then loads the user's profile and sets up a demo tour
 * before reporting success. login sends a create-session request through SessionApi. On a usable
 * reply it stores the session and the credentials in UserPreferences and resets the upload
 * preferences there. It then chains GetUserUseCase and CreateDemoTourUseCase through nested
 * callbacks. The caller's AuthCallback hears of success only at the end of that chain, while
 * unauthorized and error results from the steps are passed straight through.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;

import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.models.Session;
import com.brinotec.brinotec.api.v4.requests.CreateSessionRequest;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginUseCase {
    private final Context context;
    private final SessionApi sessionApi;
    private final ApiUtils apiUtils;
    private final UserPreferences userPreferences;
    private final GetUserUseCase getUserUseCase;
    private final CreateDemoTourUseCase createDemoTourUseCase;

    @Inject
    public LoginUseCase(
            Context context,
            SessionApi sessionApi,
            ApiUtils apiUtils,
            UserPreferences userPreferences,
            GetUserUseCase getUserUseCase,
            CreateDemoTourUseCase createDemoTourUseCase
    ) {
        this.context = context;
        this.sessionApi = sessionApi;
        this.apiUtils = apiUtils;
        this.userPreferences = userPreferences;
        this.getUserUseCase = getUserUseCase;
        this.createDemoTourUseCase = createDemoTourUseCase;
    }

    /**
     * Returns at once because the request is only queued; every outcome arrives later through
     * callback.
     */
    public void login(String email, String password, AuthCallback callback) {
        CreateSessionRequest request = new CreateSessionRequest(email, password);
        sessionApi
                .createSession(request)
                .enqueue(new Callback<BaseResponse<Session>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Session>> call, Response<BaseResponse<Session>> response) {
                        BaseResponse<Session> responseBody = response.body();
                        // A success status alone is not enough: the body and its data must both be
                        // present. A 200 reply with no data fails this test and is neither 401 nor
                        // 404, so it reaches the last branch as "Got unexpected error code 200".
                        if (response.isSuccessful() && responseBody != null && responseBody.getData() != null) {
                            Session data = responseBody.getData();
                            // The session, then the credentials, are written before
                            // getUserInformation starts, so that follow-up request runs after
                            // UserPreferences already holds the new user id and token.
                            userPreferences.saveUserSession(data.getUserId(), data.getJwt());
                            userPreferences.saveUserCredentials(email, password);
                            userPreferences.resetDefaultUploadPreferences();

                            // Success is deferred here: onCompleted only moves on to the demo
                            // tour, while errors and unauthorized results of the profile fetch go
                            // straight to the caller.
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
                                    callback.onUnauthorized();
                                }
                            });

                        } else if (response.code() == 401 || response.code() == 404) {
                            // Both 401 and 404 replies are reported as unauthorized rather than as
                            // errors.
                            callback.onUnauthorized();
                        } else {
                            // Any other status is wrapped in an exception so it follows the same
                            // handleFailure path as a network failure.
                            apiUtils.handleFailure(new RuntimeException("Got unexpected error code " + response.code()), callback);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Session>> call, Throwable t) {
                        apiUtils.handleFailure(t, callback);
                    }
                });
    }

    /**
     * Only onCompleted is overridden, so the caller's onCompleted is reached only when the demo
     * tour task reports completion; any other outcome is left to TaskCallback's own behaviour.
     */
    private void createDemoTour(AuthCallback callback) {
        createDemoTourUseCase.createDemoTour(new TaskCallback<Unit>() {
            @Override
            public void onCompleted(Unit data) {
                callback.onCompleted();
            }
        });
    }
}
