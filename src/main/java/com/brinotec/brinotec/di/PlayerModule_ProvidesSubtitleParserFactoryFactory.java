/*
 * Supplies a SubtitleParser.Factory that needs no inputs, so the class holds no state and is
 * shared as one lazily created instance. get forwards to the static method, which calls the module
 * and null-checks the result.
 */
package com.brinotec.brinotec.di;

import androidx.media3.extractor.text.SubtitleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider-creation for PlayerModule.providesSubtitleParserFactory().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvidesSubtitleParserFactoryFactory implements Factory<SubtitleParser.Factory> {
  @Override
  public SubtitleParser.Factory get() {
    return providesSubtitleParserFactory();
  }

  // Returns the shared instance instead of allocating, which works because the class has no
  // fields.
  public static PlayerModule_ProvidesSubtitleParserFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubtitleParser.Factory providesSubtitleParserFactory() {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providesSubtitleParserFactory());
  }

  // The nested holder is initialised by the JVM on first access to INSTANCE, giving lazy,
  // thread-safe creation without locking.
  private static final class InstanceHolder {
    static final PlayerModule_ProvidesSubtitleParserFactoryFactory INSTANCE = new PlayerModule_ProvidesSubtitleParserFactoryFactory();
  }
}
