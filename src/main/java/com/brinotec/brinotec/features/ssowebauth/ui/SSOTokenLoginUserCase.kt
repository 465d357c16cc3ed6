/*
 * Logs a user in with a JWT from SSO. The token is stored first so the current-user request can
 * authenticate, then the returned user's id, default upload settings and profile are saved. Last,
 * the user's information is refreshed. Each outcome becomes a LoginResult.
 */
package com.brinotec.brinotec.features.ssowebauth.ui

import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.SuccessResponse
import com.brinotec.brinotec.api.v4.models.User
import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.api.v4.usecases.AuthError
import com.brinotec.brinotec.api.v4.usecases.AuthException
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.features.auth.domain.LoginResult
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

/**
 * =====================================================
 * Token based authentication
 * =====================================================
 */
class SSOTokenLoginUserCase @Inject constructor(
        private val userApi: UserApi,
        private val userPreferences: UserPreferences,
        private val refreshUserUseCase: RefreshUserUseCase
    ) {

    suspend fun loginWithJWT(jwt: String): LoginResult {
        // The token is saved before the request, and before any user id is known, because
        // getCurrentUser needs a stored session.
        userPreferences.saveUserSession(
                "",
                jwt
            )

        val result = doRequest(TAG) { userApi.getCurrentUser() }

        return when (result) {
            is CResult.Success -> {
                // The value is cast unchecked to SuccessResponse<User>; a different payload type
                // would fail here rather than give an error result.
                val user = (result.value as SuccessResponse<User>).data

                // If the user has no id, the session keeps the first save made without one.
                user.userId?.let {
                    userPreferences.saveUserSession(
                            it,
                            jwt
                        )
                }
                userPreferences.resetDefaultUploadPreferences()
                userPreferences.saveUserInformation(user)

                // The user and preferences are already saved when this runs, so a refresh failure
                // still leaves them stored. Exceptions other than ApiException and AuthException
                // are not caught here.
                try {
                    // Refresh information
                    refreshUserUseCase.refreshUserInformation()

                    LoginResult.Success
                } catch (error: ApiException) {
                    LoginResult.Error(error.errorMessage)
                } catch (error: AuthException) {
                    when (error.error) {
                        AuthError.INVALID_CREDENTIALS -> {
                            LoginResult.InvalidCredentials
                        }

                        AuthError.BLOCKED -> {
                            LoginResult.Blocked
                        }
                    }
                }
            }

            else -> {
                // Fetching the current user failed
                LoginResult.Error(TextResource.fromText(
                    text = "Failed to login with SSO token"
                ))
            }
        }
    }
}
