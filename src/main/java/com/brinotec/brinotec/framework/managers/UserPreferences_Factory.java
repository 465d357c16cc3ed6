/*
 * Supplies UserPreferences by keeping a Provider for each dependency and, on get(), resolving them
 * and calling the constructor through newInstance. Six dependencies arrive as ready values. The
 * EventLogger stays wrapped, which lets UserPreferences ask for the logger later, or more than
 * once, instead of needing it at construction time.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.framework.CurrentLanguageProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Builds UserPreferences from a Context, the two JSON formats, a FirebaseRemoteConfig, the current
 * language, the event logger provider and the network checker. get() returns a new instance each
 * call unless the component scopes the binding.
 */
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  /**
   * The two Json formats share one type and differ only by position. If the default and snake-case
   * arguments were swapped in get() or newInstance, the code would still compile but the formats
   * would be exchanged.
   */
  private final Provider<Json> defaultJsonFormatProvider;

  private final Provider<Json> snakeCaseJsonFormatProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CurrentLanguageProvider> currentLanguageProvider;

  /**
   * Never unwrapped in this class; the same provider object is forwarded to every UserPreferences
   * built.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider,
      Provider<Json> defaultJsonFormatProvider, Provider<Json> snakeCaseJsonFormatProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CurrentLanguageProvider> currentLanguageProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    this.contextProvider = contextProvider;
    this.defaultJsonFormatProvider = defaultJsonFormatProvider;
    this.snakeCaseJsonFormatProvider = snakeCaseJsonFormatProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
  }

  @Override
  public UserPreferences get() {
    // The providers are resolved per call, Context first; the event logger goes in as its
    // provider.
    return newInstance(contextProvider.get(), defaultJsonFormatProvider.get(), snakeCaseJsonFormatProvider.get(), firebaseRemoteConfigProvider.get(), currentLanguageProvider.get(), eventLoggerProvider, networkAvailabilityCheckerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static UserPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Json> defaultJsonFormatProvider, Provider<Json> snakeCaseJsonFormatProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CurrentLanguageProvider> currentLanguageProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    return new UserPreferences_Factory(contextProvider, defaultJsonFormatProvider, snakeCaseJsonFormatProvider, firebaseRemoteConfigProvider, currentLanguageProvider, eventLoggerProvider, networkAvailabilityCheckerProvider);
  }

  /**
   * Callers using this directly must pass a Provider<EventLogger>, not an EventLogger, while the
   * other six arguments are plain values.
   */
  public static UserPreferences newInstance(Context context, Json defaultJsonFormat,
      Json snakeCaseJsonFormat, FirebaseRemoteConfig firebaseRemoteConfig,
      CurrentLanguageProvider currentLanguageProvider, Provider<EventLogger> eventLoggerProvider,
      NetworkAvailabilityChecker networkAvailabilityChecker) {
    return new UserPreferences(context, defaultJsonFormat, snakeCaseJsonFormat, firebaseRemoteConfig, currentLanguageProvider, eventLoggerProvider, networkAvailabilityChecker);
  }
}
