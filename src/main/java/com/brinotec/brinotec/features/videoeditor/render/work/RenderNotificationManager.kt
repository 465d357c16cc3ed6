/*
 * Builds and posts the notifications for video rendering: a low-importance ongoing progress
 * notification and a high-importance completion alert. createNotificationChannel registers the
 * channel group and both channels on API 26 and newer, where a notification only appears if its
 * channel exists, so it needs to run before either notification is shown. Both notifications start
 * from one shared builder that sets the small icon, a tap action that opens the app's launch
 * activity, and the group id. Render progress arrives as a fraction and is turned into a whole
 * percentage from 0 to 100, which feeds both the progress bar and the subtext.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.framework.StringProvider
import kotlin.math.roundToInt

class RenderNotificationManager(
        private val context: Context,
        private val stringProvider: StringProvider,
) {

    companion object {
        /** The notification id for a notification once generating a video is complete. */
        const val COMPLETED_NOTIFICATION_ID = 54_15_6814

        /** The channel id for the channel showing a ongoing progress notification. */
        const val CHANNEL_PROGRESS = "video_progress"

        /** The channel id for the channel showing alert notifications. */
        const val CHANNEL_ALERT = "video_alert"

        /** The id of the channel group for all notification channels of the video editor. */
        const val CHANNEL_GROUP_ID = "video_group"
    }

    private val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Rebuilt on every access. Request code 0 with FLAG_UPDATE_CURRENT makes every builder share
     * one PendingIntent whose contents are refreshed, and FLAG_IMMUTABLE stops the sender from
     * filling in or changing the intent.
     */
    private val appPendingIntent: PendingIntent
        get() {
            val packageManager: PackageManager = context.packageManager
            val intent: Intent? = packageManager.getLaunchIntentForPackage(context.packageName)
            // setting the PendingIntent
            return PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    fun createNotificationChannel() {
        // Channel groups and channels exist only from API 26 on, so older versions skip
        // registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(
                            CHANNEL_GROUP_ID,
                            stringProvider.getString(
                                    R.string.video_editor_notification_channel_group
                            )
                    )
            )

            // High importance lets the completion alert interrupt the user. The progress channel
            // below is low importance, so its repeated updates stay silent.
            createNotificationChannel(
                    NotificationChannel(
                            CHANNEL_ALERT,
                            stringProvider.getString(R.string.video_editor_notification_channel_alert),
                            NotificationManager.IMPORTANCE_HIGH
                    )
            )

            createNotificationChannel(
                    NotificationChannel(
                            CHANNEL_PROGRESS,
                            stringProvider.getString(R.string.video_editor_notification_channel_progress),
                            NotificationManager.IMPORTANCE_LOW
                    )
            )
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channel: NotificationChannel) {
        // Leaves existing channels as they are, so calling createNotificationChannel more than
        // once is harmless.
        if (notificationManager.getNotificationChannel(channel.id) == null) {
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotificationBuilder(channelId: String): NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(com.brinotec.nodes.R.drawable.ic_brinotec_notification)
                    .setContentIntent(appPendingIntent)
                    .setGroup(CHANNEL_GROUP_ID)

    /**
     * Only builds the notification and does not post it, so the caller decides how to show it.
     * setOngoing keeps the user from swiping it away while rendering runs.
     */
    fun createProgressNotification(
            renderProgress: RenderProgress = RenderProgress.initialProgress()
    ): Notification =
            createNotificationBuilder(CHANNEL_PROGRESS)
                    .setContentTitle(
                            stringProvider.getString(R.string.video_editor_generating_video_title)
                    )
                    .setOngoing(true)
                    .setProgress(100, renderProgress.progressAsInt, false)
                    .setSubText("${renderProgress.progressAsInt}%")
                    .build()

    fun showCompletedNotification() {
        val notification =
                createNotificationBuilder(CHANNEL_ALERT)
                        .setContentTitle(
                                stringProvider.getString(
                                        R.string.video_editor_render_notification_success_title
                                )
                        )
                        .setContentText(
                                context.getText(
                                        R.string.video_editor_render_notification_success_description
                                )
                        )
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .build()

        // Posted directly under the fixed completion id, separately from the progress
        // notification, which the caller handles.
        notificationManager.notify(COMPLETED_NOTIFICATION_ID, notification)
    }

    /**
     * Scales the fraction by 100, rounds it and clamps it to 0..100. For example, 0.456 becomes
     * 45.6, which rounds to 46; 1.2 becomes 100; and -0.1 becomes 0.
     */
    private val RenderProgress.progressAsInt
        get() = (progress * 100).roundToInt().coerceIn(0..100)
}
