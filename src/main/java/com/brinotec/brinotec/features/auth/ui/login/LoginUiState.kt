/*
 * Login screen state; Idle holds an optional error, null when there is none.
 */
package com.brinotec.brinotec.features.auth.ui.login

sealed interface LoginUiState {
    data object Loading : LoginUiState
    data object Success : LoginUiState
    data class Idle(val error: LoginError? = null) : LoginUiState
}
