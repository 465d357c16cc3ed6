/*
 * Creates UpdateDeviceUseCase objects for dependency injection from providers of the API, the
 * device information repository and the permission checker. get asks each provider for a value on
 * every call and passes them to newInstance, which runs the constructor, so every get returns a
 * new use case. Whether the dependencies are shared depends on the providers themselves. create
 * wraps the constructor as a static method.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.DeviceApi;
import com.brinotec.brinotec.framework.AndroidPermissionChecker;
import com.brinotec.brinotec.framework.DeviceInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceUseCase_Factory implements Factory<UpdateDeviceUseCase> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  private final Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

  public UpdateDeviceUseCase_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<AndroidPermissionChecker> androidPermissionCheckerProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    this.androidPermissionCheckerProvider = androidPermissionCheckerProvider;
  }

  /**
   * Dependencies are resolved on each call rather than once in the constructor, so providers that
   * return new values give every use case its own.
   */
  @Override
  public UpdateDeviceUseCase get() {
    return newInstance(deviceApiProvider.get(), deviceInformationRepositoryProvider.get(), androidPermissionCheckerProvider.get());
  }

  public static UpdateDeviceUseCase_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<AndroidPermissionChecker> androidPermissionCheckerProvider) {
    return new UpdateDeviceUseCase_Factory(deviceApiProvider, deviceInformationRepositoryProvider, androidPermissionCheckerProvider);
  }

  /**
   * Builds the use case directly from ready dependencies without going through any provider.
   */
  public static UpdateDeviceUseCase newInstance(DeviceApi deviceApi,
      DeviceInformationRepository deviceInformationRepository,
      AndroidPermissionChecker androidPermissionChecker) {
    return new UpdateDeviceUseCase(deviceApi, deviceInformationRepository, androidPermissionChecker);
  }
}
