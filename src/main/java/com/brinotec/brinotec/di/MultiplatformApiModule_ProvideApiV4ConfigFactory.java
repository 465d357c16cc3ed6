package com.brinotec.brinotec.di;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.multiplatform.api.v4.ApiConfig;
import com.brinotec.multiplatform.api.v4.RequestConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the ApiConfig that MultiplatformApiModule builds. Unscoped, so each get() builds a new
 * config from the current providers.
 */
public final class MultiplatformApiModule_ProvideApiV4ConfigFactory implements Factory<ApiConfig> {
  private final Provider<RequestConfigProvider> requestConfigProviderProvider;

  private final Provider<String> baseApiUrlProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public MultiplatformApiModule_ProvideApiV4ConfigFactory(
      Provider<RequestConfigProvider> requestConfigProviderProvider,
      Provider<String> baseApiUrlProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.requestConfigProviderProvider = requestConfigProviderProvider;
    this.baseApiUrlProvider = baseApiUrlProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ApiConfig get() {
    return provideApiV4Config(requestConfigProviderProvider.get(), baseApiUrlProvider.get(), exceptionLoggerProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static MultiplatformApiModule_ProvideApiV4ConfigFactory create(
      javax.inject.Provider<RequestConfigProvider> requestConfigProviderProvider,
      javax.inject.Provider<String> baseApiUrlProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new MultiplatformApiModule_ProvideApiV4ConfigFactory(Providers.asDaggerProvider(requestConfigProviderProvider), Providers.asDaggerProvider(baseApiUrlProvider), Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static MultiplatformApiModule_ProvideApiV4ConfigFactory create(
      Provider<RequestConfigProvider> requestConfigProviderProvider,
      Provider<String> baseApiUrlProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new MultiplatformApiModule_ProvideApiV4ConfigFactory(requestConfigProviderProvider, baseApiUrlProvider, exceptionLoggerProvider);
  }

  public static ApiConfig provideApiV4Config(RequestConfigProvider requestConfigProvider,
      String baseApiUrl, ExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideApiV4Config(requestConfigProvider, baseApiUrl, exceptionLogger));
  }
}
