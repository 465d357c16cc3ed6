/*
 * Asks the user for a device nickname and saves it through UserManager. Save sends the entered
 * text; when pushDeviceNickname returns true the dialog closes, otherwise the input shakes and the
 * dialog stays open. A nickname already stored in preferences is filled in.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class DialogPushNickname @Inject constructor(
    activity: ComponentActivity,
    private val userManager: UserManager,
    private val userPreferences: UserPreferences,
) : DesignDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDialog()
        addCardHeader(R.string.device_nickname_title, R.string.device_nickname_description)
        activateSwipeDismiss(true)
    }

    // ** Private ** //

    private fun setupDialog() {
        val editText: EditText = addInput(R.string.device_nickname_hint)
        addPrimaryButton(R.string.save) {
            // The Boolean result from pushDeviceNickname decides between closing and shaking the
            // field.
            if (userManager.pushDeviceNickname(editText.text.toString()))
                cancel() else
                AnimationTools.shakeView(editText)
        }
        // The prefill runs after the button is added, and only when a nickname already exists.
        if (userPreferences.hasDeviceNickname())
            editText.setText(userPreferences.deviceNickname)
    }
}
