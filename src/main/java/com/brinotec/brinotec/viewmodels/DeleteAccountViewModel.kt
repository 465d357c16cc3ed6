package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.api.v4.usecases.DeleteAccountUseCase
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.logging.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the Delete Account screen.
 */
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val eventLogger: EventLogger
) : ViewModel() {

    enum class DeletePageState {
        CONFIRMATION,  // Initial confirmation page
        LOADING,       // Processing deletion request
        SENT,          // Deletion request sent successfully
        COMPLETED,     // User confirmed and completed deletion flow
        ERROR          // Error occurred during request
    }

    private val _deletePageState = MutableLiveData(DeletePageState.CONFIRMATION)
    val deletePageState: LiveData<DeletePageState> get() = _deletePageState

    /**
     * The state goes back to CONFIRMATION, so a retained ViewModel does not reopen on SENT, ERROR
     * or COMPLETED.
     */
    fun initialize() {
        eventLogger.logEvent("Self deletion - Request deletion - click")
        _deletePageState.value = DeletePageState.CONFIRMATION
    }

    /**
     * Called when the user confirms they want to delete their account.
     */
    fun confirmDelete() {
        eventLogger.logEvent("Self deletion - Confirm request - click")
        // setValue shows the spinner before the request starts. It must be called on the main
        // thread.
        _deletePageState.value = DeletePageState.LOADING
        // If the ViewModel is cleared while the request is running, the coroutine is cancelled and
        // the state stays LOADING.
        viewModelScope.launch {
            val result = deleteAccountUseCase.requestDeleteCurrentAccount()
            // Any result other than Success is shown as ERROR.
            _deletePageState.value = when (result) {
                is CResult.Success -> DeletePageState.SENT
                else -> DeletePageState.ERROR
            }
        }
    }

    /**
     * Called when the user confirms completion of deletion flow.
     */
    fun confirmCompleted() {
        _deletePageState.value = DeletePageState.COMPLETED
    }
}
