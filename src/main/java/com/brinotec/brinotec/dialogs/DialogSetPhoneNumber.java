/*
 * Asks for a new phone number and sends it through the activity's UserUpdateViewModel. The dialog
 * observes that view model's update task. LOADING puts the card into its loading state, and
 * COMPLETED cancels the dialog. ERROR or CANCELLED clears loading and shows the task's message, so
 * the user can correct the number and confirm again.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.pojo.TaskResult;
import com.brinotec.brinotec.viewmodels.UserUpdateViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

public class DialogSetPhoneNumber extends DesignDialog {

    private final UserUpdateViewModel userUpdateViewModel;

    @AssistedInject
    public DialogSetPhoneNumber(Activity activity) {
        super(activity);

        // Grab the view model so we can observe when the request has been completed and dismiss the dialog
        userUpdateViewModel = new ViewModelProvider((AppCompatActivity) activity).get(UserUpdateViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupView();
        this.setObservers();
        // Turned off so a confirm click leaves the dialog open while the request runs. Closing is
        // left to the COMPLETED branch of the observer.
        setDismissOnButtonClick(false);
    }

    private void setObservers() {
        // Only the four listed states are handled; any other state leaves the dialog unchanged.
        userUpdateViewModel.getUpdatePhoneTask().observe(this, response -> {
            if (response.getState() == TaskResult.State.LOADING) {
                setCardLoading(true);
            } else if (response.getState() == TaskResult.State.COMPLETED) {
                cancel();
            } else if (
                response.getState() == TaskResult.State.ERROR ||
                response.getState() == TaskResult.State.CANCELLED
            ) {
                setCardLoading(false);
                showError(response.getMessage());
            }
        });
    }

    private void setupView() {
        addCardHeader(R.string.update_phone_number_title, R.string.update_phone_number_description);
        addInput(R.string.update_phone_number_hint);

        // Index 0 is the single input added above. The number is sent exactly as typed, with no
        // checking in this dialog.
        addPrimaryButton(R.string.confirm, v -> userUpdateViewModel.updatePhoneNumber(getInputValue(0)));
    }

    @AssistedFactory
    public interface Factory {
        DialogSetPhoneNumber create();
    }
}
