/*
 * Drives a two-step login screen: the email step sends the user either to web-based SSO, when the
 * address ends with a stored partner domain, or to a password step that runs the credential login.
 * Two state flows are exposed: uiState (Idle with an optional error, Loading, Success) and
 * loginStep. nextStep advances the step, handleWebViewAuthResult finishes the SSO branch, and
 * resetSteps returns both flows to their start. Network calls run in viewModelScope, and each
 * outcome is mapped to a UI state.
 */
package com.brinotec.brinotec.features.auth.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.auth.domain.EmailValidator
import com.brinotec.brinotec.features.auth.domain.LoginResult
import com.brinotec.brinotec.features.auth.domain.LoginService
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private val loginService: LoginService,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    private val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    private val _loginStep = MutableStateFlow<LoginStep>(LoginStep.Email)
    val loginStep: StateFlow<LoginStep> = _loginStep.asStateFlow() 

    private fun getSsoPartners(): List<SSOPartner> = userPreferences.getSSOPartners()

    fun logIn(
        email: String,
        password: String,
    ) {
        // Ignores a second submit while a request is in flight, so a double tap cannot start two
        // concurrent login calls.
        if (_uiState.value is LoginUiState.Loading) {
            return
        }

        _uiState.value = LoginUiState.Loading
        viewModelScope.launch {
            val error = tryLoggingIn(email, password)
            // A null error from tryLoggingIn means success; any error puts the screen back in
            // Idle, carrying that error.
            _uiState.value = error?.let { LoginUiState.Idle(it) } ?: LoginUiState.Success
        }
    }

    private fun partnerSSOLogin(
        jwt: String,
    ) {
        _uiState.value = LoginUiState.Loading
        viewModelScope.launch {
            val result = loginService.loginWithJWT(jwt)
            // Any result other than Success, whatever its cause, shows the same generic SSO
            // message.
            _uiState.value = when (result) {
                is LoginResult.Success -> LoginUiState.Success
                else -> LoginUiState.Idle(LoginError.OtherError(
                    TextResource.fromText("Failed to login with SSO token"))
                )
            }
        }
    }

    fun handleWebViewAuthResult(result: CResult<String>) {
        // A successful result carries the token string that partnerSSOLogin passes to
        // loginWithJWT.
        when (result) {
            is CResult.Success -> {
                partnerSSOLogin(result.value)
            }

            else -> {
                _uiState.value = LoginUiState.Idle(LoginError.OtherError(
                    TextResource.fromText("Failed to login with SSO token")))
            }
        }
    }

    fun nextStep(email: String, password: String) {
        val currentStep = _loginStep.value
        // An empty email leaves the step unchanged. In WebAuth nothing happens here, because that
        // step ends through handleWebViewAuthResult or resetSteps.
        when (currentStep) {
            is LoginStep.Email -> {
                if (email.isNotEmpty()) {
                    val ssoPartner = findPartner(email)
                    if (ssoPartner != null) {
                        // Loading is set before switching to WebAuth and stays until
                        // handleWebViewAuthResult or resetSteps replaces it.
                        _uiState.value = LoginUiState.Loading
                        _loginStep.value = LoginStep.WebAuth(ssoPartner)
                    } else {
                        _loginStep.value = LoginStep.Password
                    }
                }
            }
            LoginStep.Password -> {
                if (email.isNotEmpty() && password.isNotEmpty()) {
                    logIn(email, password)
                }
            }
            else -> {}
        }
    }

    fun resetSteps() {
        _uiState.value = LoginUiState.Idle()
        _loginStep.value = LoginStep.Email
    }

    private fun findPartner(email: String) = getSsoPartners().find {
        email.endsWith(it.domain)
    }

    private suspend fun tryLoggingIn(email: String, password: String): LoginError? {
        // The format is checked locally first, so an invalid address never reaches loginService.
        if (!emailValidator.isEmailValid(email)) {
            return LoginError.InvalidEmail
        }

        // Because this when is used as an expression, it must cover every LoginResult case, so a
        // new result type needs a mapping here.
        return when (val result = loginService.logIn(email, password)) {
            LoginResult.Success -> null
            LoginResult.InvalidCredentials -> LoginError.InvalidCredentials
            LoginResult.Blocked -> LoginError.BlockedDevice
            is LoginResult.Error -> LoginError.OtherError(result.message)
        }
    }
}
