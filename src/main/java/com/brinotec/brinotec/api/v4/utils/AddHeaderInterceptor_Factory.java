/*
 * Supplies AddHeaderInterceptor objects to Dagger's dependency graph. The five providers are
 * stored when the factory is built and are only resolved when get is called. Their values are then
 * passed straight into the interceptor's constructor. create wraps the providers in a factory,
 * while newInstance builds an interceptor from values that are already resolved, so no provider is
 * involved.
 */
package com.brinotec.brinotec.api.v4.utils;

import com.brinotec.brinotec.framework.CurrentLanguageProvider;
import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class AddHeaderInterceptor_Factory implements Factory<AddHeaderInterceptor> {
  /**
   * Each field is a javax.inject Provider, so its dependency is looked up at get time, not when
   * the factory is built. Whether a call yields a shared or a fresh object depends on how that
   * binding is scoped.
   */
  private final Provider<CurrentLanguageProvider> currentLanguageProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  /**
   * The interceptor receives both this nested DeviceDetails.Factory and the device information
   * repository it reads from.
   */
  private final Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider;

  /**
   * The kotlinx.serialization Json instance is handed through unchanged, so its settings come from
   * the binding that supplies it.
   */
  private final Provider<Json> jsonFormatProvider;

  public AddHeaderInterceptor_Factory(Provider<CurrentLanguageProvider> currentLanguageProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider,
      Provider<Json> jsonFormatProvider) {
    // The constructor only stores references and calls get on none of them, so building the
    // factory triggers no dependency construction.
    this.currentLanguageProvider = currentLanguageProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    this.deviceDetailsFactoryProvider = deviceDetailsFactoryProvider;
    this.jsonFormatProvider = jsonFormatProvider;
  }

  @Override
  public AddHeaderInterceptor get() {
    // Each call builds a new interceptor. The provider order must match the constructor's
    // parameters: language, preferences, device information, the device details factory, then the
    // JSON format.
    return newInstance(currentLanguageProvider.get(), userPreferencesProvider.get(), deviceInformationRepositoryProvider.get(), deviceDetailsFactoryProvider.get(), jsonFormatProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it only wraps the providers, and nothing is resolved
   * until get runs.
   */
  public static AddHeaderInterceptor_Factory create(
      Provider<CurrentLanguageProvider> currentLanguageProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider,
      Provider<Json> jsonFormatProvider) {
    return new AddHeaderInterceptor_Factory(currentLanguageProvider, userPreferencesProvider, deviceInformationRepositoryProvider, deviceDetailsFactoryProvider, jsonFormatProvider);
  }

  /**
   * Used by get, and callable directly by code that already holds the five resolved values; no
   * null checks are done here.
   */
  public static AddHeaderInterceptor newInstance(CurrentLanguageProvider currentLanguageProvider,
      UserPreferences userPreferences, DeviceInformationRepository deviceInformationRepository,
      DeviceDetails.Factory deviceDetailsFactory, Json jsonFormat) {
    return new AddHeaderInterceptor(currentLanguageProvider, userPreferences, deviceInformationRepository, deviceDetailsFactory, jsonFormat);
  }
}
