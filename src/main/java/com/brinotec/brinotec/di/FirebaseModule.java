/*
 * Exposes the Firebase Remote Config, Messaging and Analytics objects to Dagger by calling their
 * getInstance methods on each request; only Analytics takes the Context.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

@dagger.Module
public class FirebaseModule {

    @Provides
    public FirebaseRemoteConfig firebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    /**
     * Unscoped; getInstance itself returns the library's default shared instance.
     */
    @Provides
    public FirebaseMessaging firebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    @Provides
    public FirebaseAnalytics firebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
