/*
 * Supplies the RotatorScanner binding by resolving a BluetoothDeviceFinder and a
 * BluetoothRotatorScanner.Factory from their providers. It then calls provideRotatorScanner on the
 * BluetoothRotatorModule singleton. The result is checked for null before it is returned, so a
 * missing scanner fails at this point instead of later in the code that uses it.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth;

import com.brinotec.brinotec.features.capture.rotator.RotatorScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothRotatorModule_ProvideRotatorScannerFactory implements Factory<RotatorScanner> {
  private final Provider<BluetoothDeviceFinder> deviceFinderProvider;

  private final Provider<BluetoothRotatorScanner.Factory> scannerFactoryProvider;

  public BluetoothRotatorModule_ProvideRotatorScannerFactory(
      Provider<BluetoothDeviceFinder> deviceFinderProvider,
      Provider<BluetoothRotatorScanner.Factory> scannerFactoryProvider) {
    this.deviceFinderProvider = deviceFinderProvider;
    this.scannerFactoryProvider = scannerFactoryProvider;
  }

  @Override
  public RotatorScanner get() {
    // Both dependencies are fetched from their providers on each get, then handed to the static
    // method.
    return provideRotatorScanner(deviceFinderProvider.get(), scannerFactoryProvider.get());
  }

  public static BluetoothRotatorModule_ProvideRotatorScannerFactory create(
      javax.inject.Provider<BluetoothDeviceFinder> deviceFinderProvider,
      javax.inject.Provider<BluetoothRotatorScanner.Factory> scannerFactoryProvider) {
    // The javax.inject providers are wrapped so the fields keep the dagger.internal.Provider type.
    return new BluetoothRotatorModule_ProvideRotatorScannerFactory(Providers.asDaggerProvider(deviceFinderProvider), Providers.asDaggerProvider(scannerFactoryProvider));
  }

  public static BluetoothRotatorModule_ProvideRotatorScannerFactory create(
      Provider<BluetoothDeviceFinder> deviceFinderProvider,
      Provider<BluetoothRotatorScanner.Factory> scannerFactoryProvider) {
    return new BluetoothRotatorModule_ProvideRotatorScannerFactory(deviceFinderProvider, scannerFactoryProvider);
  }

  /**
   * Delegates to BluetoothRotatorModule.INSTANCE. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if that method returns null, and returns the value unchanged otherwise.
   */
  public static RotatorScanner provideRotatorScanner(BluetoothDeviceFinder deviceFinder,
      BluetoothRotatorScanner.Factory scannerFactory) {
    return Preconditions.checkNotNullFromProvides(BluetoothRotatorModule.INSTANCE.provideRotatorScanner(deviceFinder, scannerFactory));
  }
}
