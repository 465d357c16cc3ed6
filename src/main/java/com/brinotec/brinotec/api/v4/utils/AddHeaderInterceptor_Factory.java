package com.brinotec.brinotec.api.v4.utils;

import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.brinotec.framework.LanguageManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddHeaderInterceptor. It keeps providers rather than instances, so the
 * language, preference and device dependencies are resolved only when get() runs.
 */
public final class AddHeaderInterceptor_Factory implements Factory<AddHeaderInterceptor> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  private final Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider;

  public AddHeaderInterceptor_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    this.deviceDetailsFactoryProvider = deviceDetailsFactoryProvider;
  }

  @Override
  public AddHeaderInterceptor get() {
    // Each call builds a new interceptor. The provider order must match the constructor's
    // parameters: language, preferences, device information, then the device details factory.
    return newInstance(languageManagerProvider.get(), userPreferencesProvider.get(), deviceInformationRepositoryProvider.get(), deviceDetailsFactoryProvider.get());
  }

  public static AddHeaderInterceptor_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<DeviceDetails.Factory> deviceDetailsFactoryProvider) {
    return new AddHeaderInterceptor_Factory(languageManagerProvider, userPreferencesProvider, deviceInformationRepositoryProvider, deviceDetailsFactoryProvider);
  }

  /**
   * Builds the interceptor directly from instances the caller already holds, without going through
   * providers.
   */
  public static AddHeaderInterceptor newInstance(LanguageManager languageManager,
      UserPreferences userPreferences, DeviceInformationRepository deviceInformationRepository,
      DeviceDetails.Factory deviceDetailsFactory) {
    return new AddHeaderInterceptor(languageManager, userPreferences, deviceInformationRepository, deviceDetailsFactory);
  }
}
