/*
 * Supplies a Media3 MediaSource.Factory by combining a DataSource.Factory, which fetches bytes,
 * with an ExtractorsFactory, which parses them, through the singleton PlayerModule.INSTANCE. Both
 * inputs come from injected providers that are read on every get call. This class sits between the
 * data source and extractor factories above and the video player factory below, which consumes its
 * output.
 */
package com.brinotec.brinotec.di;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.ExtractorsFactory;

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
public final class PlayerModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  // Gives the byte-loading component; in this file it is read first in get.
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  // Gives the parsing component; it is read after the data source factory.
  private final Provider<ExtractorsFactory> extractorsFactoryProvider;

  public PlayerModule_ProvideMediaSourceFactoryFactory(
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<ExtractorsFactory> extractorsFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.extractorsFactoryProvider = extractorsFactoryProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // Arguments are taken in the same order the static provide method declares them, so swapping
    // providers here would mismatch the types and fail to compile.
    return provideMediaSourceFactory(dataSourceFactoryProvider.get(), extractorsFactoryProvider.get());
  }

  public static PlayerModule_ProvideMediaSourceFactoryFactory create(
      javax.inject.Provider<DataSource.Factory> dataSourceFactoryProvider,
      javax.inject.Provider<ExtractorsFactory> extractorsFactoryProvider) {
    // Both javax.inject providers are adapted individually with Providers.asDaggerProvider before
    // construction.
    return new PlayerModule_ProvideMediaSourceFactoryFactory(Providers.asDaggerProvider(dataSourceFactoryProvider), Providers.asDaggerProvider(extractorsFactoryProvider));
  }

  public static PlayerModule_ProvideMediaSourceFactoryFactory create(
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<ExtractorsFactory> extractorsFactoryProvider) {
    return new PlayerModule_ProvideMediaSourceFactoryFactory(dataSourceFactoryProvider, extractorsFactoryProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory(
      DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
    // Null from the module becomes a NullPointerException here, so downstream player construction
    // never receives a null media source factory.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaSourceFactory(dataSourceFactory, extractorsFactory));
  }
}
