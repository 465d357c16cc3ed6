/*
 * Supplies DeviceDetails.Factory to Dagger. Each get call resolves the DeviceInformationRepository
 * provider and passes the result to the nested factory's injected constructor. create wraps the
 * provider, and newInstance builds directly from a repository that is already resolved.
 */
package com.brinotec.brinotec.api.v4.utils;

import com.brinotec.brinotec.framework.DeviceInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetails_Factory_Factory implements Factory<DeviceDetails.Factory> {
  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  public DeviceDetails_Factory_Factory(
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
  }

  @Override
  public DeviceDetails.Factory get() {
    // A new DeviceDetails.Factory is built on every call. Whether each one gets the same
    // repository instance depends on that binding's scope.
    return newInstance(deviceInformationRepositoryProvider.get());
  }

  public static DeviceDetails_Factory_Factory create(
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    return new DeviceDetails_Factory_Factory(deviceInformationRepositoryProvider);
  }

  public static DeviceDetails.Factory newInstance(DeviceInformationRepository deviceInformationRepository) {
    return new DeviceDetails.Factory(deviceInformationRepository);
  }
}
