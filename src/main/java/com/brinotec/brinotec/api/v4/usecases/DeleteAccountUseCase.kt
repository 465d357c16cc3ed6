/*
 * Sends an account deletion request. When the server answers with a user, that user is saved to
 * preferences, and the result is returned without its payload.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.User
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userApi: UserApi
) {

    /**
     * Requests deletion of the current user's account.
     */
    suspend fun requestDeleteCurrentAccount(): CResult<Unit> {
        val deleteAccountResult = doRequest(TAG) {
            userApi.requestDeleteAccount()
        }
        handleResponse(deleteAccountResult)
        // Mapping to Unit means callers learn only whether the request succeeded, not which user
        // came back.
        return deleteAccountResult.map { }
    }

    private fun handleResponse(userResponse: CResult<User>) {
        // A failed result leaves the stored user information unchanged.
        if (userResponse is CResult.Success) {
            userPreferences.saveUserInformation(userResponse.value)
        }
    }
}
