/*
 * Checks an email address for signup in two stages: a local format check, then a server call
 * asking whether an account already uses it. Either failure is reported by throwing a
 * ValidationException carrying a string resource, so returning normally means the address passed
 * both.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.requests.EmailAvailabilityRequest
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.utils.StringUtils

import javax.inject.Inject

class EmailValidationUseCase @Inject constructor(
    private val userApi: UserApi,
    private val apiUtils: ApiUtils
) {
    @Throws(ValidationException::class, ApiException::class)
    suspend fun validateEmail(emailAddress: String) {
        // The format check runs first, so malformed addresses never reach the server.
        if(!StringUtils.isValidEmail(emailAddress)){
            throw ValidationException(com.brinotec.brinotec.core.framework.TextResource.fromStringId(R.string.signup_email_invalid))
        }

        val body = EmailAvailabilityRequest(emailAddress)

        val response = apiUtils.doRequestOrThrow(TAG){ userApi.checkEmailAvailability(body) }

        if(response.userExists){
            throw ValidationException(com.brinotec.brinotec.core.framework.TextResource.fromStringId(R.string.signup_email_in_use))
        }
    }
}
