/*
 * Shows a dialog reporting the last upload speed stored in user preferences. On creation it adds a
 * speed card with an animation when a measurement exists, then an OK button with no click handler.
 * Fast and extra-fast speeds share the same message.
 */
package com.brinotec.brinotec.features.speedtest

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.upload.UploadSpeed
import javax.inject.Inject

class DialogSpeedTest @Inject constructor(
    activity: ComponentActivity,
    private val userPreferences: UserPreferences,
) : DesignDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showUploadSpeed()
        addPrimaryButton(R.string.ok, null)
    }

    private fun showUploadSpeed() {
        // Without a stored speed, the card and animation are skipped, leaving only the OK button.
        userPreferences.lastUploadSpeed?.let { lastUploadSpeed ->
            val resId =
                when (lastUploadSpeed) {
                    UploadSpeed.EXTRA_SLOW -> R.string.dialog_internet_speed_extra_slow
                    UploadSpeed.SLOW -> R.string.dialog_internet_speed_slow
                    UploadSpeed.OK -> R.string.dialog_internet_speed_normal
                    UploadSpeed.FAST, UploadSpeed.EXTRA_FAST -> R.string.dialog_internet_speed_fast
                    UploadSpeed.UNKNOWN -> throw NotImplementedError()
                }
            // The animation comes from the app module's resources, while the texts use the core
            // module's R.
            setDefaultImageAnimation(com.brinotec.brinotec.R.raw.animation_syncing_tours)
            addCardHeader(R.string.dialog_internet_speed_title, resId)
        }
    }
}
