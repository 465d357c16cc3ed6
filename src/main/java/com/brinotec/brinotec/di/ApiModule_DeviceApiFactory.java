/*
 * Dagger Factory that turns the Retrofit instance from its provider into a DeviceApi through
 * ApiModule's deviceApi. The static deviceApi method does the work and can be called directly; get
 * only fetches the Retrofit first.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ApiModule_DeviceApiFactory implements Factory<DeviceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_DeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return deviceApi(retrofitProvider.get());
  }

  public static ApiModule_DeviceApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider the constructor needs.
    return new ApiModule_DeviceApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_DeviceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceApiFactory(retrofitProvider);
  }

  public static DeviceApi deviceApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.deviceApi(retrofit));
  }
}
