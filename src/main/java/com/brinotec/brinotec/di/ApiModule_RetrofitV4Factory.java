/*
 * Dagger Factory for the Retrofit instance, built by ApiModule's retrofitV4 from a base URL
 * string, a kotlinx.serialization Json configuration and an OkHttpClient. get pulls all three from
 * their providers and delegates to the static retrofitV4 method, which can also be called
 * directly.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_RetrofitV4Factory implements Factory<Retrofit> {
  /**
   * Supplies the base URL passed as the first argument.
   */
  private final Provider<String> baseApiUrlProvider;

  private final Provider<Json> jsonFormatProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_RetrofitV4Factory(Provider<String> baseApiUrlProvider,
      Provider<Json> jsonFormatProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.baseApiUrlProvider = baseApiUrlProvider;
    this.jsonFormatProvider = jsonFormatProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitV4(baseApiUrlProvider.get(), jsonFormatProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_RetrofitV4Factory create(javax.inject.Provider<String> baseApiUrlProvider,
      javax.inject.Provider<Json> jsonFormatProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Each javax.inject provider is wrapped separately, and the order of base URL, Json and client
    // must match the constructor.
    return new ApiModule_RetrofitV4Factory(Providers.asDaggerProvider(baseApiUrlProvider), Providers.asDaggerProvider(jsonFormatProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static ApiModule_RetrofitV4Factory create(Provider<String> baseApiUrlProvider,
      Provider<Json> jsonFormatProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_RetrofitV4Factory(baseApiUrlProvider, jsonFormatProvider, okHttpClientProvider);
  }

  public static Retrofit retrofitV4(String baseApiUrl, Json jsonFormat, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null rather than a Retrofit.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.retrofitV4(baseApiUrl, jsonFormat, okHttpClient));
  }
}
