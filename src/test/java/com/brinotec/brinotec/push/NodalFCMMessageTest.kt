package com.brinotec.brinotec.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A support reply that Firebase delivers to NodalFCMService while the app is in the background is notified. */
@RunWith(RobolectricTestRunner::class)
class NodalFCMMessageTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun anIntercomReplyIsNotifiedWhileTheAppIsInTheBackground() {
        standIns.backend.addUser("agent@example.com", "secret-42").apply { demo = false; intercomHashAndroid = "hash-1" }
        logIn("agent@example.com", "secret-42")
        // Home registers the user with Intercom 2 s after it opens (the stand-in gives the user's Intercom hash); then the user leaves the app.
        val home = Robolectric.buildActivity(ActivityHome::class.java, homeIntent()).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        home.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val reply = Bundle().apply {
            putString("receiver", "intercom_sdk"); putString("intercom_push_type", "notification")
            putString("conversation_id", "conversation-1"); putString("author_name", "Ana"); putString("app_name", "BrinoTec")
            putString("message", "Your tour is online")
        }
        Robolectric.buildService(NodalFCMService::class.java).create().get().onMessageReceived(RemoteMessage(reply))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Ana from BrinoTec" } })
    }
}
