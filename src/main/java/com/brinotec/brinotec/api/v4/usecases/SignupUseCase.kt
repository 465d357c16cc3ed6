/*
 * Creates an account through the user API and stores the returned session and the submitted
 * credentials. It then resets upload and demo-tour preferences, refreshes the user information and
 * tries to create a demo tour. The steps run strictly in this order, and the first one that throws
 * stops all later ones.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.Session
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

class SignupUseCase @Inject constructor(
    private val userApi: UserApi,
    private val apiUtils: ApiUtils,
    private val userPreferences: UserPreferences,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val createDemoTourUseCase: CreateDemoTourUseCase,
) {
    suspend fun signup(request: CreateUserRequest) {
        // If this throws, signup stops before any preference is written.
        val session: Session = apiUtils.doRequestOrThrow(TAG) {
            userApi.createUser(request)
        }

        userPreferences.saveUserSession(session.userId, session.jwt)
        userPreferences.saveUserCredentials(request.email, request.password)
        userPreferences.resetDefaultUploadPreferences()
        userPreferences.setHasSeenInvitationToSyncDemoTours(false)

        try {
            refreshUserUseCase.refreshUserInformation()
        } catch (e: AuthException) {
            LogInstrumentation.e(TAG, "Authentication failed", e)
            throw ApiException(apiUtils.getUnknownErrorMessage())
        }

        createDemoTour()
    }

    /**
     * A false result is only logged, so signup still completes.
     */
    private suspend fun createDemoTour() {
        val demoTourCreated = createDemoTourUseCase.createDemoTourIfNeeded()
        if (!demoTourCreated) {
            LogInstrumentation.e(TAG, "Create demo tour failed. Resuming signup without tour.")
        }
    }
}
