/*
 * Creates RotatorPreferencesDataSource instances for Dagger from a UserPreferences and a
 * kotlinx.serialization Json instance, each taken from its own provider. get() resolves both
 * providers on every call and builds a fresh data source through newInstance. The create overloads
 * accept javax.inject or Dagger providers, converting the former with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework.bluetooth;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

public final class RotatorPreferencesDataSource_Factory implements Factory<RotatorPreferencesDataSource> {
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Whatever configuration this Json instance carries reaches the data source unchanged, since
   * this factory neither builds nor adjusts it.
   */
  private final Provider<Json> jsonFormatProvider;

  public RotatorPreferencesDataSource_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Json> jsonFormatProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.jsonFormatProvider = jsonFormatProvider;
  }

  @Override
  public RotatorPreferencesDataSource get() {
    // Both providers are queried in argument order, user preferences first.
    return newInstance(userPreferencesProvider.get(), jsonFormatProvider.get());
  }

  public static RotatorPreferencesDataSource_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Json> jsonFormatProvider) {
    return new RotatorPreferencesDataSource_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(jsonFormatProvider));
  }

  public static RotatorPreferencesDataSource_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<Json> jsonFormatProvider) {
    return new RotatorPreferencesDataSource_Factory(userPreferencesProvider, jsonFormatProvider);
  }

  public static RotatorPreferencesDataSource newInstance(UserPreferences userPreferences,
      Json jsonFormat) {
    return new RotatorPreferencesDataSource(userPreferences, jsonFormat);
  }
}
