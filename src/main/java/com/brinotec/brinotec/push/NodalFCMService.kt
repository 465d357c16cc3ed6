/*
 * Receives Firebase Cloud Messaging callbacks and relays them to Intercom: creation fetches and
 * registers the current token, each new token goes to UserManager and Intercom, and incoming
 * messages reach Intercom only when its client recognises them. All three callbacks share the
 * entry point resolved in onCreate.
 */
package com.brinotec.brinotec.push

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.framework.managers.UserManager
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Our own [FirebaseMessagingService] to receive tokens and Intercom pushes.
 * Dependencies are obtained through a Hilt early entry point.
 */
class NodalFCMService : FirebaseMessagingService() {

    /**
     * Set in onCreate; onNewToken and onMessageReceived read it and rely on the service lifecycle
     * running onCreate before them, otherwise accessing it throws.
     */
    private lateinit var entryPoint: NodalFCMEntryPoint

    companion object {
        private const val TAG = "NodalFCMService"
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface NodalFCMEntryPoint {
        fun getUserManager(): UserManager
        fun getFirebaseMessaging(): FirebaseMessaging
        fun getIntercomPushClient(): IntercomPushClient
    }

    override fun onCreate() {
        super.onCreate()
        entryPoint = EarlyEntryPoints.get(application, NodalFCMEntryPoint::class.java)
        // fetch the current token from firebase and send it to Intercom
        entryPoint.getFirebaseMessaging().getToken()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed fetch is skipped without logging, so registration then waits for a
                    // later onNewToken call.
                    LogInstrumentation.i(TAG, "Sending FCM token to intercom : ${task.result}")
                    entryPoint.getIntercomPushClient().sendTokenToIntercom(application, task.result)
                }
            }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        LogInstrumentation.i(TAG, "New FCM token received : $s")
        // Unlike onCreate, a new token also goes to UserManager, not only to Intercom.
        entryPoint.getUserManager().pushFCMToken(s)
        entryPoint.getIntercomPushClient().sendTokenToIntercom(application, s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // Other messages get no handling beyond the superclass call.
        if (entryPoint.getIntercomPushClient().isIntercomPush(data)) {
            // only handle intercom related push here
            entryPoint.getIntercomPushClient().handlePush(application, data)
        }
    }
}
