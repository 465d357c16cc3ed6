/*
 * Refreshes the session through the API and saves the returned user ID and JWT to user
 * preferences. Any exception from the request propagates to the caller.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.SessionApi
import com.brinotec.brinotec.api.v4.models.Session
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(
    private val sessionApi: SessionApi,
    private val userPreferences: UserPreferences,
    private val apiUtils: ApiUtils,
) {

    suspend fun refreshToken() {
        val session: Session = apiUtils.doRequestOrThrow(TAG) {
            sessionApi.refreshSession().also { response ->
                if (response.code() == 401) {
                    throw AuthException(AuthError.INVALID_CREDENTIALS)
                }
            }
        }

        // This is reached only when a session was returned without an exception.
        userPreferences.saveUserSession(session.userId, session.jwt)
    }
}
