/*
 * Shows a delete-account dialog whose content is redrawn from the page state published by
 * DeleteAccountViewModel. The view model comes from the host activity's viewModels(), so it is
 * scoped to that activity, not to this dialog. onCreate initializes the view model and then
 * observes deletePageState, and each emitted state picks which header and buttons to draw. Callers
 * pass a callback to show(), and it runs only when the user taps OK on the sent state.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.viewmodels.DeleteAccountViewModel
import javax.inject.Inject

class DialogDeleteAccount @Inject constructor(
    activity: ComponentActivity,
    private val userPreferences: UserPreferences
) : DesignDialog(activity) {

    /**
     * A no-op default, so a plain show() with no callback is harmless.
     */
    private var onAccountDeleted: () -> Unit = {}
    private val deleteAccountViewModel: DeleteAccountViewModel by activity.viewModels()

    fun show(onAccountDeleted: () -> Unit) {
        // Stored before show() so the callback is in place before onCreate starts observing.
        this.onAccountDeleted = onAccountDeleted
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteAccountViewModel.initialize()
        // Button taps don't close the dialog here, so each handler calls cancel() itself when the
        // dialog should close.
        setDismissOnButtonClick(false)
        setObservers()
    }

    private fun setupInitialState() {
        addCardHeader(
            context.getString(R.string.dialog_delete_account_confirm_title),
            context.getString(R.string.dialog_delete_account_confirm_description, userPreferences.userEmail)
        )
        setPrimaryButtonColor(com.brinotec.brinotec.R.color.red)
        // The result of the delete does not come back here. It arrives as a new deletePageState
        // value through the observer.
        addPrimaryButton(R.string.delete) { deleteAccountViewModel.confirmDelete() }
        addSecondaryButton(R.string.keep_my_account) { this.cancel() }
    }

    private fun setupSentState() {
        setCardLoading(false)
        addCardHeader(
            context.getString(R.string.dialog_delete_account_completed_title),
            context.getString(R.string.dialog_delete_account_completed_description)
        )
        removeSecondaryButton()
        resetPrimaryButtonColor()
        // The dialog is cancelled first, and then the caller's callback runs.
        addPrimaryButton(R.string.ok) { cancel(); onAccountDeleted.invoke() }
    }

    private fun setupErrorState() {
        setCardLoading(false)
        addCardHeader(context.getText(R.string.dialog_delete_account_error_title))
        removeSecondaryButton()
        addPrimaryButton(R.string.ok) { cancel() }
    }

    /**
     * LOADING only shows the spinner over the current content. COMPLETED closes the dialog without
     * running onAccountDeleted. Only SENT leads to the callback, and only after OK is tapped.
     */
    private fun handlePageStateChange(deletePageState: DeleteAccountViewModel.DeletePageState) {
        when (deletePageState) {
            DeleteAccountViewModel.DeletePageState.LOADING -> setCardLoading(true)
            DeleteAccountViewModel.DeletePageState.SENT -> setupSentState()
            DeleteAccountViewModel.DeletePageState.COMPLETED -> cancel()
            DeleteAccountViewModel.DeletePageState.CONFIRMATION -> setupInitialState()
            DeleteAccountViewModel.DeletePageState.ERROR -> setupErrorState()
        }
    }

    private fun setObservers() {
        // The dialog itself is the lifecycle owner, so updates are tied to its lifecycle.
        deleteAccountViewModel.deletePageState.observe(this) { deletePageState ->
            handlePageStateChange(deletePageState)
        }
    }

}
