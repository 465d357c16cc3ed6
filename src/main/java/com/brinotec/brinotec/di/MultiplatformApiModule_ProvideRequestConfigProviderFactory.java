package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.CurrentLanguageProvider;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.multiplatform.api.v4.DeviceConfig;
import com.brinotec.multiplatform.api.v4.RequestConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the RequestConfigProvider of MultiplatformApiModule. The dependencies are fetched in
 * argument order on each get().
 */
public final class MultiplatformApiModule_ProvideRequestConfigProviderFactory implements Factory<RequestConfigProvider> {
  private final Provider<DeviceConfig> deviceConfigProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentLanguageProvider> currentLanguageProviderProvider;

  public MultiplatformApiModule_ProvideRequestConfigProviderFactory(
      Provider<DeviceConfig> deviceConfigProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentLanguageProvider> currentLanguageProviderProvider) {
    this.deviceConfigProvider = deviceConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentLanguageProviderProvider = currentLanguageProviderProvider;
  }

  @Override
  public RequestConfigProvider get() {
    return provideRequestConfigProvider(deviceConfigProvider.get(), userPreferencesProvider.get(), currentLanguageProviderProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static MultiplatformApiModule_ProvideRequestConfigProviderFactory create(
      javax.inject.Provider<DeviceConfig> deviceConfigProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<CurrentLanguageProvider> currentLanguageProviderProvider) {
    return new MultiplatformApiModule_ProvideRequestConfigProviderFactory(Providers.asDaggerProvider(deviceConfigProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(currentLanguageProviderProvider));
  }

  public static MultiplatformApiModule_ProvideRequestConfigProviderFactory create(
      Provider<DeviceConfig> deviceConfigProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentLanguageProvider> currentLanguageProviderProvider) {
    return new MultiplatformApiModule_ProvideRequestConfigProviderFactory(deviceConfigProvider, userPreferencesProvider, currentLanguageProviderProvider);
  }

  public static RequestConfigProvider provideRequestConfigProvider(DeviceConfig deviceConfig,
      UserPreferences userPreferences, CurrentLanguageProvider currentLanguageProvider) {
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideRequestConfigProvider(deviceConfig, userPreferences, currentLanguageProvider));
  }
}
