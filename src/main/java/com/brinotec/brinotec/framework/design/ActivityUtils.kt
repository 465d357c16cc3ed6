package com.brinotec.brinotec.framework.design

import android.os.Build

import androidx.activity.ComponentActivity
import androidx.annotation.AnimRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object ActivityUtils {
    /**
     * These values equal Activity.OVERRIDE_TRANSITION_OPEN and OVERRIDE_TRANSITION_CLOSE, so they
     * pass straight through on API 34 and above.
     */
    const val OVERRIDE_TRANSITION_OPEN = 0
    const val OVERRIDE_TRANSITION_CLOSE = 1

    /**
     * Overrides the transition animation of the activity. Below API 34 it falls back to
     * [android.app.Activity.overridePendingTransition]; a closing override is then applied when the activity
     * pauses while finishing.
     *
     * @param activity The activity for which the transition should be overridden.
     * @param overrideType One of the override constants.
     * @param enterAnim Enter animation, identical to what you would pass to [android.app.Activity.overridePendingTransition].
     * @param exitAnim Exit animation, identical to what you would pass to [android.app.Activity.overridePendingTransition].
     */
    @Suppress("SameParameterValue")
    fun overrideActivityTransition(
        activity: ComponentActivity,
        overrideType: Int,
        @AnimRes enterAnim: Int,
        @AnimRes exitAnim: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(overrideType, enterAnim, exitAnim)
        } else if (overrideType == OVERRIDE_TRANSITION_OPEN) {
            activity.overridePendingTransition(enterAnim, exitAnim)
        } else {
            // overridePendingTransition only affects the transition that comes right after it. The
            // close animation is therefore applied when the activity pauses while finishing.
            // Calling it now would not reach the close transition.
            activity.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_PAUSE && activity.isFinishing) {
                        activity.overridePendingTransition(enterAnim, exitAnim)
                    }
                },
            )
        }
    }
}
