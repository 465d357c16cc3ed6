package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that NetworkModule builds around a Dispatcher. The singleton scope is
 * applied by the component, not here.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Dispatcher> dispatcherProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(dispatcherProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static NetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Dispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(dispatcherProvider);
  }

  public static OkHttpClient provideOkHttpClient(Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(dispatcher));
  }
}
