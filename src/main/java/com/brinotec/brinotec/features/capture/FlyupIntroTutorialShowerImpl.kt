/*
 * Shows the intro tutorial dialog when user preferences ask for it, and keeps an open dialog
 * aligned with the screen's physical orientation. The orientation flow becomes a state flow
 * started eagerly in the activity's lifecycle scope, so a current value is ready when a dialog is
 * created. Each later value is pushed to the dialog while one is held. The held reference is
 * cleared on dismiss and on activity destroy.
 */
package com.brinotec.brinotec.features.capture

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.features.capture.FlyupIntroTutorialShower
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider
import com.brinotec.brinotec.dialogs.DialogIntroTutorial
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FlyupIntroTutorialShowerImpl @Inject constructor(
    activity: Activity,
    private val dialogIntroTutorialFactory: Provider<DialogIntroTutorial>,
    private val userPreferences: UserPreferences,
    screenOrientationProvider: ScreenOrientationProvider,
) : FlyupIntroTutorialShower {

    /**
     * The cast throws if the injected Activity is not an AppCompatActivity; lifecycleScope and
     * lifecycle below depend on it.
     */
    private val appCompatActivity = activity as AppCompatActivity

    private var dialogIntroTutorial: DialogIntroTutorial? = null

    /**
     * ORIENTATION_0 holds until the provider emits, and Eagerly starts collecting at construction
     * rather than waiting for a subscriber.
     */
    private val screenOrientation = screenOrientationProvider
        .provideScreenOrientation()
        .stateIn(
            appCompatActivity.lifecycleScope,
            SharingStarted.Eagerly,
            ScreenOrientation.ORIENTATION_0,
        )

    init {
        appCompatActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the reference keeps this object from holding the dialog past its
                // activity.
                dialogIntroTutorial = null
            }
        })

        // Values that arrive while no dialog is held are ignored; a new dialog reads
        // screenOrientation.value instead.
        appCompatActivity.collect(screenOrientation) { orientation ->
            dialogIntroTutorial?.let {
                setScreenOrientation(it, orientation)
            }
        }
    }

    override fun showIfNeeded() {
        if (userPreferences.shouldShowIntroTutorial())
            // An exception from creating or showing the dialog is logged and leaves no dialog
            // held. When the preference says no, the previous reference is left as it was.
            dialogIntroTutorial = try {
                createAndShowDialog()
            } catch (e: Exception) {
                LogInstrumentation.e("FlyupIntroTutorial", "Error while showing the intro tutorial", e)
                null
            }
    }

    private fun createAndShowDialog(): DialogIntroTutorial {
        val dialogIntroTutorial = dialogIntroTutorialFactory.get()
        dialogIntroTutorial.show()
        // The current orientation is applied here because the collector above reacts only to later
        // changes.
        setScreenOrientation(dialogIntroTutorial, screenOrientation.value)
        dialogIntroTutorial.setOnDismissListener {
            this.dialogIntroTutorial = null
        }
        return dialogIntroTutorial
    }

    private fun setScreenOrientation(dialog: DialogIntroTutorial, orientation: ScreenOrientation) {
        // Passes both a Configuration orientation constant and the angle in whole degrees,
        // truncated by toInt.
        dialog.setScreenOrientation(orientation.toConfigurationOrientation(), orientation.angle.degrees.toInt())
    }

    private fun ScreenOrientation.toConfigurationOrientation(): Int {
        // Any orientation that is not portrait maps to landscape.
        return if (isPortrait()) {
            ORIENTATION_PORTRAIT
        } else {
            ORIENTATION_LANDSCAPE
        }
    }
}
