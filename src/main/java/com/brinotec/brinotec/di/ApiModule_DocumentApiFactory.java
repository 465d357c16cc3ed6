/*
 * Dagger Factory that supplies a DocumentApi, built by ApiModule's documentApi from the Retrofit
 * its provider returns. Both create overloads end in the same constructor, and one wraps a
 * javax.inject provider first.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.DocumentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ApiModule_DocumentApiFactory implements Factory<DocumentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_DocumentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    // Each call fetches Retrofit again and builds through the module anew; no result is kept here.
    return documentApi(retrofitProvider.get());
  }

  public static ApiModule_DocumentApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DocumentApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_DocumentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DocumentApiFactory(retrofitProvider);
  }

  public static DocumentApi documentApi(Retrofit retrofit) {
    // A null module result triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.documentApi(retrofit));
  }
}
