/*
 * Supplies a java.time.Clock by calling provideClock on a TimeModule instance held by this
 * factory. Unlike the object-based modules, the module is passed in, so each factory is tied to
 * the instance it was created with.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

/**
 * A provider-creation for TimeModule.provideClock().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimeModule_ProvideClockFactory implements Factory<Clock> {
  // The module is stored directly rather than behind a provider, so every get uses this same
  // instance.
  private final TimeModule module;

  public TimeModule_ProvideClockFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static TimeModule_ProvideClockFactory create(TimeModule module) {
    return new TimeModule_ProvideClockFactory(module);
  }

  public static Clock provideClock(TimeModule instance) {
    // Throws a NullPointerException if the module returns a null Clock.
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
