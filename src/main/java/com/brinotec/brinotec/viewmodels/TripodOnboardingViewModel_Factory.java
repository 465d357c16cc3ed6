/*
 * Builds TripodOnboardingViewModel from user preferences, an event logger and a remote URL
 * provider, all held behind Dagger providers. The create overloads construct the factory from
 * either provider type. Each get() resolves all three dependencies and passes them to newInstance,
 * which calls the view model constructor in the same parameter order.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.RemoteUrlProvider;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripodOnboardingViewModel_Factory implements Factory<TripodOnboardingViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * This provider supplies a RemoteUrlProvider. Its name lacks the Provider suffix that the other
   * fields use.
   */
  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  public TripodOnboardingViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.remoteUrlProvider = remoteUrlProvider;
  }

  @Override
  public TripodOnboardingViewModel get() {
    // A new view model is built on every call, while each dependency's lifetime is set by its own
    // provider.
    return newInstance(userPreferencesProvider.get(), eventLoggerProvider.get(), remoteUrlProvider.get());
  }

  public static TripodOnboardingViewModel_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<RemoteUrlProvider> remoteUrlProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so the stored fields
    // always share Dagger's Provider type.
    return new TripodOnboardingViewModel_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(remoteUrlProvider));
  }

  public static TripodOnboardingViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteUrlProvider> remoteUrlProvider) {
    return new TripodOnboardingViewModel_Factory(userPreferencesProvider, eventLoggerProvider, remoteUrlProvider);
  }

  public static TripodOnboardingViewModel newInstance(UserPreferences userPreferences,
      EventLogger eventLogger, RemoteUrlProvider remoteUrlProvider) {
    return new TripodOnboardingViewModel(userPreferences, eventLogger, remoteUrlProvider);
  }
}
