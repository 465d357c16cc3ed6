/*
 * Supplies a Kotlin TimeSource by calling provideTimeSource on the TimeModule instance given at
 * construction. Each get call asks the module again, and the static method null-checks what it
 * returns.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.time.TimeSource;

/**
 * A provider-creation for TimeModule.provideTimeSource().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimeModule_ProvideTimeSourceFactory implements Factory<TimeSource> {
  // Fixed at construction; it is the only source of TimeSource values for this factory.
  private final TimeModule module;

  public TimeModule_ProvideTimeSourceFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeSource get() {
    return provideTimeSource(module);
  }

  public static TimeModule_ProvideTimeSourceFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeSourceFactory(module);
  }

  public static TimeSource provideTimeSource(TimeModule instance) {
    // Whether repeated calls return the same TimeSource depends on the module; this method only
    // rejects null with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSource());
  }
}
