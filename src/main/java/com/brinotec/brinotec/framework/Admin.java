/*
 * Runs one-time camera setup in the background. executeBackgroundTask submits
 * TaskSetupCameraSettings to the given executor unless camera permission is missing, a run already
 * succeeded, or one is in progress. Two volatile flags carry that state across threads.
 * runningConfig is held from submission until the task ends, and mBackgroundTaskCompleted is set
 * only after a run finishes without an exception. init clears the completed flag so a later call
 * runs setup again.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.permissions.Permission;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.util.concurrent.Executor;

public class Admin {

    private static final String TAG = "Admin";
    private static volatile boolean runningConfig;

    /**
     * Clears only the completed flag; a run still in progress keeps runningConfig set and still
     * blocks new submissions.
     */
    public static void init() {
        mBackgroundTaskCompleted = false;
    }

    /**
     * Every setup step is guarded by its own preference key and is skipped whenever that key
     * already exists.
     */
    private static class TaskSetupCameraSettings implements Runnable {

        private final Context context;

        private TaskSetupCameraSettings(Context context) {
            this.context = context;
        }

        @Override
        public void run() {

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

            if (!sharedPref.contains("mode_supported_aeb_v3")) {
                CameraFunctions.setupAEBMode(context);
            }

            if (!sharedPref.contains("mode_supported_aeb_api2_v9")) {
                CameraFunctions.setupCameraAPIV2(context);
            }

            if (!sharedPref.contains("mode_supported_ev_compensation")) {
                CameraFunctions.setupEVCompensationMode(context);
            }

            // Wide-angle defaults are set only when the availability key is absent and
            // checkIfWideAngleLensAvailable returns true; a device without that lens gets neither
            // format default.
            if (!sharedPref.contains("is_native_wide_angle_lens_available")) {
                if (CameraFunctions.checkIfWideAngleLensAvailable(context)) {
                    if (!sharedPref.contains("camera_resolution_wide_angle_photo_format_set")) {
                        CameraFunctions.setDefaultResolutionWideAnglePhotoFormat(context);
                    }
                    if (!sharedPref.contains("camera_resolution_wide_angle_video_format_set")) {
                        CameraFunctions.setDefaultResolutionWideAngleVideoFormat(context);
                    }
                }
            }

            if (!sharedPref.contains("camera_resolution_photo_format_set_v2")) {
                CameraFunctions.setDefaultResolutionPhotoFormat(context);
            }

            if (!sharedPref.contains("camera_resolution_video_format_set")) {
                CameraFunctions.setDefaultResolutionVideoFormat(context);
            }

            if (!sharedPref.contains("camera_resolution_video_clip_format_set")) {
                CameraFunctions.setDefaultResolutionClipVideoFormat(context);
            }

            if (!sharedPref.contains("camera_resolution_selfie_video_clip_format_set")) {
                CameraFunctions.setDefaultResolutionSelfieClipVideoFormat(context);
            }
        }
    }

    private static volatile boolean mBackgroundTaskCompleted;

    public static void executeBackgroundTask(Context context, Executor executor) {
        if (!Permission.CAMERA.isGranted(context) || mBackgroundTaskCompleted || runningConfig) {
            LogInstrumentation.d(TAG, "Skipping config task");
            return;
        }

        // application context

        final Context appContext = context.getApplicationContext();
        // Set before submission so that a second call arriving before the executor starts the task
        // is skipped.
        runningConfig = true;
        executor.execute(() -> {
            try {
                LogInstrumentation.d(TAG, "Running config task");
                new TaskSetupCameraSettings(appContext).run();

                // mark the task as completed in the preferences singleton
                UserPreferences.getInstance(appContext).markConfigAsDone();

                // mark as done in memory until app restart
                mBackgroundTaskCompleted = true;
            } catch (Exception e) {
                // On failure neither the preference nor the in-memory flag is marked, so the next
                // executeBackgroundTask call tries the whole setup again.
                LogInstrumentation.e(TAG, "Error setting up device with camera settings", e);
            } finally {
                // Cleared in finally so that a failed run does not block later attempts.
                runningConfig = false;
            }
        });
    }
}
