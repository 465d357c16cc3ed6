/*
 * Runs a short intro tutorial made of pages that the primary button steps through, and a page
 * counter chooses what to show next. Each show() marks the tutorial as seen, clears the lens alert
 * and logs a screen view. setScreenOrientation must be called before the first tap for the
 * landscape skip on page 1 to take effect.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.framework.GlobalVariables
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class DialogIntroTutorial @Inject constructor(activity: ComponentActivity,
    private val userPreferences: UserPreferences,
    private val eventLogger: EventLogger
) :
    DesignDialog(activity) {

    /**
     * Counts from 0. Values 1 to 3 map to pages in nextPage.
     */
    private var page = 0
    private var screenOrientation = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPrimaryButton(R.string.next) { nextPage() }
        addCardHeader(R.string.intro_tutorial_clean_lens)
        setDismissOnButtonClick(false)
        setDefaultImageAnimation(com.brinotec.brinotec.R.raw.animation_clean_lens)
    }

    override fun show() {
        super.show()
        userPreferences.setIntroTutorialSeen(true)
        GlobalVariables.setAlertUserToCheckLens(false)
        eventLogger.logEvent("screen_view_tutorial_clean_lens")
    }

    private fun nextPage() {
        // Pre-increment, so the first tap gives page 1. Example: with screenOrientation 2, one tap
        // goes to page 1, which calls nextPage again, reaching page 2 and showing the window step
        // at once.
        when (++page) {
            1 -> {
                // Already in landscape: skip the turn-phone page
                if (screenOrientation == 2) {
                    nextPage()
                } else {
                    addCardHeader(R.string.intro_tutorial_turn_phone)
                    setDefaultImageAnimation(com.brinotec.brinotec.R.raw.animation_turn_phone)
                    eventLogger.logEvent("screen_view_tutorial_turn_phone")
                }
            }

            2 -> {
                addCardHeader(R.string.intro_tutorial_go_to_window)
                setDefaultImageAnimation(com.brinotec.brinotec.R.raw.animation_window)
                // The primary button gets the done label but still calls nextPage, so the next tap
                // reaches page 3. Page values above 3 match no branch.
                addPrimaryButton(R.string.intro_tutorial_done_button) { nextPage() }
                eventLogger.logEvent("screen_view_tutorial_shoot_window")
            }

            3 -> {
                // Uses dismiss, not cancel, to close after the last page.
                dismiss()
            }
        }
    }

    fun setScreenOrientation(screenOrientation: Int, degrees: Int) {
        // degrees is only logged. Only screenOrientation is kept.
        LogInstrumentation.e(TAG, "Got screen orientations $degrees")
        this.screenOrientation = screenOrientation
    }

    companion object {
        private const val TAG = "DialogIntroTutorial"
    }

}
