/*
 * Dagger Factory that builds an OkHttpClient from two dependencies, a Dispatcher and an
 * Interceptor, each drawn from its own provider and passed to ApiModule's provideOkHttpClient. The
 * create overloads accept either javax.inject or Dagger providers, wrapping the former, and keep
 * the same argument order.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * Typed as the general Interceptor, so whatever binding supplies Interceptor is what reaches the
   * client.
   */
  private final Provider<Interceptor> addHeaderInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<Dispatcher> dispatcherProvider,
      Provider<Interceptor> addHeaderInterceptorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Queries both providers on every call, dispatcher first, then interceptor.
    return provideOkHttpClient(dispatcherProvider.get(), addHeaderInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<Interceptor> addHeaderInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(addHeaderInterceptorProvider));
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<Dispatcher> dispatcherProvider,
      Provider<Interceptor> addHeaderInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(dispatcherProvider, addHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Dispatcher dispatcher,
      Interceptor addHeaderInterceptor) {
    // A null client from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(dispatcher, addHeaderInterceptor));
  }
}
