package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserPreferences from a Context and a FirebaseRemoteConfig. get() returns a new instance
 * each call unless the component scopes the binding.
 */
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public UserPreferences get() {
    // Both providers are resolved per call, Context first.
    return newInstance(contextProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new UserPreferences_Factory(contextProvider, firebaseRemoteConfigProvider);
  }

  public static UserPreferences newInstance(Context context,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new UserPreferences(context, firebaseRemoteConfig);
  }
}
