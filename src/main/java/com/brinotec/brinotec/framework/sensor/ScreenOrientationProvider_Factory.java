/*
 * Supplies ScreenOrientationProvider by pulling an OrientationProvider from its stored provider on
 * each get() and passing it to the constructor through newInstance. create() wraps the
 * constructor.
 */
package com.brinotec.brinotec.framework.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenOrientationProvider_Factory implements Factory<ScreenOrientationProvider> {
  /**
   * Despite its name, this field holds a Provider of OrientationProvider, not the
   * OrientationProvider itself. get() unwraps it on every call.
   */
  private final Provider<OrientationProvider> orientationProvider;

  public ScreenOrientationProvider_Factory(Provider<OrientationProvider> orientationProvider) {
    this.orientationProvider = orientationProvider;
  }

  @Override
  public ScreenOrientationProvider get() {
    return newInstance(orientationProvider.get());
  }

  public static ScreenOrientationProvider_Factory create(
      Provider<OrientationProvider> orientationProvider) {
    return new ScreenOrientationProvider_Factory(orientationProvider);
  }

  public static ScreenOrientationProvider newInstance(OrientationProvider orientationProvider) {
    return new ScreenOrientationProvider(orientationProvider);
  }
}
