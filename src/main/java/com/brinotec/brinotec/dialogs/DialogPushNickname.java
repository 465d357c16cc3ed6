/*
 * Shows a dialog where the user types a device nickname. Confirm passes the text to
 * UserManager.pushDeviceNickname. On success, the optional listener receives the text and the
 * dialog is cancelled. On failure, the input shakes and the dialog stays open for another try. A
 * nickname already stored in UserPreferences prefills the field when the dialog is created.
 */
package com.brinotec.brinotec.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.design.AnimationTools;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

public class DialogPushNickname extends DesignDialog {

    /**
     * Assigned in setupDialog during onCreate, so it is null until the dialog has been created.
     */
    private EditText nicknameInput;
    /**
     * Optional and read only when confirm is clicked, so it can be set before or after the dialog
     * is shown.
     */
    private TaskCallback<String> onValueSetListener;

    private final UserManager userManager;
    private final UserPreferences userPreferences;

    @AssistedInject
    public DialogPushNickname(Context context, UserManager userManager, UserPreferences userPreferences) {
        super(context);
        this.userManager = userManager;
        this.userPreferences = userPreferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setupDialog();

        addCardHeader(R.string.device_nickname_title, R.string.device_nickname_description);

        activateSwipeDismiss(true);
    }

    private void setupDialog() {
        this.nicknameInput = addInput(R.string.device_nickname_hint);

        addPrimaryButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from pushDeviceNickname is the only thing that chooses between
                // closing and shaking. On success, the listener gets the same text that was
                // pushed.
                if (userManager.pushDeviceNickname(nicknameInput.getText().toString())) {
                    if (onValueSetListener != null)
                        onValueSetListener.onCompleted(nicknameInput.getText().toString());
                    cancel();
                } else {
                    AnimationTools.shakeView(nicknameInput);
                }
            }
        });

        // Load existing
        if (userPreferences.hasDeviceNickname())
            this.nicknameInput.setText(userPreferences.getDeviceNickname());
    }

    public void setOnValueSetListener(TaskCallback<String> listener) {
        this.onValueSetListener = listener;
    }

    /**
     * Takes no per-call arguments, because the context and both managers all come from injection.
     */
    @AssistedFactory
    public interface Factory {
        DialogPushNickname create();
    }
}
