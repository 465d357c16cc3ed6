/*
 * Opens system settings so the user can toggle airplane mode. If the device has no airplane-mode
 * screen, it falls back to wireless settings. If neither screen exists, the failure is only
 * logged.
 */
package com.brinotec.brinotec.framework

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import com.newrelic.agent.android.instrumentation.LogInstrumentation

object IntentUtils {

    private const val TAG = "IntentUtils"

    @JvmStatic
    fun goToAirplaneModeSettings(activity: Activity) {
        try {
            val airplaneModeIntent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(airplaneModeIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                val wirelessSettingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(wirelessSettingsIntent)
            } catch (e: ActivityNotFoundException) {
                LogInstrumentation.e(TAG, "No settings activity found", e)
            }
        }
    }
}
