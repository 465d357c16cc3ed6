/*
 * Opens the system airplane-mode settings screen, falling back to the general wireless settings
 * when no activity handles the first intent, and only logs if neither exists.
 */
package com.brinotec.brinotec.framework;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

public class IntentUtils {

    private static final String TAG = "IntentUtils";

    public static void goToAirplaneModeSettings(Activity activity) {

        try {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather than the
            // caller's.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            try {
                Intent intent2 = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException e2) {
                Log.e(TAG, "No settings activity found", e2);
            }
        }

    }


}
