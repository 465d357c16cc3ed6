/*
 * Signs a user in with email and password, then runs the post-login steps in order. It saves the
 * session and credentials, resets upload preferences, refreshes user information and creates a
 * demo tour. Any exception from the request stops login before a preference is written.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.SessionApi
import com.brinotec.brinotec.api.v4.requests.CreateSessionRequest
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val sessionApi: SessionApi,
    private val apiUtils: ApiUtils,
    private val userPreferences: UserPreferences,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val createDemoTourUseCase: CreateDemoTourUseCase,
) {

    @Throws(ApiException::class, AuthException::class)
    suspend fun login(email: String, password: String) {
        val request = CreateSessionRequest(email, password)
        val session = apiUtils.doRequestOrThrow(TAG) {
            val response = sessionApi.createSession(request)
            // 401 and 404 both mean invalid credentials; any other code returns the response for
            // doRequestOrThrow to handle.
            when (response.code()) {
                401, 404 -> {
                    throw AuthException(error = AuthError.INVALID_CREDENTIALS)
                }
            }
            response
        }

        userPreferences.saveUserSession(session.userId, session.jwt)
        userPreferences.saveUserCredentials(email, password)
        userPreferences.resetDefaultUploadPreferences()
        refreshUserUseCase.refreshUserInformation()
        createDemoTour()
    }

    /**
     * A false result is only logged, so the demo tour never causes login to fail.
     */
    private suspend fun createDemoTour() {
        val result = createDemoTourUseCase.createDemoTourIfNeeded()
        if (!result) {
            LogInstrumentation.e(TAG, "Create demo tour failed. Resuming login without tour.")
        }
    }
}
