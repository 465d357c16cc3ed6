/*
 * Sends a phone-number change for the stored user to the backend, with the request holding only
 * the phone number. If no user UUID is stored, it throws ApiException with the generic
 * unknown-error message before any request is made.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.requests.UpdateUserRequest
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userPreferences: UserPreferences,
    private val apiUtils: ApiUtils
) {

    @Throws(ApiException::class)
    suspend fun updatePhoneNumber(phoneNumber: String) {
        val updateUserRequest = UpdateUserRequest(phoneNumber = phoneNumber)
        val userUuid = userPreferences.userUuid ?: throw ApiException(apiUtils.getUnknownErrorMessage())
        apiUtils.doRequestOrThrow(TAG) {
            userApi.updateUser(userUuid, updateUserRequest)
        }
    }
}
