/*
 * Routes back presses through a lost-progress dialog only while enabled; the callback starts
 * disabled and is switched on from outside, for example by SaveProjectEnabledCollector.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory

// On back pressed, warns that progress will be lost and offers to save the project before leaving.
class SaveProjectCallback(
    private val editor: FragmentVideoEditor,
    private val dispatcher: OnBackPressedDispatcher
) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        VideoEditorDialogs.warnProgressWillBeLost(
            editor.requireActivity(),
            { editor.saveProjectBeforeLeaving() },
            {
                editor.eventLogger.logEvent(
                    VideoEditorLogCategory.clickOnBackButton(
                        editor.videoProjectViewModel.tourId
                    )
                )
                // Disabling before re-dispatching lets the press skip this callback and reach the
                // next handler instead of reopening the dialog.
                isEnabled = false
                dispatcher.onBackPressed()
            }
        )
    }
}
