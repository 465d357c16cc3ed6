/*
 * Sends a phone-number update and shows its progress as a UiState. The state is set to Loading at
 * once, then to Completed or to Error with the API message. Only the newest request is kept
 * running.
 */
package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.api.v4.usecases.UpdateUserUseCase
import com.brinotec.brinotec.core.framework.ui.UiState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for updating user related information.
 */
class UserUpdateViewModel @Inject constructor(
    private val updateUserUseCase: UpdateUserUseCase,
) : ViewModel() {

    private var updatePhoneNumberJob: Job? = null

    private var _updatePhoneState: MutableStateFlow<UiState<Unit>> =
        MutableStateFlow(UiState.Idle)
    val updatePhoneState: StateFlow<UiState<Unit>> get() = _updatePhoneState.asStateFlow()

    /**
     * Update the user's phone number.
     *
     * @param phone The phone number to update.
     */
    fun updatePhoneNumber(phone: String) {
        // Cancelling the earlier request keeps an older call from overwriting the state after a
        // newer one has started.
        updatePhoneNumberJob?.cancel()
        _updatePhoneState.value = UiState.Loading
        updatePhoneNumberJob = viewModelScope.launch {
            try {
                updateUserUseCase.updatePhoneNumber(phone)
                _updatePhoneState.value = UiState.Completed(Unit)
            } catch (exception: ApiException) {
                _updatePhoneState.value = UiState.Error(exception.errorMessage)
            }
        }
    }
}
