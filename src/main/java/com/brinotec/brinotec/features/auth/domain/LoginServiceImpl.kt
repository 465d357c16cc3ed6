/*
 * Implements LoginService: password login calls LoginUseCase and turns its exceptions into
 * LoginResult values, while JWT login goes straight to the SSO token use case.
 */
package com.brinotec.brinotec.features.auth.domain

import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.api.v4.usecases.AuthError
import com.brinotec.brinotec.api.v4.usecases.AuthException
import com.brinotec.brinotec.api.v4.usecases.LoginUseCase
import com.brinotec.brinotec.features.ssowebauth.ui.SSOTokenLoginUserCase
import javax.inject.Inject

class LoginServiceImpl @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val ssoTokenLoginUserCase: SSOTokenLoginUserCase
) : LoginService {

    override suspend fun logIn(email: String, password: String): LoginResult {
        return try {
            loginUseCase.login(
                email = email,
                password = password
            )
            // Reaching here means login returned without throwing; its return value is not
            // inspected.
            LoginResult.Success
        } catch (e: AuthException) {
            // There is no else branch, so a new AuthError value stops compilation until it is
            // mapped here.
            when (e.error) {
                AuthError.INVALID_CREDENTIALS -> LoginResult.InvalidCredentials
                AuthError.BLOCKED -> LoginResult.Blocked
            }
        } catch (e: ApiException) {
            LoginResult.Error(message = e.errorMessage)
        }
    }

    override suspend fun loginWithJWT(jwt: String): LoginResult {
        return ssoTokenLoginUserCase.loginWithJWT(jwt)
    }

}
