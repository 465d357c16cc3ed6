/*
 * Builds a ScreenOrientationProvider around an OrientationProvider obtained from a Dagger
 * provider. get() asks that provider for an OrientationProvider each time and constructs a new
 * ScreenOrientationProvider, so every call yields a new instance.
 */
package com.brinotec.brinotec.core.framework.sensor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenOrientationProvider_Factory implements Factory<ScreenOrientationProvider> {
  // Provider of the OrientationProvider dependency, not of the result type.
  private final Provider<OrientationProvider> orientationProviderProvider;

  public ScreenOrientationProvider_Factory(
      Provider<OrientationProvider> orientationProviderProvider) {
    this.orientationProviderProvider = orientationProviderProvider;
  }

  @Override
  public ScreenOrientationProvider get() {
    return newInstance(orientationProviderProvider.get());
  }

  // Converts a javax.inject provider with Providers.asDaggerProvider so both create overloads
  // store one field type.
  public static ScreenOrientationProvider_Factory create(
      javax.inject.Provider<OrientationProvider> orientationProviderProvider) {
    return new ScreenOrientationProvider_Factory(Providers.asDaggerProvider(orientationProviderProvider));
  }

  public static ScreenOrientationProvider_Factory create(
      Provider<OrientationProvider> orientationProviderProvider) {
    return new ScreenOrientationProvider_Factory(orientationProviderProvider);
  }

  public static ScreenOrientationProvider newInstance(OrientationProvider orientationProvider) {
    return new ScreenOrientationProvider(orientationProvider);
  }
}
