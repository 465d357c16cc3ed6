/*
 * Supplies Firebase Remote Config, Messaging, Analytics and Crashlytics to the Dagger graph. Of
 * these, only Remote Config is set up here. Its one scoped instance gets an 8-second fetch timeout
 * and XML defaults before any consumer receives it. Messaging also adds a listener to the shared
 * set of LogOutEventListener bindings, so logging out deletes the device's messaging token.
 */
package com.brinotec.brinotec.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brinotec.brinotec.R
import com.brinotec.brinotec.framework.LogOutEventListener
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
object FirebaseModule {

    @Provides
    @Singleton
    fun firebaseRemoteConfig(): FirebaseRemoteConfig {
        // apply runs the setup on the shared instance and returns that same instance. Both
        // settings calls return tasks that are not awaited, so this provider can return before
        // they finish.
        return FirebaseRemoteConfig.getInstance().apply {
            setupFirebaseConfig(this)
        }
    }

    @Provides
    fun firebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    @IntoSet
    fun provideFirebaseMessagingLogOutEventListener(
        firebaseMessaging: FirebaseMessaging
    ): LogOutEventListener {
        // @IntoSet adds this listener to one injected set alongside every other
        // LogOutEventListener, rather than replacing them.
        return LogOutEventListener { firebaseMessaging.deleteToken() }
    }

    @Provides
    fun firebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun firebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    private fun setupFirebaseConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val remoteSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(8)
                .build()

        firebaseRemoteConfig.setConfigSettingsAsync(remoteSettings)
        // Values from this XML resource are what getters return for keys that have no fetched and
        // activated value.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_default_remote_config)
    }
}
