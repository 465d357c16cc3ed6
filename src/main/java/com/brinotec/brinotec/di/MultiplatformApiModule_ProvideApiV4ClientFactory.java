/*
 * Supplies an ApiV4Client by passing an ApiConfig from its provider to
 * MultiplatformApiModule.INSTANCE.provideApiV4Client. The config is resolved lazily inside get(),
 * so a client built by a later call sees whatever ApiConfig the provider returns at that time.
 */
package com.brinotec.brinotec.di;

import com.brinotec.multiplatform.api.v4.ApiConfig;
import com.brinotec.multiplatform.api.v4.ApiV4Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MultiplatformApiModule_ProvideApiV4ClientFactory implements Factory<ApiV4Client> {
  private final Provider<ApiConfig> apiConfigProvider;

  public MultiplatformApiModule_ProvideApiV4ClientFactory(Provider<ApiConfig> apiConfigProvider) {
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ApiV4Client get() {
    return provideApiV4Client(apiConfigProvider.get());
  }

  /**
   * Wraps a javax.inject provider in the Dagger Provider type, so both overloads share the
   * constructor.
   */
  public static MultiplatformApiModule_ProvideApiV4ClientFactory create(
      javax.inject.Provider<ApiConfig> apiConfigProvider) {
    return new MultiplatformApiModule_ProvideApiV4ClientFactory(Providers.asDaggerProvider(apiConfigProvider));
  }

  public static MultiplatformApiModule_ProvideApiV4ClientFactory create(
      Provider<ApiConfig> apiConfigProvider) {
    return new MultiplatformApiModule_ProvideApiV4ClientFactory(apiConfigProvider);
  }

  public static ApiV4Client provideApiV4Client(ApiConfig apiConfig) {
    // A null client from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideApiV4Client(apiConfig));
  }
}
