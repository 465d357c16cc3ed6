/*
 * Collects a phone number in a single text input and submits it to an activity-scoped
 * UserUpdateViewModel. The dialog then follows updatePhoneState: it shows loading while the update
 * runs, closes on completion and shows the error message on failure. The dialog does not close on
 * its own when the button is pressed, so the result of the update decides when it closes.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.ui.UiState
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel
import javax.inject.Inject

class DialogSetPhoneNumber @Inject constructor(activity: ComponentActivity) :
    DesignDialog(activity) {

    /**
     * The view model is scoped to the activity, so this dialog and the activity share the same
     * instance and state.
     */
    private val userUpdateViewModel: UserUpdateViewModel by activity.viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
        setObservers()
        // Button clicks leave the dialog open, so an error can be shown and the user can correct
        // the number.
        setDismissOnButtonClick(false)
    }

    private fun setObservers() {
        launchAndRepeatOnLifecycle {
            userUpdateViewModel.updatePhoneState.collect {
                when (it) {
                    is UiState.Loading -> setCardLoading(true)
                    is UiState.Completed -> cancel()
                    is UiState.Error -> {
                        setCardLoading(false)
                        // Loading is switched off before the error is shown so that the input can
                        // be used again.
                        showError(it.message(context))
                    }

                    is UiState.Idle -> Unit
                }
            }
        }
    }

    private fun setupView() {
        addCardHeader(
            com.brinotec.brinotec.core.R.string.update_phone_number_title,
            com.brinotec.brinotec.core.R.string.update_phone_number_description,
        )
        addInput(com.brinotec.brinotec.core.R.string.update_phone_number_hint)
        // Index 0 is the only input, the one added just above, and a null value is sent as an
        // empty string.
        addPrimaryButton(R.string.done) { userUpdateViewModel.updatePhoneNumber(getInputValue(0) ?: "") }
    }
}
