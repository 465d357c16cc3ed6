/*
 * Dagger factory for DeviceInformationRepository that resolves a Context and a UserPreferences
 * from its two providers on each get() and passes them to newInstance, so every call builds a new
 * repository. The javax.inject create overload wraps both providers into Dagger ones before
 * delegating to the constructor.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceInformationRepository_Factory implements Factory<DeviceInformationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DeviceInformationRepository_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DeviceInformationRepository get() {
    // Both providers are resolved at each get(), context first and then preferences; whether they
    // return shared instances depends on how they were bound.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static DeviceInformationRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new DeviceInformationRepository_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DeviceInformationRepository_Factory create(
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new DeviceInformationRepository_Factory(contextProvider, userPreferencesProvider);
  }

  public static DeviceInformationRepository newInstance(Context context,
      UserPreferences userPreferences) {
    return new DeviceInformationRepository(context, userPreferences);
  }
}
