/*
 * Supplies a Media3 ExtractorsFactory, the component that turns container bytes into tracks, by
 * giving a SubtitleParser.Factory to the singleton PlayerModule.INSTANCE. The subtitle parser
 * factory arrives through an injected provider, which is queried on each get call. The result
 * passes a non-null check before it is returned.
 */
package com.brinotec.brinotec.di;

import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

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
public final class PlayerModule_ProvideExtractorsFactoryFactory implements Factory<ExtractorsFactory> {
  // Usually bound to the provider backed by PlayerModule_ProvidesSubtitleParserFactoryFactory,
  // though any Provider of that type is accepted.
  private final Provider<SubtitleParser.Factory> subtitleParserFactoryProvider;

  public PlayerModule_ProvideExtractorsFactoryFactory(
      Provider<SubtitleParser.Factory> subtitleParserFactoryProvider) {
    this.subtitleParserFactoryProvider = subtitleParserFactoryProvider;
  }

  @Override
  public ExtractorsFactory get() {
    // The parser factory is requested on each call, so the extractors always use whatever the
    // provider currently yields.
    return provideExtractorsFactory(subtitleParserFactoryProvider.get());
  }

  public static PlayerModule_ProvideExtractorsFactoryFactory create(
      javax.inject.Provider<SubtitleParser.Factory> subtitleParserFactoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider to match the constructor's
    // Dagger Provider parameter.
    return new PlayerModule_ProvideExtractorsFactoryFactory(Providers.asDaggerProvider(subtitleParserFactoryProvider));
  }

  public static PlayerModule_ProvideExtractorsFactoryFactory create(
      Provider<SubtitleParser.Factory> subtitleParserFactoryProvider) {
    return new PlayerModule_ProvideExtractorsFactoryFactory(subtitleParserFactoryProvider);
  }

  public static ExtractorsFactory provideExtractorsFactory(
      SubtitleParser.Factory subtitleParserFactory) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideExtractorsFactory(subtitleParserFactory));
  }
}
