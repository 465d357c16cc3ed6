/*
 * Supplies the TourApi service, bound through the propertyApi method, by taking a Retrofit from
 * its provider and passing it to ApiModule.INSTANCE.propertyApi. get() and the static propertyApi
 * helper run the same steps.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.TourApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_PropertyApiFactory implements Factory<TourApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_PropertyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TourApi get() {
    // The Retrofit is requested on every call, and this factory keeps no TourApi of its own
    // between calls.
    return propertyApi(retrofitProvider.get());
  }

  public static ApiModule_PropertyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PropertyApiFactory(retrofitProvider);
  }

  public static TourApi propertyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.propertyApi(retrofit));
  }
}
