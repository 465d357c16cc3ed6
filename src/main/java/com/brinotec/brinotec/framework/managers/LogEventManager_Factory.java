/*
 * Supplies LogEventManager objects for Dagger from six providers: user preferences, a user
 * attributes provider, a coroutine dispatcher, and Firebase Analytics, Firebase Crashlytics and
 * Amplitude clients. Nothing is resolved when the factory is built; get reads every provider in
 * constructor order and hands the results to newInstance. The create overloads accept javax.inject
 * or Dagger providers, wrapping the former with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework.managers;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brinotec.brinotec.framework.logging.UserAttributesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogEventManager_Factory implements Factory<LogEventManager> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserAttributesProvider> userAttributesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Amplitude> amplitudeProvider;

  /**
   * Stores the providers only, so a dependency that cannot be built is not noticed until get runs.
   */
  public LogEventManager_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserAttributesProvider> userAttributesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Amplitude> amplitudeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userAttributesProvider = userAttributesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.amplitudeProvider = amplitudeProvider;
  }

  /**
   * Each call resolves all six dependencies afresh and builds a new LogEventManager.
   */
  @Override
  public LogEventManager get() {
    return newInstance(userPreferencesProvider.get(), userAttributesProvider.get(), dispatcherProvider.get(), firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get(), amplitudeProvider.get());
  }

  public static LogEventManager_Factory create(javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserAttributesProvider> userAttributesProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      javax.inject.Provider<Amplitude> amplitudeProvider) {
    // Both create overloads keep the same parameter order, since both feed the constructor by
    // position.
    return new LogEventManager_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userAttributesProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider), Providers.asDaggerProvider(amplitudeProvider));
  }

  public static LogEventManager_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserAttributesProvider> userAttributesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Amplitude> amplitudeProvider) {
    return new LogEventManager_Factory(userPreferencesProvider, userAttributesProvider, dispatcherProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, amplitudeProvider);
  }

  /**
   * Lets callers that already hold the six objects build a manager without providers; the argument
   * order matches the LogEventManager constructor.
   */
  public static LogEventManager newInstance(UserPreferences userPreferences,
      UserAttributesProvider userAttributesProvider, CoroutineDispatcher dispatcher,
      FirebaseAnalytics firebaseAnalytics, FirebaseCrashlytics firebaseCrashlytics,
      Amplitude amplitude) {
    return new LogEventManager(userPreferences, userAttributesProvider, dispatcher, firebaseAnalytics, firebaseCrashlytics, amplitude);
  }
}
