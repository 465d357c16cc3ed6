/*
 * Supplies a Media3 DataSource.Factory by passing a Context from an injected provider to the
 * singleton PlayerModule.INSTANCE. Each get call queries the provider again and routes through the
 * static method that rejects a null result.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideDataSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The Context is fetched at call time rather than at construction, so the factory can be
    // created before a Context exists.
    return provideDataSourceFactory(contextProvider.get());
  }

  public static PlayerModule_ProvideDataSourceFactoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new PlayerModule_ProvideDataSourceFactoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PlayerModule_ProvideDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideDataSourceFactoryFactory(contextProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(Context context) {
    // A null from the module triggers a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideDataSourceFactory(context));
  }
}
