/*
 * Builds ConfigurationReportGenerator instances for Dagger from providers of an Android Context,
 * user preferences and sensor functions. The providers are kept from construction. Each get call
 * asks all three for a value and passes them to newInstance, which calls the constructor, so every
 * call yields a new generator. The create overload taking javax.inject providers adapts them with
 * Providers.asDaggerProvider and otherwise matches the other overload.
 */
package com.brinotec.brinotec.features.settings.domain;

import android.content.Context;

import com.brinotec.brinotec.framework.SensorFunctions;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationReportGenerator_Factory implements Factory<ConfigurationReportGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SensorFunctions> sensorFunctionsProvider;

  public ConfigurationReportGenerator_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SensorFunctions> sensorFunctionsProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sensorFunctionsProvider = sensorFunctionsProvider;
  }

  @Override
  public ConfigurationReportGenerator get() {
    // Dependencies are resolved left to right, context first, and an exception from any provider
    // aborts before the generator is built.
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), sensorFunctionsProvider.get());
  }

  public static ConfigurationReportGenerator_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<SensorFunctions> sensorFunctionsProvider) {
    return new ConfigurationReportGenerator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(sensorFunctionsProvider));
  }

  /**
   * No wrapping is needed here: the dagger providers are stored directly, unlike in the
   * javax.inject overload above.
   */
  public static ConfigurationReportGenerator_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SensorFunctions> sensorFunctionsProvider) {
    return new ConfigurationReportGenerator_Factory(contextProvider, userPreferencesProvider, sensorFunctionsProvider);
  }

  public static ConfigurationReportGenerator newInstance(Context context,
      UserPreferences userPreferences, SensorFunctions sensorFunctions) {
    // Argument order must match the constructor: context, user preferences, sensor functions.
    return new ConfigurationReportGenerator(context, userPreferences, sensorFunctions);
  }
}
