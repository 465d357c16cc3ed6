/*
 * Manages two reminder overlays inside one container: a location reminder, worded for either the
 * permission or location services, and a microphone settings reminder. Tapping a reminder sends a
 * status update and hides that reminder. It hides the container only if the other reminder is gone
 * too, then opens the matching system settings screen. Permission states are recorded in init when
 * the related feature is on. onResume rechecks only those recorded as denied and updates the
 * views. reset hides and detaches everything.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ReminderHandler
 *
 * This class handles the logic for the reminder views when necessary permissions are denied.
 *
 * @param appContext The context for the app.
 * @param statusUpdate  The object to report stats to.
 * @param reminderView The view that is the container for the reminder views.
 * @param trueNorth state of True North at runtime of the scan activity
 * @param requestLocationServices is requesting any location services enabled
 * @param speechRecognitionEnabled if speech recognition is enabled
 *
 */
class ReminderHandler (
    private val appContext: Context,
    private val statusUpdate: StatusUpdate? = null,
    private val reminderView: ConstraintLayout,
    private val trueNorth: TrueNorth,
    private val requestLocationServices: Boolean,
    speechRecognitionEnabled: Boolean
) {
    /**
     * Both child views must exist under reminderView; the !! throws during construction otherwise.
     */
    private val locationReminder: ConstraintLayout =
        reminderView.findViewById<ConstraintLayout>(R.id.locationReminder)!!
    private val microphoneOpenSettingsView: ConstraintLayout =
        reminderView.findViewById<ConstraintLayout>(R.id.microphoneOpenSettingsView)!!

    /**
     * Whether the location permission can no longer be requested.
     */
    var locationPermissionCantBeRequested = false
    /**
     * Null means the permission is not tracked because the matching feature was off at
     * construction; onResume rechecks only a value of false.
     */
    private var microphonePermissionGranted: Boolean? = null
    private var locationPermissionGranted: Boolean? = null

    /**
     * Show the location reminder view either suggesting to set the permission or enable location services
     */
    fun showLocationReminderView(isPermission: Boolean) {
        // The same text view serves both cases; isPermission picks between the permission wording
        // and the location services wording.
        locationReminder.findViewById<TextView>(R.id.infoText)!!.let {
            it.text = if (isPermission) {
                appContext.getText(R.string.cc_location_permission_reminder_text)
            } else {
                appContext.getText(R.string.cc_location_services_reminder_text)
            }
        }

        statusUpdate?.sendStatusUpdate(StatusCode.SHOWING_LOCATION_REMINDER)
        reminderView.visibility = VISIBLE
        locationReminder.visibility = VISIBLE
        // Each call replaces the listener, so the last isPermission passed decides which settings
        // screen the tap opens.
        locationReminder.setOnClickListener {
            statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_REMINDER_PRESSED)
            locationReminder.visibility = GONE
            // The container stays visible while the microphone reminder is still on screen.
            if (microphoneOpenSettingsView.visibility == GONE) {
                reminderView.visibility = GONE
            }
            if (isPermission) {
                appContext.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", appContext.packageName, null)
                    )
                )
            } else {
                appContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    /**
     * Shows the open settings microphone reminder view.
     */
    fun showMicrophoneView() {
        reminderView.visibility = VISIBLE
        microphoneOpenSettingsView.visibility = VISIBLE
        microphoneOpenSettingsView.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                statusUpdate?.sendStatusUpdate(StatusCode.MICROPHONE_SETTINGS_VIEW_PRESSED)
                microphoneOpenSettingsView.visibility = GONE
                if (locationReminder.visibility == GONE) {
                    reminderView.visibility = GONE
                }
                appContext.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", appContext.packageName, null)
                    )
                )
                // The listener removes itself after one tap, so showMicrophoneView must be called
                // again to make the view clickable.
                microphoneOpenSettingsView.setOnClickListener(null)
            }
        })
    }

    /**
     * Returns true when the microphone view is hidden, meaning it is not already showing; the
     * permission state is not consulted.
     */
    fun shouldShowMicrophoneView(): Boolean {
        return microphoneOpenSettingsView.visibility == GONE
    }

    fun shouldShowLocationPermissionReminder(): Boolean {
        // Returns false while the permission is untracked (null) or granted.
        // locationPermissionCantBeRequested has to be set by the caller for this to return true.
        return locationPermissionGranted == false && locationPermissionCantBeRequested
    }

    fun shouldShowLocationServicesReminder(): Boolean {
        // Needs all three: services were requested, TrueNorth is not DISABLED, and
        // locationServicesOn reports them off.
        return requestLocationServices &&
                (trueNorth != TrueNorth.DISABLED) &&
                !locationServicesOn(appContext)
    }

    /**
     * Checks whether the location or microphone permission has been granted in the meantime.
     */
    fun onResume() {
        // Records whether the services reminder was just shown, so the final check below does not
        // hide the container.
        var shouldShowLocationServicesReminder = false
        // Granting location can still leave services off; in that case the reminder switches to
        // its services wording instead of disappearing.
        if (locationPermissionGranted == false) {
            if (locationPermissionGranted(appContext)) {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_GRANTED)
                locationPermissionGranted = true
                shouldShowLocationServicesReminder = shouldShowLocationServicesReminder()
                if (shouldShowLocationServicesReminder) {
                    showLocationReminderView(false)
                } else {
                    locationReminder.visibility = GONE
                }
            }
        }

        if (microphonePermissionGranted == false) {
            if (microphonePermissionGranted(appContext)) {
                statusUpdate?.sendStatusUpdate(StatusCode.RECORD_AUDIO_GRANTED)
                microphonePermissionGranted = true
                microphoneOpenSettingsView.visibility = GONE
            }
        }
        // The container is hidden only when neither reminder is visible and no services reminder
        // was just shown.
        if (locationReminder.visibility == GONE
            && microphoneOpenSettingsView.visibility == GONE && !shouldShowLocationServicesReminder
        ) {
            reminderView.visibility = GONE
        }
    }

    fun reset() {
        reminderView.visibility = GONE
        locationReminder.visibility = GONE
        microphoneOpenSettingsView.visibility = GONE
        locationReminder.setOnClickListener(null)
        microphoneOpenSettingsView.setOnClickListener(null)
        // Removes both reminder views from the container after clearing their visibility and
        // listeners.
        reminderView.removeAllViews()
    }

    /**
     * Runs after the property initializers above, so these values replace the null defaults rather
     * than being overwritten by them.
     */
    init {
        if( speechRecognitionEnabled) {
            microphonePermissionGranted = microphonePermissionGranted(appContext)
        }

        if (trueNorth == TrueNorth.ENABLED_AND_REQUEST) {
            locationPermissionGranted = locationPermissionGranted(appContext)
        }
    }
}
