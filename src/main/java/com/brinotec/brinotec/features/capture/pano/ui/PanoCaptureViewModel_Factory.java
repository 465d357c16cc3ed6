/*
 * Builds PanoCaptureViewModel instances, which need only a RotatorScanner. get resolves the
 * scanner from the stored provider on each call and passes it to newInstance, which calls the
 * constructor. The create overloads accept javax.inject or Dagger providers and adapt the former.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

import com.brinotec.brinotec.features.capture.rotator.RotatorScanner;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PanoCaptureViewModel_Factory implements Factory<PanoCaptureViewModel> {
  private final Provider<RotatorScanner> rotatorScannerProvider;

  public PanoCaptureViewModel_Factory(Provider<RotatorScanner> rotatorScannerProvider) {
    this.rotatorScannerProvider = rotatorScannerProvider;
  }

  @Override
  public PanoCaptureViewModel get() {
    return newInstance(rotatorScannerProvider.get());
  }

  public static PanoCaptureViewModel_Factory create(
      javax.inject.Provider<RotatorScanner> rotatorScannerProvider) {
    return new PanoCaptureViewModel_Factory(Providers.asDaggerProvider(rotatorScannerProvider));
  }

  public static PanoCaptureViewModel_Factory create(
      Provider<RotatorScanner> rotatorScannerProvider) {
    return new PanoCaptureViewModel_Factory(rotatorScannerProvider);
  }

  /**
   * Can be used without a provider when a scanner is already available.
   */
  public static PanoCaptureViewModel newInstance(RotatorScanner rotatorScanner) {
    return new PanoCaptureViewModel(rotatorScanner);
  }
}
