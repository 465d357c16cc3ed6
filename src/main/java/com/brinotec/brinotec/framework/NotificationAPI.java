/*
 * Posts the transfer service's notifications on one low-importance channel.
 * prepareAndStartForeground creates the channel and moves a service to the foreground with an
 * ongoing upload notification under id 1002. updateUploadNotificationProgress replaces that
 * notification with a progress bar and a time estimate, and updateUploadNotificationCompleted
 * posts a separate notice under id 1003. The channel must exist before posting on Android 8.0 (API
 * 26) and later; prepareAndStartForeground creates it, and the update methods rely on that having
 * happened.
 */
package com.brinotec.brinotec.framework;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brinotec.brinotec.BrinoTecApp;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.activities.ActivityHome;
import com.brinotec.brinotec.features.auth.ui.ActivityLogin;
import com.brinotec.brinotec.upload.UploadSpeed;

public class NotificationAPI {
    private static final String TAG = "NotificationAPI";
    /**
     * Every notification built here uses this channel id. It is public and non-final, so a change
     * made elsewhere affects all of them.
     */
    public static String CHANNEL_ID = "com.brinotec.brinotec";

    private Context mContext;

    public NotificationAPI(Context context)
    {
        mContext=context;
    }

    /**
     * Channels exist only from API 26, so older versions skip this step. Creating a channel whose
     * id already exists does not add a second one, which makes repeated calls harmless.
     * IMPORTANCE_LOW posts without sound.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,"Transfer service", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription("The service responsible for uploading/downloading tours");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Any failure, including one from startForeground, is logged and swallowed, so the service
     * keeps running but may not be in the foreground.
     */
    public static void prepareAndStartForeground(Service service) {
        try{

            createNotificationChannel(service);

            Notification notification =
                    new NotificationCompat.Builder(service, CHANNEL_ID)
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_notification_icon)
                            .setContentTitle(service.getString(R.string.uploading))
                            .setContentText(service.getString(R.string.uploading_notification_title))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setCategory("service")
                            .setChannelId(CHANNEL_ID).build();

            // Progress updates notify with the same id 1002, so they replace this notification
            // instead of stacking new ones.
            int notificationId = 1002;
                service.startForeground(notificationId, notification);
        }
        catch (Exception exc){
            Log.e(TAG, "Error starting foreground");
        }
    }

    /**
     * progress is read on a 0 to 100 scale because the bar's maximum is 100. For example, a
     * progress of 40 draws the bar at 40 percent and fills the time-left text with 40 and
     * remainingTime.
     */
    public static void  updateUploadNotificationProgress(Context context, int progress, String remainingTime, UploadSpeed uploadSpeed) {

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getString(R.string.uploading))
                .setContentText(context.getString(R.string.upload_time_left, (progress), remainingTime))
                .setProgress(100, progress, false)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory("service")
                .setChannelId(CHANNEL_ID)
                .setContentIntent(
                    createNotificationHomeIntent(context)
                );

        // For EXTRA_SLOW and SLOW speeds the text is rebuilt with a speed warning on a second
        // line; any other speed keeps the plain time-left text.
        if(uploadSpeed == UploadSpeed.EXTRA_SLOW){
            notificationBuilder.setContentText(context.getString(R.string.upload_time_left, (progress), remainingTime)+ "\n" + context.getString(R.string.dialog_internet_speed_extra_slow));
        } else if(uploadSpeed ==UploadSpeed.SLOW){
            notificationBuilder.setContentText(context.getString(R.string.upload_time_left, (progress), remainingTime)+ "\n" + context.getString(R.string.dialog_internet_speed_slow));
        }


        notificationManager.notify(1002, notificationBuilder.build());

    }

    public static void updateUploadNotificationCompleted(Context context) {

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

        Notification notification =

                notificationBuilder
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(context.getString(R.string.EndSynchro)
                        )
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setCategory("progress")
                        .setChannelId(CHANNEL_ID)
                        .setContentIntent(
                                createNotificationHomeIntent(context)
                        )
                        .build();


        // Uses a separate id so the completion notice does not overwrite the ongoing upload
        // notification under 1002.
        notificationManager.notify(1003, notification);

    }

    /**
     * Opens the login screen when no activity has been created yet and the home screen otherwise.
     * CLEAR_TOP together with SINGLE_TOP brings an existing instance forward instead of stacking a
     * new one.
     */
    private static PendingIntent createNotificationHomeIntent(Context Context) {
        Intent intent;

        if (BrinoTecApp.getAppContext(Context).isNoActivitiesCreated()){
            intent = new Intent(Context, ActivityLogin.class);
        } else {
            intent = new Intent(Context, ActivityHome.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The current time, cut to an int, serves as the request code so successive notifications
        // get separate PendingIntents. FLAG_IMMUTABLE is required for PendingIntents on Android 12
        // (API 31) and later.
        return PendingIntent.getActivity(
                Context,
                (int) System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
