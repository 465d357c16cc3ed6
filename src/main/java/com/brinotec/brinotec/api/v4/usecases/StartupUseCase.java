/*
 * Decides at startup whether the app can move on or must ask the user to sign in, and reports the
 * answer through Callback. When hasValidJwt returns false, it tries a login with the stored email
 * and password; otherwise it refreshes the token and then loads the user's information. Each
 * outcome of these asynchronous calls ends in onProceed or onLoginRequired. Only an unauthorized
 * answer or missing credentials lead to onLoginRequired, while other errors still let the app
 * proceed.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Inject;

public class StartupUseCase {

    /**
     * Receives the startup decision, either from inside the use cases' callbacks or directly when
     * stored credentials are missing.
     */
    public interface Callback {
        void onProceed();
        void onLoginRequired();
    }

    private final GetUserUseCase getUserUseCase;
    private final LoginUseCase loginUseCase;
    private final UserPreferences userPreferences;
    private final RefreshTokenUseCase refreshTokenUseCase;

    @Inject
    public StartupUseCase(GetUserUseCase getUserUseCase,
                          LoginUseCase loginUseCase,
                          UserPreferences userPreferences,
                          RefreshTokenUseCase refreshTokenUseCase) {

        this.getUserUseCase = getUserUseCase;
        this.loginUseCase = loginUseCase;
        this.userPreferences = userPreferences;
        this.refreshTokenUseCase = refreshTokenUseCase;
    }

    public void start(final Callback callback) {

        // The branch is chosen once, when start is called, from the preferences as they are at
        // that moment.
        if (!userPreferences.hasValidJwt()) {

            String email = userPreferences.getUserEmail();
            String password = userPreferences.getUserPassword();

            // Both stored values must be non-null to attempt a login. If either is missing, such
            // as an email kept without a password, the user is sent to sign in without any network
            // call.
            if (email != null && password != null) {

                loginUseCase.login(email,  password, new AuthCallback() {
                    @Override
                    public void onCompleted() {
                        callback.onProceed();
                    }

                    // A login error other than unauthorized still proceeds, so a failed request
                    // does not by itself force the user to sign in again.
                    @Override
                    public void onError(String errorMessage) {
                        callback.onProceed();
                    }

                    @Override
                    public void onUnauthorized() {
                        callback.onLoginRequired();
                    }
                });

            } else {
                callback.onLoginRequired();
            }
        } else {
            // The user information is only fetched after the refresh completes. A refresh error
            // skips that fetch and proceeds, while an unauthorized refresh asks for login.
            refreshTokenUseCase.refreshToken(new AuthCallback() {
                @Override
                public void onCompleted() {
                    getUserUseCase.getUserInformation(new AuthCallback() {
                        @Override
                        public void onCompleted() {
                            callback.onProceed();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            callback.onProceed();
                        }

                        @Override
                        public void onUnauthorized() {
                            callback.onLoginRequired();
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onProceed();
                }

                @Override
                public void onUnauthorized() {
                    callback.onLoginRequired();
                }
            });
        }

    }
}
