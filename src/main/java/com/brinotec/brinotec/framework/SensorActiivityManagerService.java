/*
 * Runs a background watchdog that stops the shared sensor manager after 15 minutes of inactivity.
 * startMonitoring starts the service only when none is tracked and the app process is at least
 * STARTED, and on each call it resets the inactivity clock and the continue flag. stopMonitoring
 * clears the flag, stores the given time and stops the service. onHandleIntent polls every 10
 * seconds while the flag holds; once 15 minutes have passed since the stored time, it stops a
 * running sensor manager, clears it and ends the service. All state is static; the flags and start
 * time are volatile.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brinotec.brinotec.NodalAppContainer;

public class SensorActiivityManagerService extends IntentService {
    private static volatile boolean isMonitoring;
    private static volatile boolean shouldContinue = true;
    private static volatile long mStartTimeInactivity;
    private static Intent mIntentService;
    private static String TAG="SensorActiivityManagerService";

    public SensorActiivityManagerService() {
        super("SensorActivityManagerService");
    }

    public static void startMonitoring(Context context) {
        try {
            Lifecycle mLifecycle = ProcessLifecycleOwner.get().getLifecycle();
            // The braceless if covers only the start; the flag and clock below are reset even when
            // a service is already running, so repeated calls extend the 15-minute window.
            if (mIntentService == null)
                if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    mIntentService = new Intent(context, SensorActiivityManagerService.class);
                    context.startService(mIntentService);
                }
            shouldContinue = true;
            mStartTimeInactivity=System.currentTimeMillis();
        }
        catch (Exception e){
            NodalAppContainer.getInstance(context).getExceptionLogger().logException(e, TAG, null);
        }
    }

    /**
     * The given time becomes the new reference time; the worker loop ends at its next flag check,
     * which can come up to 10 seconds later because of the sleep.
     */
    public static void stopMonitoring(Context context, long timeMilliSec) {
        shouldContinue = false;
        mStartTimeInactivity = timeMilliSec;
        if (mIntentService != null) {
            context.stopService(mIntentService);
            mIntentService = null;
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!shouldContinue) return;
        isMonitoring = true;
        while (shouldContinue) {
            long elapsedNanos = System.currentTimeMillis();
            // elapsedNanos holds the current wall-clock time in milliseconds; 15 * 60 * 1000 is
            // 900000 ms, and a gap above that takes the stop branch.
            if ((elapsedNanos-mStartTimeInactivity) <= 15 * 60 * 1000) {
                System.out.println("MONITORING SENSOR MANAGER CONNECTION");
                try {
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else {
                // When the sensor manager is null or not started, nothing is stopped, but the
                // service is still released and the loop still ends.
                if (GlobalVariables.getSensorManagerAPI() != null)

                     if (GlobalVariables.getSensorManagerAPI().isSensorStarted()) {
                        GlobalVariables.getSensorManagerAPI().stop();
                        GlobalVariables.setSensorManagerAPI(null);
                        System.out.println("MONITORING SENSOR MANAGER FORCE DISCONNECTION");
                    }
                // Clearing the stored intent lets a later startMonitoring launch a fresh service.
                mIntentService = null;
                break;
            }
        }
        System.out.println("STOP MONITORING SENSOR MANAGER CONNECTION");
        isMonitoring = false;
        stopSelf();

    }
}
