/*
 * Dagger factory that builds AudioPreferencesImpl from a UserPreferences supplied through a
 * provider; get() resolves the provider and passes the result to newInstance.
 */
package com.brinotec.brinotec.framework.media;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AudioPreferencesImpl_Factory implements Factory<AudioPreferencesImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public AudioPreferencesImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AudioPreferencesImpl get() {
    // Each call asks the provider for UserPreferences and constructs a new AudioPreferencesImpl;
    // nothing is cached here.
    return newInstance(userPreferencesProvider.get());
  }

  public static AudioPreferencesImpl_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // The javax.inject overload wraps the provider with Providers.asDaggerProvider, so both create
    // overloads end in the same constructor.
    return new AudioPreferencesImpl_Factory(Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static AudioPreferencesImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new AudioPreferencesImpl_Factory(userPreferencesProvider);
  }

  public static AudioPreferencesImpl newInstance(UserPreferences userPreferences) {
    return new AudioPreferencesImpl(userPreferences);
  }
}
