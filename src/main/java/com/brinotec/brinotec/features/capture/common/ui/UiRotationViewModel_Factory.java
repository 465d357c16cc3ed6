/*
 * Builds UiRotationViewModel instances for Dagger. The factory keeps a provider of the screen
 * orientation source. On each get call it pulls a value from that provider and passes it to the
 * view model's constructor through newInstance. The two create overloads differ only in the
 * provider type they accept.
 */
package com.brinotec.brinotec.features.capture.common.ui;

import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiRotationViewModel_Factory implements Factory<UiRotationViewModel> {
  /**
   * Queried on every get call, so each new view model receives whatever this provider yields at
   * that moment.
   */
  private final Provider<ScreenOrientationProvider> screenOrientationProvider;

  public UiRotationViewModel_Factory(Provider<ScreenOrientationProvider> screenOrientationProvider) {
    this.screenOrientationProvider = screenOrientationProvider;
  }

  @Override
  public UiRotationViewModel get() {
    return newInstance(screenOrientationProvider.get());
  }

  public static UiRotationViewModel_Factory create(
      javax.inject.Provider<ScreenOrientationProvider> screenOrientationProvider) {
    // Wraps the javax.inject provider in Dagger's own Provider type, so both create overloads end
    // up storing the same field type.
    return new UiRotationViewModel_Factory(Providers.asDaggerProvider(screenOrientationProvider));
  }

  public static UiRotationViewModel_Factory create(
      Provider<ScreenOrientationProvider> screenOrientationProvider) {
    return new UiRotationViewModel_Factory(screenOrientationProvider);
  }

  public static UiRotationViewModel newInstance(ScreenOrientationProvider screenOrientationProvider) {
    // The static entry point that builds the view model from an already resolved dependency, with
    // no provider involved.
    return new UiRotationViewModel(screenOrientationProvider);
  }
}
