package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.multiplatform.api.v4.DeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the DeviceConfig that MultiplatformApiModule reads from the device information
 * repository, again on every get().
 */
public final class MultiplatformApiModule_ProvideDeviceConfigFactory implements Factory<DeviceConfig> {
  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  public MultiplatformApiModule_ProvideDeviceConfigFactory(
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
  }

  @Override
  public DeviceConfig get() {
    return provideDeviceConfig(deviceInformationRepositoryProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static MultiplatformApiModule_ProvideDeviceConfigFactory create(
      javax.inject.Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    return new MultiplatformApiModule_ProvideDeviceConfigFactory(Providers.asDaggerProvider(deviceInformationRepositoryProvider));
  }

  public static MultiplatformApiModule_ProvideDeviceConfigFactory create(
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    return new MultiplatformApiModule_ProvideDeviceConfigFactory(deviceInformationRepositoryProvider);
  }

  public static DeviceConfig provideDeviceConfig(
      DeviceInformationRepository deviceInformationRepository) {
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideDeviceConfig(deviceInformationRepository));
  }
}
