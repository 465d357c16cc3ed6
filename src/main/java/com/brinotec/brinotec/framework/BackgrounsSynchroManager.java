/*
 * Runs a repeating timer that, while the app is in the foreground and online, starts
 * NewSynchroService whenever it is not already running. startBackgroundSynchro creates the single
 * shared Timer, and stopBackgroundSynchro cancels it and sets the service's continue flag to
 * false. The static fields are shared by all callers, so between a start and a stop at most one
 * timer exists.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpClient;
import com.brinotec.brinotec.BrinoTecApp;

import java.util.Timer;
import java.util.TimerTask;

public class BackgrounsSynchroManager {
    private static final String ACTION_RESP = "com.brinotec.intent.action.GETMESSAGEFROMTRANSFERDOWNLOADSERVICE";

    public static volatile boolean appHasBeenLauched = false;
    private static volatile Timer timeTask = null;

    private static Intent mTransferDownloadService;

    public static void stopBackgroundSynchro() {
        if (timeTask != null) {
            AsyncHttpClient.log.d("BackgroundSynchroManager", "stopBackgroundSynchro");
            // Clearing the field after cancel lets the next start build a fresh Timer, since a
            // cancelled Timer cannot schedule again.
            timeTask.cancel();
            NewSynchroService.setShoudContinue(false);
            timeTask = null;
        }
    }

    public static void startBackgroundSynchro(final Context context) {

        // Nothing is scheduled while the app is in the background.
        if (BrinoTecApp.getAppContext(context).isInBackground() ) {
            AsyncHttpClient.log.i("BackgroundSynchroManager", "wont start background sync, app hasn't been launched or context is null");
            return;
        }
        // start background observer timer task only once
        if (timeTask == null) {
            AsyncHttpClient.log.d("BackgroundSynchroManager", "startBackgroundSynchro");
            timeTask = new Timer("timerSynchro");
            timeTask.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    // Each tick, every 10000 ms after a 250 ms first delay, does nothing while the
                    // service is running or there is no connection.
                    if ( ! NewSynchroService.isRunning() ) {
                        if (GlobalFunctions.isInternetConnected(BrinoTecApp.getAppContext(context))) {

                            Intent intent = new Intent();
                            intent.setAction(ACTION_RESP);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);

                            {
                                mTransferDownloadService = new Intent(BrinoTecApp.getAppContext(context), NewSynchroService.class);
                                // The continue flag is set before the start so the service sees it
                                // when launched.
                                NewSynchroService.setShoudContinue(true);
                                // The explicit service intent carries the ACTION_RESP intent as
                                // its selector.
                                mTransferDownloadService.setSelector(intent);
                                try {
                                    // An IllegalStateException from startService is only printed;
                                    // the next tick tries again.
                                    BrinoTecApp.getAppContext(context).startService(mTransferDownloadService);
                                } catch (IllegalStateException ise){
                                    ise.printStackTrace();
                                }
                                try {
                                    // the app may have gone to background meanwhile, in that case cancel this task
                                    if (BrinoTecApp.getAppContext(context).isInBackground()) {
                                        // cancel() here stops only this TimerTask; the Timer stays
                                        // in timeTask, so a later startBackgroundSynchro finds it
                                        // non-null and schedules nothing until
                                        // stopBackgroundSynchro clears it.
                                        cancel();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                }
            }, 250, 10000);
        }

    }
}
