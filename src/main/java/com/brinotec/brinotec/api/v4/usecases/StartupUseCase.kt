package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class StartupUseCase @Inject constructor(
    private val refreshUserUseCase: RefreshUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val userPreferences: UserPreferences,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
) {
    /*****
     * Decides where the user goes on startup:
     * 1. if there is no jwt, login is required
     * 2. if the jwt is expired, log in again with the stored credentials when unsafe refresh is allowed,
     *    otherwise login is required
     * 3. if the jwt is not expired, refresh the token & the user, and proceed
     */
    suspend fun start(): Result {
        val authorizationToken = userPreferences.authorizationTokenForV4 ?: return Result.LOGIN_REQUIRED

        // Only AuthException sends the user to login. Any ApiException still proceeds, even when
        // the token was expired and the new login failed.
        return try {
            if (authorizationToken.isExpired(10)) {
                // if unsafe Refresh then try to login again
                if (isUnsafeRefreshAllowed()) {
                    unsafeTokenRefresh()
                } else {
                    Result.LOGIN_REQUIRED
                }
            } else {
                refreshToken()
                Result.PROCEED
            }
        } catch (e: AuthException) {
            // if we catch user error redirect to login screen
            Result.LOGIN_REQUIRED
        } catch (e: ApiException) {
            // on any other api exception proceed
            Result.PROCEED
        }
    }

    @Throws(AuthException::class, ApiException::class)
    private suspend fun unsafeTokenRefresh(): Result {
        val userEmail = userPreferences.userEmail
        val userPassword = userPreferences.userPassword

        // Both the stored email and password must be present. If either is missing, login is
        // required and no login request is made.
        return if (userEmail != null && userPassword != null) {
            loginUseCase.login(userEmail, userPassword)
            Result.PROCEED
        } else {
            Result.LOGIN_REQUIRED
        }
    }

    @Throws(AuthException::class, ApiException::class)
    private suspend fun refreshToken() {
        refreshTokenUseCase.refreshToken()
        // Runs only if the token refresh above returned without throwing.
        refreshUserUseCase.refreshUserInformation()
    }

    private fun isUnsafeRefreshAllowed(): Boolean {
        // The flag is inverted: logging in again with stored credentials is allowed only while
        // strict token refresh is disabled.
        return !featureFlagRepository.isFeatureEnabled(FeatureFlag.ANDROID_STRICT_TOKEN_REFRESH)
    }

    enum class Result {
        PROCEED,
        LOGIN_REQUIRED,
    }
}
